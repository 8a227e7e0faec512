package com.zennoren.qusou.Adapter;

import android.view.View;

/**
 * Forwards a row tap with its bound position; does nothing when no listener is set.
 */
class SearchLocationAdapter$1 implements View.OnClickListener {

	final SearchLocationAdapter adapter;

	final int position;

	@Override
	public void onClick(View view)
	{
		if(adapter.itemSelectListener != null)
			adapter.itemSelectListener.onItemClieck(view, position);
	}

	SearchLocationAdapter$1(SearchLocationAdapter searchlocationadapter, int i)
	{
		adapter = searchlocationadapter;
		position = i;
	}
}
