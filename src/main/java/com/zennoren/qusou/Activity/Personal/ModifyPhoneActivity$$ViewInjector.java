package com.zennoren.qusou.Activity.Personal;

import butterknife.ButterKnife.Finder;

/**
 * Binds the activity's view fields by resource id. Every view is required, so a layout missing any
 * of these ids fails when inject runs.
 */
public class ModifyPhoneActivity$$ViewInjector {
  public static void inject(Finder finder, final ModifyPhoneActivity target, Object source) {
    target.topLeftBt = (android.widget.Button) finder.findRequiredView(source, 2131689715, "field 'topLeftBt'");
    target.leftArea = (android.widget.LinearLayout) finder.findRequiredView(source, 2131689714, "field 'leftArea'");
    target.topRightBt = (android.widget.Button) finder.findRequiredView(source, 2131689717, "field 'topRightBt'");
    target.rightArea = (android.widget.LinearLayout) finder.findRequiredView(source, 2131689716, "field 'rightArea'");
    target.toolbarTitle = (android.widget.TextView) finder.findRequiredView(source, 2131689719, "field 'toolbarTitle'");
    target.centerArea = (android.widget.LinearLayout) finder.findRequiredView(source, 2131689718, "field 'centerArea'");
    target.toolbar = (android.support.v7.widget.Toolbar) finder.findRequiredView(source, 2131689713, "field 'toolbar'");
    target.phoneInput = (android.widget.EditText) finder.findRequiredView(source, 2131689706, "field 'phoneInput'");
    target.getVertify = (com.cengalabs.flatui.views.FlatButton) finder.findRequiredView(source, 2131689710, "field 'getVertify'");
    target.getVertifyArea = (android.widget.RelativeLayout) finder.findRequiredView(source, 2131689709, "field 'getVertifyArea'");
    target.vertifyInput = (android.widget.EditText) finder.findRequiredView(source, 2131689711, "field 'vertifyInput'");
    target.loginBt = (com.cengalabs.flatui.views.FlatButton) finder.findRequiredView(source, 2131689712, "field 'loginBt'");
  }

  /**
   * Clears exactly the twelve fields that inject sets. When a field is added, update both lists
   * together.
   */
  public static void reset(ModifyPhoneActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.phoneInput = null;
    target.getVertify = null;
    target.getVertifyArea = null;
    target.vertifyInput = null;
    target.loginBt = null;
  }
}
