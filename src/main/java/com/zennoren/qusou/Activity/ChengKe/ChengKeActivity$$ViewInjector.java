package com.zennoren.qusou.Activity.ChengKe;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennoren.tuolsframework.ui.PagerSlidingTabStrip;

/**
 * Binds each annotated field of ChengKeActivity to the view with its id in source.
 */
public class ChengKeActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, ChengKeActivity activity, Object source)
  {
    // findRequiredView fails at bind time if the layout lacks the id; the quoted field name only
    // serves to identify the field in that failure.
    activity.topLeftBt = ((Button)finder.findRequiredView(source, 2131689715, "field 'topLeftBt'"));
    activity.leftArea = ((LinearLayout)finder.findRequiredView(source, 2131689714, "field 'leftArea'"));
    activity.topRightBt = ((Button)finder.findRequiredView(source, 2131689717, "field 'topRightBt'"));
    activity.rightArea = ((LinearLayout)finder.findRequiredView(source, 2131689716, "field 'rightArea'"));
    activity.toolbarTitle = ((TextView)finder.findRequiredView(source, 2131689719, "field 'toolbarTitle'"));
    activity.centerArea = ((LinearLayout)finder.findRequiredView(source, 2131689718, "field 'centerArea'"));
    activity.toolbar = ((Toolbar)finder.findRequiredView(source, 2131689713, "field 'toolbar'"));
    activity.pagerSlider = ((PagerSlidingTabStrip)finder.findRequiredView(source, 2131689698, "field 'pagerSlider'"));
    activity.myPager = ((ViewPager)finder.findRequiredView(source, 2131689699, "field 'myPager'"));
    activity.cheZhuPublic = ((Button)finder.findRequiredView(source, 2131689700, "field 'cheZhuPublic'"));
    activity.chengkePublic = ((Button)finder.findRequiredView(source, 2131689701, "field 'chengkePublic'"));
    activity.infoPublic = ((Button)finder.findRequiredView(source, 2131689702, "field 'infoPublic'"));
    activity.addInfo = ((ImageButton)finder.findRequiredView(source, 2131689703, "field 'addInfo'"));
  }

  /**
   * Drops every view reference, so any use of these fields after reset hits null.
   */
  public static void reset(ChengKeActivity activity)
  {
    activity.topLeftBt = null;
    activity.leftArea = null;
    activity.topRightBt = null;
    activity.rightArea = null;
    activity.toolbarTitle = null;
    activity.centerArea = null;
    activity.toolbar = null;
    activity.pagerSlider = null;
    activity.myPager = null;
    activity.cheZhuPublic = null;
    activity.chengkePublic = null;
    activity.infoPublic = null;
    activity.addInfo = null;
  }
}
