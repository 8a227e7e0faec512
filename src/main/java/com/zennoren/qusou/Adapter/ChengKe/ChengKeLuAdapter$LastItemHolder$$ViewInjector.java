/*
 * Binds and unbinds the same four views for the holder of the last route row, looking each one up
 * by the same resource ids as required views in the last-row layout, with reset nulling all four
 * fields.
 */
package com.zennoren.qusou.Adapter.ChengKe;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class ChengKeLuAdapter$LastItemHolder$$ViewInjector {
  /**
   * The last-row layout must carry all four ids, including the top and bottom line images.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Adapter.ChengKe.ChengKeLuAdapter.LastItemHolder target, Object source) {
    target.topLine = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_line_top, "field 'topLine'");
    target.circle = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_line_circle, "field 'circle'");
    target.luDetail = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_lu_detail, "field 'luDetail'");
    target.bottomLine = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_line_bottom, "field 'bottomLine'");
  }

  public static void reset(com.zennoren.qusou.Adapter.ChengKe.ChengKeLuAdapter.LastItemHolder target) {
    target.topLine = null;
    target.circle = null;
    target.luDetail = null;
    target.bottomLine = null;
  }
}
