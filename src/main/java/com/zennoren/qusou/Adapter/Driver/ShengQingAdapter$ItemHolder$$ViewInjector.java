/*
 * ButterKnife view binder for ShengQingAdapter.ItemHolder. inject resolves twelve required views:
 * the price, name and time texts, icons, divider lines, the nested stop list, the status text and
 * three buttons. It assigns each one, cast to its widget type, to the holder field of the same
 * name. reset nulls the same twelve fields.
 */
package com.zennoren.qusou.Adapter.Driver;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

/**
 * Assists a {@link com.zennoren.qusou.Adapter.Driver.ShengQingAdapter.ItemHolder} in injecting views via {@link butterknife.ButterKnife}.
 */
public class ShengQingAdapter$ItemHolder$$ViewInjector {
  /**
   * Each lookup throws with the quoted field name if its id is missing from the row view. The
   * holder constructor uses luList, bottomLine and timeKmDetail, so these must be resolved before
   * that code runs.
   */
  public static void inject(Finder finder, ShengQingAdapter.ItemHolder target, Object source) {
    target.price = (android.widget.TextView) finder.findRequiredView(source, R.id.price, "field 'price'");
    target.name = (android.widget.TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.pinIcon = (android.widget.ImageView) finder.findRequiredView(source, R.id.pinIcon, "field 'pinIcon'");
    target.timeKmDetail = (android.widget.TextView) finder.findRequiredView(source, R.id.timeKmDetail, "field 'timeKmDetail'");
    target.bottomLine = (android.widget.ImageView) finder.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
    target.luList = (com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar) finder.findRequiredView(source, R.id.luList, "field 'luList'");
    target.dingqiLine = (android.widget.ImageView) finder.findRequiredView(source, R.id.dingqiLine, "field 'dingqiLine'");
    target.dingqiText = (android.widget.TextView) finder.findRequiredView(source, R.id.dingqiText, "field 'dingqiText'");
    target.status = (android.widget.TextView) finder.findRequiredView(source, R.id.status, "field 'status'");
    target.leftBt = (android.widget.Button) finder.findRequiredView(source, R.id.leftBt, "field 'leftBt'");
    target.centerBt = (android.widget.Button) finder.findRequiredView(source, R.id.centerBt, "field 'centerBt'");
    target.rightBt = (android.widget.Button) finder.findRequiredView(source, R.id.rightBt, "field 'rightBt'");
  }

  /**
   * Releases every reference that inject set, in the same order.
   */
  public static void reset(ShengQingAdapter.ItemHolder target) {
    target.price = null;
    target.name = null;
    target.pinIcon = null;
    target.timeKmDetail = null;
    target.bottomLine = null;
    target.luList = null;
    target.dingqiLine = null;
    target.dingqiText = null;
    target.status = null;
    target.leftBt = null;
    target.centerBt = null;
    target.rightBt = null;
  }
}
