/*
 * Binds and unbinds the award row holder's two text views: inject looks each one up by resource id
 * as a required view in the row, and reset sets both fields back to null.
 */
package com.zennoren.qusou.Adapter.Award;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class AwardAdapter$ItemHolder$$ViewInjector {
  public static void inject(Finder finder, final com.zennoren.qusou.Adapter.Award.AwardAdapter.ItemHolder target, Object source) {
    target.type = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_awardtype, "field 'type'");
    target.product = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_product, "field 'product'");
  }

  public static void reset(com.zennoren.qusou.Adapter.Award.AwardAdapter.ItemHolder target) {
    target.type = null;
    target.product = null;
  }
}
