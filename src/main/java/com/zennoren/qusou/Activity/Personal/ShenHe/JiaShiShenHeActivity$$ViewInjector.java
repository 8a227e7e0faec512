/*
 * Binds the views of JiaShiShenHeActivity's layout to its fields and clears them again. inject
 * looks up each view id in source through the ButterKnife Finder, casts the view to the field's
 * type and stores it on target. reset sets the same eighteen fields back to null. inject must run
 * after the layout is set and before any field is read, and reset undoes it.
 */
package com.zennoren.qusou.Activity.Personal.ShenHe;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.R;

public class JiaShiShenHeActivity$$ViewInjector {
    /**
     * Every lookup is required, so a view missing from source makes the Finder fail with the
     * quoted field name instead of leaving a null field. The cast fails if the id points at a view
     * of another type.
     */
    public static void inject(Finder finder, final JiaShiShenHeActivity target, Object source) {
        target.topLeftBt = (Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
        target.leftArea = (LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
        target.topRightBt = (Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
        target.rightArea = (LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
        target.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.centerArea = (LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
        target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.jiazhaoIDEdit = (EditText) finder.findRequiredView(source, R.id.jiazhaoID_edit, "field 'jiazhaoIDEdit'");
        target.jiazhaoIDArea = (LinearLayout) finder.findRequiredView(source, R.id.jiazhaoID_area, "field 'jiazhaoIDArea'");
        target.typeEdit = (EditText) finder.findRequiredView(source, R.id.type_edit, "field 'typeEdit'");
        target.typeArea = (LinearLayout) finder.findRequiredView(source, R.id.type_area, "field 'typeArea'");
        target.pinpaiNameEdit = (EditText) finder.findRequiredView(source, R.id.pinpaiName_edit, "field 'pinpaiNameEdit'");
        target.statusArea = (LinearLayout) finder.findRequiredView(source, R.id.status_area, "field 'statusArea'");
        target.timeEdit = (EditText) finder.findRequiredView(source, R.id.time_edit, "field 'timeEdit'");
        target.timeArea = (LinearLayout) finder.findRequiredView(source, R.id.time_area, "field 'timeArea'");
        // sureBt is bound as a FlatButton, so the layout's sure_bt must be that widget or a
        // subclass of it.
        target.driverImg = (ImageView) finder.findRequiredView(source, R.id.driver_img, "field 'driverImg'");
        target.sureBt = (FlatButton) finder.findRequiredView(source, R.id.sure_bt, "field 'sureBt'");
        target.gonganImg = (ImageView) finder.findRequiredView(source, R.id.gongan_img, "field 'gonganImg'");
    }

    /**
     * Drops every view reference set by inject, so the target no longer holds the view hierarchy.
     * The fields stay unusable until inject runs again.
     */
    public static void reset(JiaShiShenHeActivity target) {
        target.topLeftBt = null;
        target.leftArea = null;
        target.topRightBt = null;
        target.rightArea = null;
        target.toolbarTitle = null;
        target.centerArea = null;
        target.toolbar = null;
        target.jiazhaoIDEdit = null;
        target.jiazhaoIDArea = null;
        target.typeEdit = null;
        target.typeArea = null;
        target.pinpaiNameEdit = null;
        target.statusArea = null;
        target.timeEdit = null;
        target.timeArea = null;
        target.driverImg = null;
        target.sureBt = null;
        target.gonganImg = null;
    }
}
