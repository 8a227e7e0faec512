package com.zennoren.qusou.Activity.Info;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

/**
 * Binds InfoActivity's view fields to views found in the layout by resource id.
 */
public class InfoActivity$$ViewInjector {
  /**
   * Every lookup is required: if a view is absent from source, binding fails and the quoted field
   * name appears in the message.
   */
  public static void inject(Finder finder, InfoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689715, "field 'topLeftBt'");
    target.topLeftBt = (Button) view;
    view = finder.findRequiredView(source, 2131689714, "field 'leftArea'");
    target.leftArea = (LinearLayout) view;
    view = finder.findRequiredView(source, 2131689717, "field 'topRightBt'");
    target.topRightBt = (Button) view;
    view = finder.findRequiredView(source, 2131689716, "field 'rightArea'");
    target.rightArea = (LinearLayout) view;
    view = finder.findRequiredView(source, 2131689719, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, 2131689718, "field 'centerArea'");
    target.centerArea = (LinearLayout) view;
    view = finder.findRequiredView(source, 2131689713, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, 2131689695, "field 'fmContainer'");
    target.fmContainer = (FrameLayout) view;
    view = finder.findRequiredView(source, 2131689700, "field 'cheZhuPublic'");
    target.cheZhuPublic = (Button) view;
    view = finder.findRequiredView(source, 2131689701, "field 'chengkePublic'");
    target.chengkePublic = (Button) view;
    view = finder.findRequiredView(source, 2131689702, "field 'infoPublic'");
    target.infoPublic = (Button) view;
    view = finder.findRequiredView(source, 2131689703, "field 'addInfo'");
    target.addInfo = (ImageButton) view;
    view = finder.findRequiredView(source, 2131689737, "field 'popBg'");
    target.popBg = (ImageView) view;
    view = finder.findRequiredView(source, 2131689738, "field 'popList'");
    target.popList = (ListView) view;
    view = finder.findRequiredView(source, 2131689735, "field 'popArea'");
    target.popArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, 2131689736, "field 'popText'");
    target.popText = (TextView) view;
  }

  /**
   * Clears every bound field, so the activity stops holding views after unbinding.
   */
  public static void reset(InfoActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.fmContainer = null;
    target.cheZhuPublic = null;
    target.chengkePublic = null;
    target.infoPublic = null;
    target.addInfo = null;
    target.popBg = null;
    target.popList = null;
    target.popArea = null;
    target.popText = null;
  }
}
