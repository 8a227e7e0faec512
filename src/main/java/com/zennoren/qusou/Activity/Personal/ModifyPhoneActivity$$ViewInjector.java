/*
 * Binds the views of ModifyPhoneActivity by looking up each resource id in the given source and
 * casting it to the field's type, and clears the same fields again in reset.
 */
package com.zennoren.qusou.Activity.Personal;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class ModifyPhoneActivity$$ViewInjector {
  /**
   * Assigns twelve fields through findRequiredView, which fails when the id is absent and uses the
   * quoted string to name the field in its error; each cast must match the widget type in the
   * layout or the assignment throws a ClassCastException.
   */
  public static void inject(Finder finder, final ModifyPhoneActivity target, Object source) {
    target.topLeftBt = (android.widget.Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.leftArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.topRightBt = (android.widget.Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.rightArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.toolbarTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.centerArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.toolbar = (android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.phoneInput = (android.widget.EditText) finder.findRequiredView(source, R.id.phone_input, "field 'phoneInput'");
    target.getVertify = (com.cengalabs.flatui.views.FlatButton) finder.findRequiredView(source, R.id.get_vertify, "field 'getVertify'");
    target.getVertifyArea = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.getVertifyArea, "field 'getVertifyArea'");
    target.vertifyInput = (android.widget.EditText) finder.findRequiredView(source, R.id.vertifyInput, "field 'vertifyInput'");
    target.loginBt = (com.cengalabs.flatui.views.FlatButton) finder.findRequiredView(source, R.id.loginBt, "field 'loginBt'");
  }

  /**
   * Nulls the same twelve fields that inject assigns, so the activity no longer holds its views;
   * any field added to inject needs a matching line here.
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
