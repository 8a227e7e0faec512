/*
 * Grid counterpart of the row contract: a layout id, a GridViewHolder built from the inflated
 * cell, and viewDeal binding one position into it.
 */
package com.zennoren.tuolsframework.myAdapter;

import android.view.View;

import butterknife.ButterKnife;

/**
 * 通用GridAdapter
 * 
 * @ClassName: ICustomGridAdapter
 */
public interface ICustomGridAdapter {

	int getLayoutID();

	void viewDeal(View convertView, GridViewHolder holder, int position);

	GridViewHolder getViewHolder(View view);
	

    public static class GridViewHolder {

        public GridViewHolder(View view) {
            super();
            // Binds the subclass holder's ButterKnife-annotated fields to children of view.
            ButterKnife.inject(this, view);
        }

    }
}
