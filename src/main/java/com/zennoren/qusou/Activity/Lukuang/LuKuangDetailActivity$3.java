package com.zennoren.qusou.Activity.Lukuang;

import android.view.View;

/**
 * Collect toggle. A missing count counts as not collected, so the first tap collects. Taps are
 * ignored while info is null.
 */
class LuKuangDetailActivity$3 implements View.OnClickListener {
    final LuKuangDetailActivity activity;

    LuKuangDetailActivity$3(LuKuangDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.info != null) {
            if (activity.info.getCount() == null || !activity.info.getCount().is_collected()) {
                activity.collectInfo(activity.info);
            } else {
                activity.cancelCollect(activity.info);
            }
        }
    }
}
