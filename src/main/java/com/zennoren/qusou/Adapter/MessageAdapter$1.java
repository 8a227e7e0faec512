package com.zennoren.qusou.Adapter;

import android.widget.CompoundButton;

import com.zennoren.qusou.Model.MessageModel;

/**
 * Stores the row's checkbox state in its MessageModel so the selection is kept in the model, not
 * the view.
 */
class MessageAdapter$1 implements CompoundButton.OnCheckedChangeListener {

	final MessageAdapter adapter;

	final MessageModel model;

	@Override
	public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
	{
		model.setIsCheck(flag);
	}

	MessageAdapter$1(MessageAdapter messageadapter, MessageModel messagemodel)
	{
		adapter = messageadapter;
		model = messagemodel;
	}
}
