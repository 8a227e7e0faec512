/*
 * Binds the single weekText view of a WeekAdapter.ItemHolder, and reset nulls it; the lookup
 * throws if R.id.weekText is missing.
 */
package com.zennoren.qusou.Adapter;

import android.widget.TextView;
import com.zennoren.qusou.R;

import butterknife.ButterKnife.Finder;

public class WeekAdapter$ItemHolder$$ViewInjector {
  public static void inject(Finder finder, final WeekAdapter.ItemHolder target, Object source) {
    target.weekText = (TextView) finder.findRequiredView(source, R.id.weekText, "field 'weekText'");
  }

  public static void reset(WeekAdapter.ItemHolder target) {
    target.weekText = null;
  }
}
