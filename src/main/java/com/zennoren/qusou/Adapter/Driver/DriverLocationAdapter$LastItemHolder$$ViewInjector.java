/*
 * Binds the views of the last stop row of a DriverLocationAdapter. It looks up the same five ids
 * as the middle-row holder through the ButterKnife finder and casts them into the LastItemHolder
 * fields. reset nulls those fields again.
 */
package com.zennoren.qusou.Adapter.Driver;

import android.view.View;

import butterknife.ButterKnife;

import com.zennoren.qusou.R;

public class DriverLocationAdapter$LastItemHolder$$ViewInjector {
  /**
   * Both row layouts have to contain all five ids, since every lookup here is required and a
   * missing one stops the injection.
   */
  public static void inject(ButterKnife.Finder finder, final com.zennoren.qusou.Adapter.Driver.DriverLocationAdapter.LastItemHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.topLine = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.circle, "field 'circle'");
    target.circle = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.luDetail, "field 'luDetail'");
    target.luDetail = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.luSubList, "field 'luSubList'");
    target.luSubList = (android.widget.ListView) view;
    view = finder.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
    target.bottomLine = (android.widget.ImageView) view;
  }

  /**
   * Clears every bound view, so the holder must be injected again before use.
   */
  public static void reset(com.zennoren.qusou.Adapter.Driver.DriverLocationAdapter.LastItemHolder target) {
    target.topLine = null;
    target.circle = null;
    target.luDetail = null;
    target.luSubList = null;
    target.bottomLine = null;
  }
}
