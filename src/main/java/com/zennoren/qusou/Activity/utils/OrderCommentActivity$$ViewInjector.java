package com.zennoren.qusou.Activity.utils;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

/**
 * Binds each OrderCommentActivity field to its view by resource id. findRequiredView fails at once
 * if the layout lacks one of these views. The toolbar ids are the same ones WebViewActivity uses,
 * so both layouts must include that toolbar.
 */
public class OrderCommentActivity$$ViewInjector {
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.utils.OrderCommentActivity target, Object source) {
    target.topLeftBt = (Button) finder.findRequiredView(source, 2131689715, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, 2131689714, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, 2131689717, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, 2131689716, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, 2131689719, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, 2131689718, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, 2131689713, "field 'toolbar'");
    target.prefectCheck = (CheckBox) finder.findRequiredView(source, 2131689687, "field 'prefectCheck'");
    target.greatCheck = (CheckBox) finder.findRequiredView(source, 2131689688, "field 'greatCheck'");
    target.badCheck = (CheckBox) finder.findRequiredView(source, 2131689689, "field 'badCheck'");
    target.contentInput = (EditText) finder.findRequiredView(source, 2131689691, "field 'contentInput'");
    target.inputHint = (TextView) finder.findRequiredView(source, 2131689692, "field 'inputHint'");
    target.inputArea = (RelativeLayout) finder.findRequiredView(source, 2131689690, "field 'inputArea'");
    target.commentBt = (com.cengalabs.flatui.views.FlatButton) finder.findRequiredView(source, 2131689693, "field 'commentBt'");
  }

  /**
   * Sets every bound field back to null. After this, none of the views may be used by the
   * activity.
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
