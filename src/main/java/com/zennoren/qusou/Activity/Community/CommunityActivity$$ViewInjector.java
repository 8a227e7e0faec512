/*
 * Binds the community screen's toolbar widgets, fragment container, the add button and the three
 * publish buttons to the activity's fields by resource id. `reset` clears the same set of fields
 * again. Every lookup is required, so one missing id stops binding instead of leaving a field
 * null. `inject` therefore has to finish before the activity touches any of these views.
 */
package com.zennoren.qusou.Activity.Community;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennoren.qusou.R;

public class CommunityActivity$$ViewInjector {
  /**
   * Each view is found in `source`, cast to the declared widget type and stored. A type mismatch
   * surfaces as a cast failure, and an absent id surfaces as an error naming the quoted field.
   */
  public static void inject(ButterKnife.Finder finder, CommunityActivity activity, Object source) {
    activity.topLeftBt = ((Button)finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'"));
    activity.leftArea = ((LinearLayout)finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'"));
    activity.topRightBt = ((Button)finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'"));
    activity.rightArea = ((LinearLayout)finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'"));
    activity.toolbarTitle = ((TextView)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"));
    activity.centerArea = ((LinearLayout)finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'"));
    activity.toolbar = ((Toolbar)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"));
    activity.fmContainer = ((FrameLayout)finder.findRequiredView(source, R.id.fm_container, "field 'fmContainer'"));
    activity.cheZhuPublic = ((Button)finder.findRequiredView(source, R.id.cheZhuPublic, "field 'cheZhuPublic'"));
    activity.chengkePublic = ((Button)finder.findRequiredView(source, R.id.chengkePublic, "field 'chengkePublic'"));
    activity.infoPublic = ((Button)finder.findRequiredView(source, R.id.infoPublic, "field 'infoPublic'"));
    activity.addInfo = ((ImageButton)finder.findRequiredView(source, R.id.addInfo, "field 'addInfo'"));
  }
  
  /**
   * Drops all twelve references bound in `inject`, including the publish buttons and the add
   * button, so the views can be released with the activity.
   */
  public static void reset(CommunityActivity activity) {
    activity.topLeftBt = null;
    activity.leftArea = null;
    activity.topRightBt = null;
    activity.rightArea = null;
    activity.toolbarTitle = null;
    activity.centerArea = null;
    activity.toolbar = null;
    activity.fmContainer = null;
    activity.cheZhuPublic = null;
    activity.chengkePublic = null;
    activity.infoPublic = null;
    activity.addInfo = null;
  }
}
