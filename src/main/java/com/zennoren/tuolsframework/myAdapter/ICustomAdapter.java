/*
 * A row adapter names the layout to inflate, builds a holder from each inflated view, and binds
 * one position into that holder in viewDeal; the holder injects its fields with ButterKnife.
 */
package com.zennoren.tuolsframework.myAdapter;

import butterknife.ButterKnife;

import android.view.View;

/**
 * 通用适配器
 * 
 * @ClassName: ICustomAdapter
 */
public interface ICustomAdapter {

	int getLayoutID();

	void viewDeal(View convertView, ICustomAdapter.ViewHolder holder, int position);

	ICustomAdapter.ViewHolder getViewHolder(View view);

	class ViewHolder {
	    public ViewHolder(View view) {
	        ButterKnife.inject(this, view);
	    }
	}
}
