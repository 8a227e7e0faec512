/*
 * Binds the settings screen's fourteen views into a SettingActivity and unbinds them again. inject
 * looks up each view by resource id in source through the Finder, casts it to the field's declared
 * widget type and stores it on target. reset sets the same fourteen fields back to null. The two
 * methods cover the same set of fields, so a field added to one must also be added to the other.
 */
package com.zennoren.qusou.Activity.Setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.R;

public class SettingActivity$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes injection
   * fail with an error naming the field from the description string. A view of a different class
   * fails at the cast instead. source is the object searched for views, which need not be target
   * itself.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Setting.SettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.topLeftBt = (Button) view;
    view = finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.leftArea = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.topRightBt = (Button) view;
    view = finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.rightArea = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.centerArea = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.notif_area, "field 'notifArea'");
    target.notifArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.clear_cache_area, "field 'clearCacheArea'");
    target.clearCacheArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.feedback_area, "field 'feedbackArea'");
    target.feedbackArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.version_area, "field 'versionArea'");
    target.versionArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.update_area, "field 'updateArea'");
    target.updateArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.about_area, "field 'aboutArea'");
    target.aboutArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.exist_bt, "field 'existBt'");
    target.existBt = (FlatButton) view;
  }

  /**
   * Drops every view reference that inject took, so the activity no longer holds its views once it
   * is unbound.
   */
  public static void reset(com.zennoren.qusou.Activity.Setting.SettingActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.notifArea = null;
    target.clearCacheArea = null;
    target.feedbackArea = null;
    target.versionArea = null;
    target.updateArea = null;
    target.aboutArea = null;
    target.existBt = null;
  }
}
