/*
 * Row contract with a layout chosen per position: getLayoutID and getViewHolder both receive the
 * position, so different rows can inflate and hold different views.
 */
package com.zennoren.tuolsframework.myAdapter;

import butterknife.ButterKnife;

import android.view.View;

/**
 * 通过不同的布局通用适配器
 * 
 * @ClassName: ICustomPositionAdapter
 */
public interface ICustomPositionAdapter {

	int getLayoutID(int position);

	void viewDeal(View convertView, ICustomPositionAdapter.ViewHolder holder, int position);

	ICustomPositionAdapter.ViewHolder getViewHolder(View view, int position);

	class ViewHolder {

		/**
		 * Only view is used by this constructor; data and position are there for subclass
		 * constructors.
		 */
		public ViewHolder(Object data, int position, View view) {
			ButterKnife.inject(this, view);
		}
	}
}
