package com.zennoren.qusou.Adapter.Driver;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds each location ItemHolder field to the view with the matching id; a missing id fails
 * binding instead of leaving the field null.
 */
public class DriverLocationAdapter$ItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zennoren.qusou.Adapter.Driver.DriverLocationAdapter.ItemHolder target, Object source) {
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
  public static void reset(com.zennoren.qusou.Adapter.Driver.DriverLocationAdapter.ItemHolder target) {
    target.topLine = null;
    target.circle = null;
    target.luDetail = null;
    target.luSubList = null;
    target.bottomLine = null;
  }
}
