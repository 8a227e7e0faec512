/*
 * Binds the view fields of ModifyPasswordActivity to views found by resource id through the
 * ButterKnife Finder. The fields include the toolbar parts, the three password inputs and the
 * confirm button. reset sets every one of those fields back to null.
 */
package com.zennoren.qusou.Activity.Personal;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.R;

public class ModifyPasswordActivity$$ViewInjector {
  /**
   * Lookups run one by one, each independent. findRequiredView fails with the quoted field
   * description when source has no view with that id. A cast throws when the view found is not of
   * the field's type, such as an EditText or FlatButton.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Personal.ModifyPasswordActivity target, Object source) {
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
    // The three password inputs are plain EditTexts, unlike the custom input used by the other
    // modify screen.
    view = finder.findRequiredView(source, R.id.oldPasswordInput, "field 'oldPasswordInput'");
    target.oldPasswordInput = (EditText) view;
    view = finder.findRequiredView(source, R.id.password_input, "field 'passwordInput'");
    target.passwordInput = (EditText) view;
    view = finder.findRequiredView(source, R.id.passwordAgainInput, "field 'passwordAgainInput'");
    target.passwordAgainInput = (EditText) view;
    view = finder.findRequiredView(source, R.id.loginBt, "field 'loginBt'");
    target.loginBt = (FlatButton) view;
  }

  /**
   * Clears the same eleven fields inject assigns, dropping the activity's references to its views.
   */
  public static void reset(com.zennoren.qusou.Activity.Personal.ModifyPasswordActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.oldPasswordInput = null;
    target.passwordInput = null;
    target.passwordAgainInput = null;
    target.loginBt = null;
  }
}
