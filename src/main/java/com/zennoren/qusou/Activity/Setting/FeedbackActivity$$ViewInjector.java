package com.zennoren.qusou.Activity.Setting;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.Views.MoreEditText;

/**
 * Assigns FeedbackActivity's annotated view fields from views in source; reset clears them.
 */
public class FeedbackActivity$$ViewInjector {
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Setting.FeedbackActivity target, Object source) {
    target.topLeftBt = (Button) finder.findRequiredView(source, 2131689715, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, 2131689714, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, 2131689717, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, 2131689716, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, 2131689719, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, 2131689718, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, 2131689713, "field 'toolbar'");
    // These two ids must equal R.id.feedbackInput and R.id.sureBt as used by the activity, or
    // findRequiredView fails naming the field.
    target.feedbackInput = (MoreEditText) finder.findRequiredView(source, 2131689704, "field 'feedbackInput'");
    target.sureBt = (FlatButton) finder.findRequiredView(source, 2131689705, "field 'sureBt'");
  }

  /**
   * After reset every bound field is null, so any later access to them throws
   * NullPointerException.
   */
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
