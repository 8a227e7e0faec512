package com.zennoren.qusou.Adapter;

import android.view.View;

/**
 * Forwards a row tap with its bound position; does nothing when no listener is set.
 */
class PopListAdapter$1 implements View.OnClickListener {

	final PopListAdapter adapter;

	final int position;

	@Override
	public void onClick(View view)
	{
		if(adapter.itemSelectListener != null)
			adapter.itemSelectListener.onItemClieck(view, position);
	}

	PopListAdapter$1(PopListAdapter poplistadapter, int i)
	{
		adapter = poplistadapter;
		position = i;
	}
}
