package com.zennoren.qusou.Adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.Model.Video;

class VideoAdapter$1 implements View.OnClickListener {

	final VideoAdapter adapter;

	final Video video;

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setDataAndType(Uri.parse(AppConfig.getBaseUrl() + video.getUrl()), "video/*");
		adapter.getContext().startActivity(intent);
	}

	VideoAdapter$1(VideoAdapter videoadapter, Video video1)
	{
		adapter = videoadapter;
		video = video1;
	}
}
