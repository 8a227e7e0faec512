package com.zennoren.qusou.Adapter.Driver;

import butterknife.ButterKnife.Finder;

/**
 * Assists a {@link com.zennoren.qusou.Adapter.Driver.ShengQingAdapter.ItemHolder} in injecting views via {@link butterknife.ButterKnife}.
 */
public class ShengQingAdapter$ItemHolder$$ViewInjector {
  /**
   * Binds all twelve holder fields. findRequiredView fails with the quoted field name when a view
   * is absent, so the row layout must provide every one, including luList and the three buttons.
   */
  public static void inject(Finder finder, ShengQingAdapter.ItemHolder target, Object source) {
    target.price = (android.widget.TextView) finder.findRequiredView(source, 2131689795, "field 'price'");
    target.name = (android.widget.TextView) finder.findRequiredView(source, 2131689748, "field 'name'");
    target.pinIcon = (android.widget.ImageView) finder.findRequiredView(source, 2131689999, "field 'pinIcon'");
    target.timeKmDetail = (android.widget.TextView) finder.findRequiredView(source, 2131690000, "field 'timeKmDetail'");
    target.bottomLine = (android.widget.ImageView) finder.findRequiredView(source, 2131689903, "field 'bottomLine'");
    target.luList = (com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar) finder.findRequiredView(source, 2131690001, "field 'luList'");
    target.dingqiLine = (android.widget.ImageView) finder.findRequiredView(source, 2131690010, "field 'dingqiLine'");
    target.dingqiText = (android.widget.TextView) finder.findRequiredView(source, 2131689968, "field 'dingqiText'");
    target.status = (android.widget.TextView) finder.findRequiredView(source, 2131690002, "field 'status'");
    target.leftBt = (android.widget.Button) finder.findRequiredView(source, 2131689854, "field 'leftBt'");
    target.centerBt = (android.widget.Button) finder.findRequiredView(source, 2131690003, "field 'centerBt'");
    target.rightBt = (android.widget.Button) finder.findRequiredView(source, 2131689855, "field 'rightBt'");
  }

  /**
   * Nulls every field, luList and the buttons included, so a reset holder keeps no reference to
   * its row views. Touching any field after reset meets null.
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
