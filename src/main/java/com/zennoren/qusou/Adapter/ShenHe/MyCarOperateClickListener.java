/*
 * Acts on a car row's button according to its current text. For "重新认证" it posts the car as a
 * sticky EventBus event and opens CarShenHeActivity; for any other text it asks the adapter to
 * delete the car by id.
 */
package com.zennoren.qusou.Adapter.ShenHe;

import android.text.TextUtils;
import android.view.View;

import com.zennoren.qusou.Activity.Personal.ShenHe.CarShenHeActivity;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.tuolsframework.Model.Car;

import de.greenrobot.event.EventBus;

class MyCarOperateClickListener implements View.OnClickListener {

    final MyCarAdapter adapter;
    final MyCarItemHolder holder;
    final Car car;
    final int position;

    MyCarOperateClickListener(MyCarAdapter adapter, MyCarItemHolder holder, Car car, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.car = car;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reads the button text rather than the car status, so this string must match the one
        // viewDeal sets.
        if (TextUtils.equals(holder.operateBt.getText().toString(), "重新认证")) {
            EventBus.getDefault().postSticky(car);
            MyApplication.getInstance().redirectTo(CarShenHeActivity.class);
        } else {
            adapter.deleteCar(String.valueOf(car.getId()), position);
        }
    }
}
