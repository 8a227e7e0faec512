/*
 * Binds the views of one InfoPubAdapter row to the fields of its ItemHolder, and clears them
 * again. inject finds each item_ ID inside the given source and casts it to the field's type, and
 * reset nulls those same fields.
 */
package com.zennoren.qusou.Adapter.Info;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zennoren.qusou.R;

import butterknife.ButterKnife.Finder;

public class InfoPubAdapter$ItemHolder$$ViewInjector {
  /**
   * Holder fields use short names for prefixed IDs; for example, item_cancel_info_time goes to
   * time and item_bt_cancel to cancel. A missing ID fails with the quoted field text.
   */
  public static void inject(Finder finder, final InfoPubAdapter.ItemHolder target, Object source) {
    target.title = (TextView) finder.findRequiredView(source, R.id.item_title, "field 'title'");
    target.detail = (TextView) finder.findRequiredView(source, R.id.item_detail, "field 'detail'");
    target.time = (TextView) finder.findRequiredView(source, R.id.item_cancel_info_time, "field 'time'");
    target.cancel = (Button) finder.findRequiredView(source, R.id.item_bt_cancel, "field 'cancel'");
    target.open = (Button) finder.findRequiredView(source, R.id.item_bt_open, "field 'open'");
    target.modify = (Button) finder.findRequiredView(source, R.id.item_bt_modify, "field 'modify'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, R.id.item_right_area, "field 'rightArea'");
  }

  /**
   * Clears each of the seven fields that inject sets.
   */
  public static void reset(InfoPubAdapter.ItemHolder target) {
    target.title = null;
    target.detail = null;
    target.time = null;
    target.cancel = null;
    target.open = null;
    target.modify = null;
    target.rightArea = null;
  }
}
