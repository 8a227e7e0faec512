package com.zennoren.qusou.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter.ViewHolder;

/**
 * Holds the single day-number view of a DayAdapter row.
 */
class DayAdapter$ItemHolder extends ViewHolder {
    @InjectView(R.id.dayNum)
    TextView dayNum;

    public DayAdapter$ItemHolder(View view) {
        super(view);
    }
}
