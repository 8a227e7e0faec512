package com.zennoren.qusou.Activity.Lukuang;

import android.content.Context;

import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.Model.SuccessModel;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.ui.ToastUtil;

import de.greenrobot.event.EventBus;

import retrofit.Response;

/**
 * After a successful delete, closes the dialog, shows a toast and finishes the screen. It then
 * posts a sticky MY_INFOS_REMOVE with the deleted info, so list screens drop it even if they
 * register later.
 */
class LuKuangDetailActivity$7 extends MyCallback<SuccessModel> {
    final Info info;
    final LuKuangDetailActivity activity;

    LuKuangDetailActivity$7(LuKuangDetailActivity activity, Context context, Info info) {
        super(context);
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onSuccess(Response<SuccessModel> response) {
        activity.closeProgressDialog();
        ToastUtil.show(activity.getContext(), "删除成功!");
        activity.finish();
        RefreshEvent refreshEvent = new RefreshEvent();
        refreshEvent.setRefreshType(RefreshEvent.RefreshType.MY_INFOS_REMOVE);
        refreshEvent.setInfo(info);
        EventBus.getDefault().postSticky(refreshEvent);
    }
}
