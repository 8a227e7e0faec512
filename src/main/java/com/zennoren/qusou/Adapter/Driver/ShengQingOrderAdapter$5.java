package com.zennoren.qusou.Adapter.Driver;

import android.os.Bundle;
import android.view.View;

import com.zennoren.qusou.Activity.Driver.LuDetailActivity;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.Model.Order;

import de.greenrobot.event.EventBus;

/**
 * Row click handler that opens the line detail screen for one order.
 */
class ShengQingOrderAdapter$5  implements View.OnClickListener {

    final ShengQingOrderAdapter adapter;
    final  Order order;

    ShengQingOrderAdapter$5( ShengQingOrderAdapter adapter , Order order )
    {
        this.adapter   =  adapter;
        this.order     =  order;
    }

    @Override
    public void onClick(View view)
    {
        // The order is posted sticky before the redirect so LuDetailActivity can pick it up after
        // it starts. The extras must match the button fallback path.
        EventBus.getDefault().postSticky(this.order);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPassenger", true);
        bundle.putBoolean("isMyOrder", true);
        bundle.putInt("type", 2);
        MyApplication.getInstance().redirectTo(LuDetailActivity.class, bundle);
    }
}
