package com.zennoren.qusou.Activity.Search;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class LinesActivity$$ViewInjector {
  /**
   * Binds each field to its view in source. findRequiredView fails, naming the quoted field, if an
   * id is missing from the inflated layout.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Search.LinesActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689715, "field 'topLeftBt'");
    target.topLeftBt = (android.widget.Button) view;
    view = finder.findRequiredView(source, 2131689714, "field 'leftArea'");
    target.leftArea = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, 2131689717, "field 'topRightBt'");
    target.topRightBt = (android.widget.Button) view;
    view = finder.findRequiredView(source, 2131689716, "field 'rightArea'");
    target.rightArea = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, 2131689719, "field 'toolbarTitle'");
    target.toolbarTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131689718, "field 'centerArea'");
    target.centerArea = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, 2131689713, "field 'toolbar'");
    target.toolbar = (android.support.v7.widget.Toolbar) view;
    view = finder.findRequiredView(source, 2131689906, "field 'lineList'");
    target.lineList = (android.widget.ListView) view;
  }

  /**
   * Nulls every injected field so no view reference stays on the activity after reset.
   */
  public static void reset(com.zennoren.qusou.Activity.Search.LinesActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.lineList = null;
  }
}
