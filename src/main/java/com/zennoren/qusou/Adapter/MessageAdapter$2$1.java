package com.zennoren.qusou.Adapter;

import android.content.Context;
import android.os.Bundle;

import com.zennoren.qusou.Activity.MessageCenter.MessageDetailActivity;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.Service.MyCallback;

import de.greenrobot.event.EventBus;

import retrofit.Response;

/**
 * Runs only after the read request succeeds; only then is the message marked read locally and
 * opened.
 */
class MessageAdapter$2$1 extends MyCallback<Boolean> {

	final MessageAdapter$2 parent;

	@Override
	public void onSuccess(Response<Boolean> response)
	{
		parent.model.setStatus("read");
		parent.adapter.notifyDataSetChanged();

		Bundle bundle = new Bundle();
		bundle.putString("title", parent.model.getSubject());
		// Posted sticky so MessageDetailActivity can still receive the model after it starts.
		EventBus.getDefault().postSticky(parent.model);
		MyApplication.getInstance().redirectTo(MessageDetailActivity.class, bundle);
	}

	MessageAdapter$2$1(MessageAdapter$2 messageadapter$2, Context context)
	{
		super(context);
		parent = messageadapter$2;
	}
}
