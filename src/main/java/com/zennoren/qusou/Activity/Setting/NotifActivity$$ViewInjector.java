/*
 * Binds the reminder-settings screen's toolbar views, its three switch buttons and three
 * RelativeLayout areas from a view source, and sets them to null again. inject resolves every id
 * through ButterKnife's Finder, casting each view to its field's declared type. reset clears the
 * same thirteen fields, so both lists must change together.
 */
package com.zennoren.qusou.Activity.Setting;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.ui.switchbutton.SwitchButton;

public class NotifActivity$$ViewInjector {
  /**
   * A missing id makes findRequiredView throw with the field's name in the message, so all
   * thirteen fields are set once inject returns.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Setting.NotifActivity target, Object source) {
    target.topLeftBt = (Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.notifSwitch = (SwitchButton) finder.findRequiredView(source, R.id.notifSwitch, "field 'notifSwitch'");
    target.notifArea = (RelativeLayout) finder.findRequiredView(source, R.id.notif_area, "field 'notifArea'");
    target.voiceSwitch = (SwitchButton) finder.findRequiredView(source, R.id.voiceSwitch, "field 'voiceSwitch'");
    target.voiceArea = (RelativeLayout) finder.findRequiredView(source, R.id.voiceArea, "field 'voiceArea'");
    target.shakeSwitch = (SwitchButton) finder.findRequiredView(source, R.id.shakeSwitch, "field 'shakeSwitch'");
    target.shakeArea = (RelativeLayout) finder.findRequiredView(source, R.id.shakeArea, "field 'shakeArea'");
  }

  /**
   * Drops the view references; any of these fields used after this call is null.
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
