package com.zennoren.tuolsframework.myAdapter;

import android.view.View;

public class DemoAdapter$ItemHolder extends ICustomAdapter.ViewHolder {

    /**
     * ButterKnife injection runs in the superclass constructor.
     */
    public DemoAdapter$ItemHolder(View view) {
        super(view);
    }

}
