package com.zennoren.qusou.Activity.Lukuang;

import android.content.Context;

import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.absActivity.BaseActivity;

import de.greenrobot.event.EventBus;

import retrofit.Response;

/**
 * Dislike result, mirroring the like callback. Disliking clears like, and both totals come from
 * the response body, which must be non-null. Example: liked true, disliked false becomes liked
 * false, disliked true.
 */
class LuKuangDetailActivity$9 extends MyCallback<Info.Count> {
    final Info info;
    final LuKuangDetailActivity activity;

    LuKuangDetailActivity$9(LuKuangDetailActivity activity, Context context, Info info) {
        super(context);
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onSuccess(Response<Info.Count> response) {
        ((BaseActivity) activity.getContext()).closeProgressDialog();
        Info.Count count = response.body();
        if (info.getCount() != null) {
            if (info.getCount().getIs_disliked()) {
                info.getCount().setIs_disliked(false);
            } else {
                info.getCount().setIs_disliked(true);
                info.getCount().setIs_liked(false);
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
