/*
 * Copies views from a layout source into the twelve view fields of a LoginActivity, and later
 * clears them. inject must run before the activity touches any of those fields. reset nulls the
 * same twelve fields so the activity stops holding its views. Each lookup goes through the
 * ButterKnife Finder by resource id.
 */
package com.zennoren.qusou.Activity.LoginRegister;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.R;

public class LoginActivity$$ViewInjector {
  /**
   * Looks up each id in source and casts the view to the field's type. A missing view makes
   * findRequiredView fail with the quoted field name, and a view of another type fails the cast.
   */
  public static void inject(Finder finder, final LoginActivity target, Object source) {
    target.topLeftBt = (Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.phoneInput = (EditText) finder.findRequiredView(source, R.id.phone_input, "field 'phoneInput'");
    target.passwordInput = (EditText) finder.findRequiredView(source, R.id.password_input, "field 'passwordInput'");
    target.loginBt = (FlatButton) finder.findRequiredView(source, R.id.loginBt, "field 'loginBt'");
    target.register = (Button) finder.findRequiredView(source, R.id.register, "field 'register'");
    target.mainScroll = (ScrollView) finder.findRequiredView(source, R.id.mainScroll, "field 'mainScroll'");
  }

  /**
   * Undoes inject field by field; after it, any use of these views in the activity is a null
   * dereference.
   */
  public static void reset(LoginActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.phoneInput = null;
    target.passwordInput = null;
    target.loginBt = null;
    target.register = null;
    target.mainScroll = null;
  }
}
