package com.zennoren.qusou.Activity.ChengKe;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds each field by view id. findRequiredView fails on an id missing from the inflated layout,
 * and its message names the field, so every id here must exist in the layout.
 */
public class ChengKeOrderActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ChengKeOrderActivity activity, Object source) {
    activity.topLeftBt = ((Button)finder.findRequiredView(source, 2131689715, "field 'topLeftBt'"));
    activity.leftArea = ((LinearLayout)finder.findRequiredView(source, 2131689714, "field 'leftArea'"));
    activity.topRightBt = ((Button)finder.findRequiredView(source, 2131689717, "field 'topRightBt'"));
    activity.rightArea = ((LinearLayout)finder.findRequiredView(source, 2131689716, "field 'rightArea'"));
    activity.toolbarTitle = ((TextView)finder.findRequiredView(source, 2131689719, "field 'toolbarTitle'"));
    activity.centerArea = ((LinearLayout)finder.findRequiredView(source, 2131689718, "field 'centerArea'"));
    activity.toolbar = ((Toolbar)finder.findRequiredView(source, 2131689713, "field 'toolbar'"));
    activity.fmContainer = ((FrameLayout)finder.findRequiredView(source, 2131689695, "field 'fmContainer'"));
  }
  
  /**
   * Nulls every field that inject set, so the activity keeps no view references after unbinding.
   */
  public static void reset(ChengKeOrderActivity activity) {
    activity.topLeftBt = null;
    activity.leftArea = null;
    activity.topRightBt = null;
    activity.rightArea = null;
    activity.toolbarTitle = null;
    activity.centerArea = null;
    activity.toolbar = null;
    activity.fmContainer = null;
  }
}
