/*
 * Binds the version screen's eight views into a VersionActivity and unbinds them. inject finds
 * each view by resource id in source through the Finder, casts it to the field's widget type and
 * assigns it. reset nulls the same eight fields. The text view for the version name is looked up
 * by R.id.versionName.
 */
package com.zennoren.qusou.Activity.Setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class VersionActivity$$ViewInjector {
  /**
   * Each lookup is required, so a missing id stops injection with an error that names the field
   * given in the description string.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Setting.VersionActivity target, Object source) {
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
    view = finder.findRequiredView(source, R.id.versionName, "field 'versionName'");
    target.versionName = (TextView) view;
  }

  /**
   * Clears every reference that inject set, so the activity releases its views.
   */
  public static void reset(com.zennoren.qusou.Activity.Setting.VersionActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.versionName = null;
  }
}
