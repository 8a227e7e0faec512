/*
 * Binds the row views of ChengKePubAdapter.ItemHolder by resource id. inject looks up each view in
 * source through the ButterKnife Finder and casts it to the field's widget type, and reset sets
 * the same eight fields back to null so the holder drops its view references.
 */
package com.zennoren.qusou.Adapter.ChengKe;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class ChengKePubAdapter$ItemHolder$$ViewInjector {
  public static void inject(Finder finder, final ChengKePubAdapter.ItemHolder target, Object source) {
    // findRequiredView fails, naming the given field description, when the id is absent from
    // source, so every listed id must exist in the row layout.
    target.pinIcon = (android.widget.ImageView) finder.findRequiredView(source, R.id.pinIcon, "field 'pinIcon'");
    target.timeKmDetail = (android.widget.TextView) finder.findRequiredView(source, R.id.timeKmDetail, "field 'timeKmDetail'");
    target.bottomLine = (android.widget.ImageView) finder.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
    // Each cast must match the widget class in the layout, or the assignment throws
    // ClassCastException.
    target.luList = (com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar) finder.findRequiredView(source, R.id.luList, "field 'luList'");
    target.status = (android.widget.TextView) finder.findRequiredView(source, R.id.status, "field 'status'");
    target.cancel = (android.widget.Button) finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.look = (android.widget.Button) finder.findRequiredView(source, R.id.look, "field 'look'");
    target.modify = (android.widget.Button) finder.findRequiredView(source, R.id.modify, "field 'modify'");
  }

  /**
   * Clears exactly the fields that inject fills; a field added to one method must be added to the
   * other.
   */
  public static void reset(ChengKePubAdapter.ItemHolder target) {
    target.pinIcon = null;
    target.timeKmDetail = null;
    target.bottomLine = null;
    target.luList = null;
    target.status = null;
    target.cancel = null;
    target.look = null;
    target.modify = null;
  }
}
