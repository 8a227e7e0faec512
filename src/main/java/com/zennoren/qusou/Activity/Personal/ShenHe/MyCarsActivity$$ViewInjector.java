/*
 * Binds MyCarsActivity's toolbar views, car list, hint text and apply area to its fields, and
 * clears them again. inject must run after the layout is set, and reset nulls the same ten fields.
 */
package com.zennoren.qusou.Activity.Personal.ShenHe;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;

public class MyCarsActivity$$ViewInjector {
    /**
     * Each lookup is required, so a missing id fails with the quoted field name rather than
     * leaving a null field. carList must be a ListViewWithOutScrollBar in the layout.
     */
    public static void inject(Finder finder, final MyCarsActivity target, Object source) {
        target.topLeftBt = (Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
        target.leftArea = (LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
        target.topRightBt = (Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
        target.rightArea = (LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
        target.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.centerArea = (LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
        target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.carList = (ListViewWithOutScrollBar) finder.findRequiredView(source, R.id.car_list, "field 'carList'");
        target.moreHint = (TextView) finder.findRequiredView(source, R.id.more_hint, "field 'moreHint'");
        // shenqingArea is bound as a RelativeLayout, unlike the LinearLayout toolbar areas.
        target.shenqingArea = (RelativeLayout) finder.findRequiredView(source, R.id.shenqing_area, "field 'shenqingArea'");
    }

    /**
     * After this the target holds no view references until inject runs again.
     */
    public static void reset(MyCarsActivity target) {
        target.topLeftBt = null;
        target.leftArea = null;
        target.topRightBt = null;
        target.rightArea = null;
        target.toolbarTitle = null;
        target.centerArea = null;
        target.toolbar = null;
        target.carList = null;
        target.moreHint = null;
        target.shenqingArea = null;
    }
}
