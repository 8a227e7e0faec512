package com.zennoren.qusou.Activity.Lukuang;

import android.view.View;

/**
 * Like button. Taps before any Info arrives are ignored.
 */
class LuKuangDetailActivity$4 implements View.OnClickListener {
    final LuKuangDetailActivity activity;

    LuKuangDetailActivity$4(LuKuangDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.info != null) {
            activity.likeInfo(activity.info);
        }
    }
}
