package com.zennoren.qusou.Adapter;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.nineoldandroids.view.ViewHelper;

/**
 * Sets the ImageView carried in message.obj to 0.6 alpha; every message is handled the same way.
 */
class VideoAdapter$3 extends Handler {

	final VideoAdapter adapter;

	@Override
	public void handleMessage(Message message)
	{
		super.handleMessage(message);
		ImageView imageview = (ImageView)message.obj;
		ViewHelper.setAlpha(imageview, 0.6F);
	}

	VideoAdapter$3(VideoAdapter videoadapter)
	{
		super();
		adapter = videoadapter;
	}
}
