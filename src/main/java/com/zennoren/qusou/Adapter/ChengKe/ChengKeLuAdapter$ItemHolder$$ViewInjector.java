/*
 * Binds and unbinds the four views of a non-final route row holder: inject looks up the top line,
 * circle and bottom line images and the detail text by resource id, each as a required view, and
 * reset nulls all four fields.
 */
package com.zennoren.qusou.Adapter.ChengKe;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class ChengKeLuAdapter$ItemHolder$$ViewInjector {
  /**
   * Every one of these ids must exist in the row layout, or the required lookup fails.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Adapter.ChengKe.ChengKeLuAdapter.ItemHolder target, Object source) {
    target.topLine = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_line_top, "field 'topLine'");
    target.circle = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_line_circle, "field 'circle'");
    target.luDetail = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_lu_detail, "field 'luDetail'");
    target.bottomLine = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_line_bottom, "field 'bottomLine'");
  }

  public static void reset(com.zennoren.qusou.Adapter.ChengKe.ChengKeLuAdapter.ItemHolder target) {
    target.topLine = null;
    target.circle = null;
    target.luDetail = null;
    target.bottomLine = null;
  }
}
