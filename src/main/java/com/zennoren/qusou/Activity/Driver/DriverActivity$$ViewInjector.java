/*
 * Binds and releases the view fields of DriverActivity. inject looks up each required view in
 * source through the ButterKnife Finder and casts it to the declared type of the matching field.
 * reset sets the same thirteen fields back to null. inject has to run after the layout holding
 * these ids exists. reset lets the activity drop its view references afterwards.
 */
package com.zennoren.qusou.Activity.Driver;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.ui.PagerSlidingTabStrip;

public class DriverActivity$$ViewInjector {
  /**
   * findRequiredView fails instead of returning null when an id is absent, and the quoted field
   * description is what its error names. Each cast then assumes that the view found under that id
   * has the field's type; otherwise a ClassCastException follows.
   */
  public static void inject(ButterKnife.Finder finder, final com.zennoren.qusou.Activity.Driver.DriverActivity target, Object source) {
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
    view = finder.findRequiredView(source, R.id.pagerSlider, "field 'pagerSlider'");
    target.pagerSlider = (PagerSlidingTabStrip) view;
    view = finder.findRequiredView(source, R.id.myPager, "field 'myPager'");
    target.myPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.cheZhuPublic, "field 'cheZhuPublic'");
    target.cheZhuPublic = (Button) view;
    view = finder.findRequiredView(source, R.id.chengkePublic, "field 'chengkePublic'");
    target.chengkePublic = (Button) view;
    view = finder.findRequiredView(source, R.id.infoPublic, "field 'infoPublic'");
    target.infoPublic = (Button) view;
    view = finder.findRequiredView(source, R.id.addInfo, "field 'addInfo'");
    target.addInfo = (ImageButton) view;
  }

  /**
   * Clears exactly the fields that inject assigns, so any field added to inject needs a matching
   * null here.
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
