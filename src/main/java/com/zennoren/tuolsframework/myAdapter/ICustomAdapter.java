package com.zennoren.tuolsframework.myAdapter;

import android.view.View;

/**
 * 通用适配器
 * 
 * @ClassName: ICustomAdapter
 */
public interface ICustomAdapter {

	/**
	 * Row layout that MyAdapater and MyCacheAdapater inflate for new row views.
	 */
	int getLayoutID();

	void viewDeal(View convertView, ICustomAdapter$ViewHolder holder, int position);

	ICustomAdapter$ViewHolder getViewHolder(View view);

}
