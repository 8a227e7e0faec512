package com.zennoren.qusou.Activity.Community;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Field-by-field binding for CommunityActivity. findRequiredView fails when an id is missing from
 * the inflated layout and names the field in the error, so all twelve ids must exist in the
 * layout.
 */
public class CommunityActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, CommunityActivity activity, Object source) {
    activity.topLeftBt = ((Button)finder.findRequiredView(source, 2131689715, "field 'topLeftBt'"));
    activity.leftArea = ((LinearLayout)finder.findRequiredView(source, 2131689714, "field 'leftArea'"));
    activity.topRightBt = ((Button)finder.findRequiredView(source, 2131689717, "field 'topRightBt'"));
    activity.rightArea = ((LinearLayout)finder.findRequiredView(source, 2131689716, "field 'rightArea'"));
    activity.toolbarTitle = ((TextView)finder.findRequiredView(source, 2131689719, "field 'toolbarTitle'"));
    activity.centerArea = ((LinearLayout)finder.findRequiredView(source, 2131689718, "field 'centerArea'"));
    activity.toolbar = ((Toolbar)finder.findRequiredView(source, 2131689713, "field 'toolbar'"));
    activity.fmContainer = ((FrameLayout)finder.findRequiredView(source, 2131689695, "field 'fmContainer'"));
    // These four buttons are used by resetLayout on every resume and by the animations, so they
    // must be bound before onResume runs.
    activity.cheZhuPublic = ((Button)finder.findRequiredView(source, 2131689700, "field 'cheZhuPublic'"));
    activity.chengkePublic = ((Button)finder.findRequiredView(source, 2131689701, "field 'chengkePublic'"));
    activity.infoPublic = ((Button)finder.findRequiredView(source, 2131689702, "field 'infoPublic'"));
    activity.addInfo = ((ImageButton)finder.findRequiredView(source, 2131689703, "field 'addInfo'"));
  }
  
  /**
   * Nulls all twelve bound fields. Any later resetLayout or animation call would then hit null
   * views, so this must come after the activity stops using them.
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
