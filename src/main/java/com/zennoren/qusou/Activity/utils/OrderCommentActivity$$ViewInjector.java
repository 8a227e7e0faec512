/*
 * Binds the order review screen's views into an OrderCommentActivity and later clears them. inject
 * looks up each required view by resource id in source and casts it to the field's type. reset
 * sets the same fourteen fields back to null. inject must run once the layout holding these ids
 * exists in source, and reset pairs with it so the activity stops holding its views.
 */
package com.zennoren.qusou.Activity.utils;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class OrderCommentActivity$$ViewInjector {
  /**
   * ButterKnife's Finder resolves ids against source, which may be an activity or a view.
   * findRequiredView fails when an id is absent, and the quoted field name is the text used in
   * that failure message. The activity's fields are package-private, which is why this class in
   * the same package can assign them directly.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.utils.OrderCommentActivity target, Object source) {
    target.topLeftBt = (Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.prefectCheck = (CheckBox) finder.findRequiredView(source, R.id.prefectCheck, "field 'prefectCheck'");
    target.greatCheck = (CheckBox) finder.findRequiredView(source, R.id.greatCheck, "field 'greatCheck'");
    target.badCheck = (CheckBox) finder.findRequiredView(source, R.id.badCheck, "field 'badCheck'");
    target.contentInput = (EditText) finder.findRequiredView(source, R.id.content_input, "field 'contentInput'");
    target.inputHint = (TextView) finder.findRequiredView(source, R.id.inputHint, "field 'inputHint'");
    target.inputArea = (RelativeLayout) finder.findRequiredView(source, R.id.input_area, "field 'inputArea'");
    // commentBt is cast to the flat-UI button class rather than a platform widget, so the view
    // with this id must be of that type or the cast throws ClassCastException.
    target.commentBt = (com.cengalabs.flatui.views.FlatButton) finder.findRequiredView(source, R.id.commentBt, "field 'commentBt'");
  }

  /**
   * Clears every field that inject set, in the same order. After this the activity's view fields
   * are null and must not be used until inject runs again.
   */
  public static void reset(com.zennoren.qusou.Activity.utils.OrderCommentActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.prefectCheck = null;
    target.greatCheck = null;
    target.badCheck = null;
    target.contentInput = null;
    target.inputHint = null;
    target.inputArea = null;
    target.commentBt = null;
  }
}
