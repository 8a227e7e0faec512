package com.zennoren.qusou.Activity.Personal;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.Views.MoreEditText;

public class ModifyOtherActivity$$ViewInjector {
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Personal.ModifyOtherActivity target, Object source) {
    View view;
    // findRequiredView fails if the id is not in the layout. The quoted field name only labels
    // that error.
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
    view = finder.findRequiredView(source, 2131689808, "field 'modifyInput'");
    target.modifyInput = (MoreEditText) view;
    view = finder.findRequiredView(source, 2131689705, "field 'sureBt'");
    target.sureBt = (FlatButton) view;
  }

  /**
   * Clears every bound field so the views are not held after unbinding. A new field needs a line
   * here and in inject.
   */
  public static void reset(com.zennoren.qusou.Activity.Personal.ModifyOtherActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.modifyInput = null;
    target.sureBt = null;
  }
}
