package com.zennoren.tuolsframework.myAdapter;

import android.view.View;

/**
 * 通用GridAdapter
 * 
 * @ClassName: ICustomGridAdapter
 */
public interface ICustomGridAdapter {

	/**
	 * Single layout that MyGridAdapater inflates for each new grid cell.
	 */
	int getLayoutID();

	void viewDeal(View convertView, ICustomGridAdapter$GridViewHolder holder, int position);

	ICustomGridAdapter$GridViewHolder getViewHolder(View view);
	
}
