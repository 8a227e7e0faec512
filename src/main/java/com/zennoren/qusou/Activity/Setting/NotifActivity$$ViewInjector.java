package com.zennoren.qusou.Activity.Setting;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.zennoren.tuolsframework.ui.switchbutton.SwitchButton;

/**
 * Assigns NotifActivity's annotated view fields from views in source; reset undoes this.
 */
public class NotifActivity$$ViewInjector {
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Setting.NotifActivity target, Object source) {
    // The first seven ids match those bound by the other settings activities, so each of their
    // layouts must contain these toolbar views.
    target.topLeftBt = (Button) finder.findRequiredView(source, 2131689715, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, 2131689714, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, 2131689717, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, 2131689716, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, 2131689719, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, 2131689718, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, 2131689713, "field 'toolbar'");
    // Each switch is paired with its surrounding area. These ids must equal the R.id values in the
    // activity's annotations, or findRequiredView fails naming the field.
    target.notifSwitch = (SwitchButton) finder.findRequiredView(source, 2131689814, "field 'notifSwitch'");
    target.notifArea = (RelativeLayout) finder.findRequiredView(source, 2131689813, "field 'notifArea'");
    target.voiceSwitch = (SwitchButton) finder.findRequiredView(source, 2131689816, "field 'voiceSwitch'");
    target.voiceArea = (RelativeLayout) finder.findRequiredView(source, 2131689815, "field 'voiceArea'");
    target.shakeSwitch = (SwitchButton) finder.findRequiredView(source, 2131689818, "field 'shakeSwitch'");
    target.shakeArea = (RelativeLayout) finder.findRequiredView(source, 2131689817, "field 'shakeArea'");
  }

  /**
   * This clears all thirteen fields. A switch listener that runs after reset and touches
   * voiceSwitch or shakeSwitch would throw.
   */
  public static void reset(com.zennoren.qusou.Activity.Setting.NotifActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.notifSwitch = null;
    target.notifArea = null;
    target.voiceSwitch = null;
    target.voiceArea = null;
    target.shakeSwitch = null;
    target.shakeArea = null;
  }
}
