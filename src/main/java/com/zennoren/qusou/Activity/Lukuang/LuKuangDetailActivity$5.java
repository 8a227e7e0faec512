package com.zennoren.qusou.Activity.Lukuang;

import android.view.View;

/**
 * Dislike button. Taps before any Info arrives are ignored.
 */
class LuKuangDetailActivity$5 implements View.OnClickListener {
    final LuKuangDetailActivity activity;

    LuKuangDetailActivity$5(LuKuangDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.info != null) {
            activity.dislikeInfo(activity.info);
        }
    }
}
