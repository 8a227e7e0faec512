/*
 * Binds the feedback screen's view fields, including the MoreEditText input and the FlatButton
 * submit button, from a view source, and sets them to null again. inject resolves each id through
 * ButterKnife's Finder and casts it to the field's declared type. reset clears the same nine
 * fields, so both methods must change together when a field is added.
 */
package com.zennoren.qusou.Activity.Setting;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Views.MoreEditText;

public class FeedbackActivity$$ViewInjector {
  /**
   * Each lookup throws when its id is missing from source, with the field name in the message, so
   * no field is left null after inject succeeds; a view of the wrong class fails at the cast.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Setting.FeedbackActivity target, Object source) {
    target.topLeftBt = (Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.feedbackInput = (MoreEditText) finder.findRequiredView(source, R.id.feedbackInput, "field 'feedbackInput'");
    target.sureBt = (FlatButton) finder.findRequiredView(source, R.id.sureBt, "field 'sureBt'");
  }

  public static void reset(com.zennoren.qusou.Activity.Setting.FeedbackActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.feedbackInput = null;
    target.sureBt = null;
  }
}
