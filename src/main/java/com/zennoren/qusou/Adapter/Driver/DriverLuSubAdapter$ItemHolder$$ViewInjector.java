/*
 * ButterKnife view binder for DriverLuSubAdapter.ItemHolder. inject looks up five required views
 * by id inside source through the Finder and casts each into the matching holder field. reset
 * nulls those same five fields, so the holder stops referencing the row's views.
 */
package com.zennoren.qusou.Adapter.Driver;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

/**
 * Assists a {@link com.zennoren.qusou.Adapter.Driver.DriverLuSubAdapter.ItemHolder} in injecting views via {@link butterknife.ButterKnife}.
 */
public class DriverLuSubAdapter$ItemHolder$$ViewInjector {
  /**
   * findRequiredView throws, naming the quoted field, when an id is absent from the inflated row.
   * Every id here must therefore exist in item_driver_lu_sub_list.
   */
  public static void inject(Finder finder, DriverLuSubAdapter.ItemHolder target, Object source) {
    target.leftIcon = (android.widget.ImageView) finder.findRequiredView(source, R.id.leftIcon, "field 'leftIcon'");
    target.subLuDetail = (android.widget.TextView) finder.findRequiredView(source, R.id.subLuDetail, "field 'subLuDetail'");
    target.time = (android.widget.TextView) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.locationArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.locationArea, "field 'locationArea'");
    target.leftLine = (android.widget.ImageView) finder.findRequiredView(source, R.id.leftLine, "field 'leftLine'");
  }

  /**
   * Clears exactly the fields inject assigned.
   */
  public static void reset(DriverLuSubAdapter.ItemHolder target) {
    target.leftIcon = null;
    target.subLuDetail = null;
    target.time = null;
    target.locationArea = null;
    target.leftLine = null;
  }
}
