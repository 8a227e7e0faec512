/*
 * Holds one car row's views, annotated for ButterKnife injection with item_my_car ids: brand name,
 * status label, creation time, and the operate button whose text decides the click action.
 */
package com.zennoren.qusou.Adapter.ShenHe;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter.ViewHolder;

class MyCarItemHolder extends ViewHolder{

    @InjectView(R.id.item_my_car_name)
    TextView name;
    @InjectView(R.id.item_my_car_status)
    TextView status;
    @InjectView(R.id.item_my_car_time)
    TextView time;
    @InjectView(R.id.item_my_car_operate)
    TextView operateBt;
    public MyCarItemHolder(View view) {
        super(view);
    }
}
