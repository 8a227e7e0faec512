package com.zennoren.qusou.Activity.Lukuang;

import android.view.MotionEvent;

import com.amap.api.maps.AMap;

/**
 * Sets the enclosing scroll view's interception flag from map touches. Action 1 is
 * MotionEvent.ACTION_UP.
 */
class LuKuangDetailActivity$6 implements AMap.OnMapTouchListener {
    final LuKuangDetailActivity activity;

    LuKuangDetailActivity$6(LuKuangDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // let the map take touch events from the scroll view until the finger is lifted
        if (motionEvent.getAction() == 1) {
            activity.mainFm.requestDisallowInterceptTouchEvent(false);
        } else {
            activity.mainFm.requestDisallowInterceptTouchEvent(true);
        }
    }
}
