package com.zennoren.qusou.Adapter.Driver;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds each ItemHolder field to the view with the matching id in the row.
 */
public class DriverAdapter$ItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zennoren.qusou.Adapter.Driver.DriverAdapter.ItemHolder target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout rather than returning null;
    // the text names the field in that error.
    view = finder.findRequiredView(source, 2131689795, "field 'price'");
    // The cast fails if the view found is not of the field's widget type.
    target.price = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131689748, "field 'name'");
    target.name = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131690000, "field 'timeKmDetail'");
    target.timeKmDetail = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131690001, "field 'luList'");
    target.luList = (android.widget.ListView) view;
    view = finder.findRequiredView(source, 2131689968, "field 'dingqiText'");
    target.dingqiText = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131690002, "field 'status'");
    target.status = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131689975, "field 'cancel'");
    target.cancel = (android.widget.Button) view;
    view = finder.findRequiredView(source, 2131690008, "field 'open'");
    target.open = (android.widget.Button) view;
    view = finder.findRequiredView(source, 2131690007, "field 'modify'");
    target.modify = (android.widget.Button) view;
    view = finder.findRequiredView(source, 2131689903, "field 'bottomLine'");
    target.bottomLine = (android.widget.ImageView) view;
  }

  /**
   * Clears every view reference so the holder no longer keeps the row's views.
   */
  public static void reset(com.zennoren.qusou.Adapter.Driver.DriverAdapter.ItemHolder target) {
    target.price = null;
    target.name = null;
    target.timeKmDetail = null;
    target.luList = null;
    target.dingqiText = null;
    target.status = null;
    target.cancel = null;
    target.open = null;
    target.modify = null;
    target.bottomLine = null;
  }
}
