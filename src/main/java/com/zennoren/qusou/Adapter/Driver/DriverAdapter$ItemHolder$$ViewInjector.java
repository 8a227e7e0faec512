/*
 * Binds the views of one DriverAdapter row holder. inject looks up each required view id in source
 * through the ButterKnife finder and casts it into the matching field of the target ItemHolder.
 * reset nulls the same ten fields. inject has to run before any holder field is read. The quoted
 * field name passed with each id is what the finder reports if that view is absent from source.
 */
package com.zennoren.qusou.Adapter.Driver;

import android.view.View;

import butterknife.ButterKnife;

import com.zennoren.qusou.R;

public class DriverAdapter$ItemHolder$$ViewInjector {
  /**
   * Each cast assumes the id names a view of the listed widget type, so a layout that uses another
   * widget under the same id ends in a ClassCastException here.
   */
  public static void inject(ButterKnife.Finder finder, final com.zennoren.qusou.Adapter.Driver.DriverAdapter.ItemHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.timeKmDetail, "field 'timeKmDetail'");
    target.timeKmDetail = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.luList, "field 'luList'");
    target.luList = (android.widget.ListView) view;
    view = finder.findRequiredView(source, R.id.dingqiText, "field 'dingqiText'");
    target.dingqiText = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.cancel = (android.widget.Button) view;
    view = finder.findRequiredView(source, R.id.open, "field 'open'");
    target.open = (android.widget.Button) view;
    view = finder.findRequiredView(source, R.id.modify, "field 'modify'");
    target.modify = (android.widget.Button) view;
    view = finder.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
    target.bottomLine = (android.widget.ImageView) view;
  }

  /**
   * After reset the holder no longer refers to the row's views, and inject must run again before
   * the fields are used.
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
