/*
 * Completes a car deletion after a successful server response: closes the progress dialog, removes
 * the row at the stored position, deletes the matching record from the local car table and
 * refreshes the list.
 */
package com.zennoren.qusou.Adapter.ShenHe;

import android.content.Context;

import com.zennoren.qusou.DbService.CarDbService;
import com.zennoren.qusou.Model.SuccessModel;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.Model.CarDao;
import com.zennoren.tuolsframework.absActivity.BaseActivity;

import retrofit.Response;

class MyCarDeleteCallback extends MyCallback<SuccessModel> {

    final MyCarAdapter adapter;
    final int position;
    final String carId;

    MyCarDeleteCallback(MyCarAdapter adapter, Context context, int position, String carId) {
        super(context);
        this.adapter = adapter;
        this.position = position;
        this.carId = carId;
    }

    @Override
    public void onSuccess(Response<SuccessModel> response) {
        ((BaseActivity) adapter.getContext()).closeProgressDialog();
        adapter.data.remove(position);
        // carId was built with String.valueOf(car.getId()), so parseLong turns it back into the id
        // that the greenDAO condition matches.
        CarDbService.getInstance(adapter.getContext()).delete(CarDao.Properties.Id.eq(Long.parseLong(carId)));
        adapter.notifyDataSetChanged();
    }
}
