/*
 * Binds the twelve view fields of LuKuangActivity by resource id and later clears them. inject
 * looks up each id through the Finder's findRequiredView, casts the view to the field's type and
 * stores it in the target. The quoted string names the field for the Finder to use. reset sets the
 * same fields back to null, so the fields are usable only between inject and reset.
 */
package com.zennoren.qusou.Activity.Lukuang;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class LuKuangActivity$$ViewInjector {
  /**
   * source is handed unchanged to every lookup, so all twelve views come from the same view tree;
   * each lookup is a required one, so none of the fields is silently left null.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Lukuang.LuKuangActivity target, Object source) {
    target.topLeftBt = (Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.fmContainer = (FrameLayout) finder.findRequiredView(source, R.id.fm_container, "field 'fmContainer'");
    target.cheZhuPublic = (Button) finder.findRequiredView(source, R.id.cheZhuPublic, "field 'cheZhuPublic'");
    target.chengkePublic = (Button) finder.findRequiredView(source, R.id.chengkePublic, "field 'chengkePublic'");
    target.infoPublic = (Button) finder.findRequiredView(source, R.id.infoPublic, "field 'infoPublic'");
    target.addInfo = (ImageButton) finder.findRequiredView(source, R.id.addInfo, "field 'addInfo'");
  }

  /**
   * Drops the activity's references to all twelve views, the same set inject assigned.
   */
  public static void reset(com.zennoren.qusou.Activity.Lukuang.LuKuangActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.fmContainer = null;
    target.cheZhuPublic = null;
    target.chengkePublic = null;
    target.infoPublic = null;
    target.addInfo = null;
  }
}
