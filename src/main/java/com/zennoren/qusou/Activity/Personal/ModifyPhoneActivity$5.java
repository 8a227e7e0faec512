package com.zennoren.qusou.Activity.Personal;

import android.content.Context;

import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.ui.ToastUtil;

import de.greenrobot.event.EventBus;

import retrofit.Response;

class ModifyPhoneActivity$5 extends MyCallback<User> {
    final ModifyPhoneActivity activity;

    ModifyPhoneActivity$5(ModifyPhoneActivity activity, Context context){
        super(context);
        this.activity=activity;
    }


    /**
     * Replaces the stored user with the one the server returned. It posts a sticky USER_INFO
     * refresh event, so screens that subscribe later still receive it, then closes this screen.
     */
    @Override
    public void onSuccess(Response<User> response) {
        activity.closeProgressDialog();
        ToastUtil.showShort(activity.getContext(), "修改成功!");
        User user = response.body();
        UserDbService.getInstance(activity.getContext()).updateUser(user);

        //发送事件
        RefreshEvent refreshEvent = new RefreshEvent();
        refreshEvent.setRefreshType(RefreshEvent.RefreshType.USER_INFO);
        EventBus.getDefault().postSticky(refreshEvent);

        activity.finish();
    }
}
