package com.zennoren.qusou.Activity.Lukuang;

import android.content.Context;

import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.absActivity.BaseActivity;

import de.greenrobot.event.EventBus;

import retrofit.Response;

/**
 * Like result. The flags are toggled locally, and liking clears dislike, but both totals come from
 * the response body, which must be non-null. Example: liked false, disliked true becomes liked
 * true, disliked false.
 */
class LuKuangDetailActivity$8 extends MyCallback<Info.Count> {
    final Info info;
    final LuKuangDetailActivity activity;

    LuKuangDetailActivity$8(LuKuangDetailActivity activity, Context context, Info info) {
        super(context);
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onSuccess(Response<Info.Count> response) {
        ((BaseActivity) activity.getContext()).closeProgressDialog();
        Info.Count count = response.body();
        // When info has no counts, nothing is updated or posted, though the dialog is already
        // closed.
        if (info.getCount() != null) {
            if (info.getCount().getIs_liked()) {
                info.getCount().setIs_liked(false);
            } else {
                info.getCount().setIs_liked(true);
                info.getCount().setIs_disliked(false);
            }
            info.getCount().setDislike_count(count.getDislike_count());
            info.getCount().setLike_count(count.getLike_count());
            activity.showInfo(info);
            RefreshEvent refreshEvent = new RefreshEvent();
            refreshEvent.setRefreshType(RefreshEvent.RefreshType.INFO_LIST_STATE);
            refreshEvent.setInfo(info);
            EventBus.getDefault().postSticky(refreshEvent);
        }
    }
}
