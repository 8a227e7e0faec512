package com.zennoren.tuolsframework.myAdapter;

import android.view.View;

import butterknife.ButterKnife;

public class ICustomPositionAdapter$ViewHolder {

	public ICustomPositionAdapter$ViewHolder(Object data, int position, View view) {
		// data and position are ignored; only view is used for ButterKnife injection.
		ButterKnife.inject(this, view);
	}
}
