/*
 * Binds PersonalShenHeActivity's view fields to the views found in a source, and clears them
 * again. inject looks up each resource id through the ButterKnife Finder, casts the result to the
 * field's type and assigns it to the target. reset sets the same seventeen fields back to null, so
 * the target holds no view references after the binding is released. The activity's own fields
 * must stay package-visible for these assignments to compile.
 */
package com.zennoren.qusou.Activity.Personal.ShenHe;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.R;

public class PersonalShenHeActivity$$ViewInjector {
  /**
   * findRequiredView is the required lookup. The quoted description names the field in the error
   * raised when the id is absent from the source. A view of a different type makes the cast throw
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final PersonalShenHeActivity target, Object source) {
    target.topLeftBt = (Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // Each form EditText is bound next to the LinearLayout row that wraps it. Both must exist in
    // the layout for injection to succeed.
    target.nameEdit = (EditText) finder.findRequiredView(source, R.id.nameEdit, "field 'nameEdit'");
    target.nameArea = (LinearLayout) finder.findRequiredView(source, R.id.nameArea, "field 'nameArea'");
    target.idNumberEdit = (EditText) finder.findRequiredView(source, R.id.idNumberEdit, "field 'idNumberEdit'");
    target.idNumberArea = (LinearLayout) finder.findRequiredView(source, R.id.idNumberArea, "field 'idNumberArea'");
    target.birthdayEdit = (EditText) finder.findRequiredView(source, R.id.birthdayEdit, "field 'birthdayEdit'");
    target.birthdayArea = (LinearLayout) finder.findRequiredView(source, R.id.birthdayArea, "field 'birthdayArea'");
    target.timeEdit = (EditText) finder.findRequiredView(source, R.id.timeEdit, "field 'timeEdit'");
    target.timeArea = (LinearLayout) finder.findRequiredView(source, R.id.timeArea, "field 'timeArea'");
    // sureBt must be a FlatButton from the flatui library in the layout, otherwise this cast fails
    // at injection time.
    target.sureBt = (FlatButton) finder.findRequiredView(source, R.id.sureBt, "field 'sureBt'");
    target.imgAdd = (ImageView) finder.findRequiredView(source, R.id.imgAdd, "field 'imgAdd'");
  }

  /**
   * reset must clear every field that inject sets. A field added to one method but not the other
   * would stay referenced after reset.
   */
  public static void reset(PersonalShenHeActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.nameEdit = null;
    target.nameArea = null;
    target.idNumberEdit = null;
    target.idNumberArea = null;
    target.birthdayEdit = null;
    target.birthdayArea = null;
    target.timeEdit = null;
    target.timeArea = null;
    target.sureBt = null;
    target.imgAdd = null;
  }
}
