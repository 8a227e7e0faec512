package com.zennoren.qusou.Adapter.Driver;

import android.view.ViewGroup;

/**
 * Resizes the row's bottom line to match the laid-out time text.
 */
class ShengQingOrderAdapter$1  implements Runnable {

    final ShengQingOrderAdapter adapter;
    final ShengQingOrderAdapter$ItemHolder holder;

    ShengQingOrderAdapter$1( ShengQingOrderAdapter adapter ,  ShengQingOrderAdapter$ItemHolder holder )
    {
        this.adapter = adapter;
        this.holder  =  holder;
    }

    @Override
    public void run()
    {
        ViewGroup.LayoutParams layoutParams = this.holder.bottomLine.getLayoutParams();
        // Example: a text height of 120px with a 20px offset gives a 100px line.
        layoutParams.height = (this.holder.timeKmDetail.getHeight() - this.adapter.getContext().getResources().getDimensionPixelOffset(2131296435));
        this.holder.bottomLine.setLayoutParams(layoutParams);
    }
}
