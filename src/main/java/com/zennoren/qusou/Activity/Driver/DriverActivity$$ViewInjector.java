package com.zennoren.qusou.Activity.Driver;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennoren.tuolsframework.ui.PagerSlidingTabStrip;

/**
 * Binds and clears DriverActivity's view fields by numeric view id.
 */
public class DriverActivity$$ViewInjector {
  /**
   * Every lookup is required: ButterKnife throws if an id is missing from source, and the quoted
   * field name is used in that error. Each cast must match the view's type in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.zennoren.qusou.Activity.Driver.DriverActivity target, Object source) {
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
    view = finder.findRequiredView(source, 2131689698, "field 'pagerSlider'");
    target.pagerSlider = (PagerSlidingTabStrip) view;
    view = finder.findRequiredView(source, 2131689699, "field 'myPager'");
    target.myPager = (ViewPager) view;
    view = finder.findRequiredView(source, 2131689700, "field 'cheZhuPublic'");
    target.cheZhuPublic = (Button) view;
    view = finder.findRequiredView(source, 2131689701, "field 'chengkePublic'");
    target.chengkePublic = (Button) view;
    view = finder.findRequiredView(source, 2131689702, "field 'infoPublic'");
    target.infoPublic = (Button) view;
    view = finder.findRequiredView(source, 2131689703, "field 'addInfo'");
    target.addInfo = (ImageButton) view;
  }

  /**
   * Nulls every bound field, so after this the activity must not reach its views through them.
   */
  public static void reset(com.zennoren.qusou.Activity.Driver.DriverActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.pagerSlider = null;
    target.myPager = null;
    target.cheZhuPublic = null;
    target.chengkePublic = null;
    target.infoPublic = null;
    target.addInfo = null;
  }
}
