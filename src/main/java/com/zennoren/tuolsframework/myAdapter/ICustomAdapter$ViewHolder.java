package com.zennoren.tuolsframework.myAdapter;

import android.view.View;

import butterknife.ButterKnife;

public class ICustomAdapter$ViewHolder {
    public ICustomAdapter$ViewHolder(View view) {
        // ButterKnife binds the subclass's annotated fields to views inside view.
        ButterKnife.inject(this, view);
    }
}
