/*
 * Binds the views of a ChengKeActivity. inject looks up thirteen views by resource id in the given
 * source through the ButterKnife finder, casts each one to its field's type and stores it on the
 * activity. reset sets the same thirteen fields back to null. The activity's own code reads these
 * fields, so inject has to run before that code and reset only after it is done with them.
 */
package com.zennoren.qusou.Activity.ChengKe;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.ui.PagerSlidingTabStrip;

public class ChengKeActivity$$ViewInjector
{
  /**
   * findRequiredView fails instead of returning null when an id is not found, and the string names
   * the field in that failure message. A view of the wrong type fails at the cast, so each id must
   * match its field's declared type.
   */
  public static void inject(ButterKnife.Finder finder, ChengKeActivity activity, Object source)
  {
    activity.topLeftBt = ((Button)finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'"));
    activity.leftArea = ((LinearLayout)finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'"));
    activity.topRightBt = ((Button)finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'"));
    activity.rightArea = ((LinearLayout)finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'"));
    activity.toolbarTitle = ((TextView)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"));
    activity.centerArea = ((LinearLayout)finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'"));
    activity.toolbar = ((Toolbar)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"));
    activity.pagerSlider = ((PagerSlidingTabStrip)finder.findRequiredView(source, R.id.pagerSlider, "field 'pagerSlider'"));
    activity.myPager = ((ViewPager)finder.findRequiredView(source, R.id.myPager, "field 'myPager'"));
    activity.cheZhuPublic = ((Button)finder.findRequiredView(source, R.id.cheZhuPublic, "field 'cheZhuPublic'"));
    activity.chengkePublic = ((Button)finder.findRequiredView(source, R.id.chengkePublic, "field 'chengkePublic'"));
    activity.infoPublic = ((Button)finder.findRequiredView(source, R.id.infoPublic, "field 'infoPublic'"));
    activity.addInfo = ((ImageButton)finder.findRequiredView(source, R.id.addInfo, "field 'addInfo'"));
  }

  /**
   * Clears every field that inject set, so the activity stops holding its views. Any read of these
   * fields after this and before another inject gets null.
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
