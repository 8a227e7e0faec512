package com.zennoren.qusou.Activity.Personal;

import android.content.Context;

import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.ui.ToastUtil;

import retrofit.Response;

/**
 * Only success is overridden here. It closes the progress dialog that sendCode opened.
 */
class ModifyPhoneActivity$4 extends MyCallback<Boolean> {
    final ModifyPhoneActivity activity;

    ModifyPhoneActivity$4(ModifyPhoneActivity activity, Context context){
        super(context);
        this.activity=activity;
    }


    @Override
    public void onSuccess(Response<Boolean> response) {
        ToastUtil.showShort(activity.getContext(), "验证码获取成功，请等待");
        activity.closeProgressDialog();
    }
}
