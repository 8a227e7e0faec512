package com.zennoren.qusou.Activity.Setting;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

/**
 * Assigns each annotated view field of AboutDetailActivity from source and clears them again in
 * reset.
 */
public class AboutDetailActivity$$ViewInjector {
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Setting.AboutDetailActivity target, Object source) {
    target.topLeftBt = (Button) finder.findRequiredView(source, 2131689715, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, 2131689714, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, 2131689717, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, 2131689716, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, 2131689719, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, 2131689718, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, 2131689713, "field 'toolbar'");
    // This id must stay equal to R.id.detail as used in the activity's annotation.
    target.detail = (TextView) finder.findRequiredView(source, 2131689672, "field 'detail'");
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
