package com.zennoren.qusou.Adapter.Driver;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the last-row holder with the same ids as ItemHolder, so the last-row layout must contain
 * all five views.
 */
public class DriverLocationAdapter$LastItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zennoren.qusou.Adapter.Driver.DriverLocationAdapter.LastItemHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689720, "field 'topLine'");
    target.topLine = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, 2131690004, "field 'circle'");
    target.circle = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, 2131690005, "field 'luDetail'");
    target.luDetail = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131690009, "field 'luSubList'");
    target.luSubList = (android.widget.ListView) view;
    view = finder.findRequiredView(source, 2131689903, "field 'bottomLine'");
    target.bottomLine = (android.widget.ImageView) view;
  }

  /**
   * Clears every view reference so the holder no longer keeps the row's views.
   */
  public static void reset(com.zennoren.qusou.Adapter.Driver.DriverLocationAdapter.LastItemHolder target) {
    target.topLine = null;
    target.circle = null;
    target.luDetail = null;
    target.luSubList = null;
    target.bottomLine = null;
  }
}
