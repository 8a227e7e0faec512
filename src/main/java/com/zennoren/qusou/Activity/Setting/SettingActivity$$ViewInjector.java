package com.zennoren.qusou.Activity.Setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.cengalabs.flatui.views.FlatButton;

public class SettingActivity$$ViewInjector {
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Setting.SettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689715, "field 'topLeftBt'");
    target.topLeftBt = (Button) view;
    view = finder.findRequiredView(source, 2131689714, "field 'leftArea'");
    target.leftArea = (LinearLayout) view;
    view = finder.findRequiredView(source, 2131689717, "field 'topRightBt'");
    target.topRightBt = (Button) view;
    view = finder.findRequiredView(source, 2131689716, "field 'rightArea'");
    target.rightArea = (LinearLayout) view;
    view = finder.findRequiredView(source, 2131689719, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, 2131689718, "field 'centerArea'");
    target.centerArea = (LinearLayout) view;
    view = finder.findRequiredView(source, 2131689713, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, 2131689813, "field 'notifArea'");
    target.notifArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, 2131689907, "field 'clearCacheArea'");
    target.clearCacheArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, 2131689908, "field 'feedbackArea'");
    target.feedbackArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, 2131689909, "field 'versionArea'");
    target.versionArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, 2131689910, "field 'updateArea'");
    target.updateArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, 2131689911, "field 'aboutArea'");
    target.aboutArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, 2131689912, "field 'existBt'");
    target.existBt = (FlatButton) view;
  }

  /**
   * Nulls every field that inject assigns, so no view is kept after reset; this list must stay in
   * step with inject.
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
