package com.zennoren.qusou.Adapter.Driver;

import android.content.Context;

import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.absActivity.BaseActivity;

import java.util.ArrayList;

import retrofit.Response;

/**
 * Success handler for rejectOrder.
 */
class ShengQingOrderAdapter$7  extends MyCallback<Order>  {

    final ShengQingOrderAdapter adapter;
    final int position;

    ShengQingOrderAdapter$7( ShengQingOrderAdapter adapter , Context context, int position )
    {
        super(context);
        this.adapter   =  adapter;
        this.position  =  position;
    }

    @Override
    public void onSuccess(Response<Order> response)
    {
        ((BaseActivity)this.adapter.getContext()).closeProgressDialog();
        // Relies on data being an ArrayList and on position still pointing at the bound order.
        // Remove plus add at the same index replaces that one row in place.
        ArrayList list = (ArrayList)this.adapter.data;
        list.remove(this.position);
        list.add(this.position, response.body());
        adapter.notifyDataSetChanged();
    }
}
