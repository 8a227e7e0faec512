package com.zennoren.qusou.Activity.Lukuang;

import android.content.Context;

import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.Model.SuccessModel;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.absActivity.BaseActivity;

import de.greenrobot.event.EventBus;

import retrofit.Response;

/**
 * Runs after a successful uncollect. If info has counts, it subtracts one from collect_count (6
 * becomes 5), clears the collected flag, redraws, and posts a sticky INFO_LIST_STATE event so list
 * screens show the new state.
 */
class LuKuangDetailActivity$11 extends MyCallback<SuccessModel> {
    final Info info;
    final LuKuangDetailActivity activity;

    LuKuangDetailActivity$11(LuKuangDetailActivity activity, Context context, Info info) {
        super(context);
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onSuccess(Response<SuccessModel> response) {
        ((BaseActivity) activity.getContext()).closeProgressDialog();
        if (info.getCount() != null) {
            info.getCount().setCollect_count(info.getCount().getCollect_count() - 1);
            info.getCount().setIs_collected(false);
            activity.showInfo(info);
            RefreshEvent refreshEvent = new RefreshEvent();
            refreshEvent.setRefreshType(RefreshEvent.RefreshType.INFO_LIST_STATE);
            refreshEvent.setInfo(info);
            EventBus.getDefault().postSticky(refreshEvent);
        }
    }
}
