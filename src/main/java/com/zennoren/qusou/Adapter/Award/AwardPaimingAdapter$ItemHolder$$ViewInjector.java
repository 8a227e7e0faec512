/*
 * Binds and unbinds the ranking row holder's three text views: inject finds each by resource id as
 * a required view, the phone field under the id tv_phnoe, and reset nulls all three fields.
 */
package com.zennoren.qusou.Adapter.Award;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class AwardPaimingAdapter$ItemHolder$$ViewInjector {
  public static void inject(Finder finder, final com.zennoren.qusou.Adapter.Award.AwardPaimingAdapter.ItemHolder target, Object source) {
    target.number = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_number, "field 'number'");
    target.name = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_name, "field 'name'");
    target.phone = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_phnoe, "field 'phone'");
  }

  public static void reset(com.zennoren.qusou.Adapter.Award.AwardPaimingAdapter.ItemHolder target) {
    target.number = null;
    target.name = null;
    target.phone = null;
  }
}
