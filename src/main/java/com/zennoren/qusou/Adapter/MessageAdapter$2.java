package com.zennoren.qusou.Adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zennoren.qusou.Activity.MessageCenter.MessageDetailActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.Model.MessageModel;

import de.greenrobot.event.EventBus;

/**
 * Opens a message from its row; unread ones go through the server first, others open directly.
 */
class MessageAdapter$2 implements View.OnClickListener {

	final MessageAdapter adapter;

	final MessageModel model;

	@Override
	public void onClick(View v)
	{
		// The token sent is the login user's stored token after Blowfish decryption.
		if(TextUtils.equals(model.getStatus(), "unread"))
		{
			// Mark the message as read before opening it
			adapter.messageService.readMessage(AppConfig.getBlowfish().decrypt(adapter.loginUser.getToken()), model.getId()).enqueue(new MessageAdapter$2$1(this, adapter.getContext()));
			return;
		} else
		{
			// Same bundle and sticky event as the success callback, so the detail screen gets the
			// same input either way.
			Bundle bundle = new Bundle();
			bundle.putString("title", model.getSubject());
			EventBus.getDefault().postSticky(model);
			MyApplication.getInstance().redirectTo(MessageDetailActivity.class, bundle);
			return;
		}
	}

	MessageAdapter$2(MessageAdapter messageadapter, MessageModel messagemodel)
	{
		adapter = messageadapter;
		model = messagemodel;
	}
}
