/*
 * Binds the about-detail screen's eight view fields from a view source and clears them again.
 * inject looks up each view by its resource id through ButterKnife's Finder and casts it to the
 * field's declared type. reset sets the same eight fields to null, so the activity stops holding
 * those views.
 */
package com.zennoren.qusou.Activity.Setting;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class AboutDetailActivity$$ViewInjector {
  /**
   * findRequiredView throws if an id is absent from source, naming the field in the message, so
   * every field is non-null once inject returns; a view of another class fails at the cast.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Setting.AboutDetailActivity target, Object source) {
    target.topLeftBt = (Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.detail = (TextView) finder.findRequiredView(source, R.id.detail, "field 'detail'");
  }

  public static void reset(com.zennoren.qusou.Activity.Setting.AboutDetailActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.detail = null;
  }
}
