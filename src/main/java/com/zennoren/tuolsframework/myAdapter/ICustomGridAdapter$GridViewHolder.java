package com.zennoren.tuolsframework.myAdapter;

import android.view.View;

import butterknife.ButterKnife;

public class ICustomGridAdapter$GridViewHolder {

	public ICustomGridAdapter$GridViewHolder(View view) {
		super();
		// ButterKnife binds the subclass's fields from view during construction.
		ButterKnife.inject(this, view);
	}
	
}
