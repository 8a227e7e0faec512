/*
 * Fills and clears the single dayNum field of DayAdapter.ItemHolder; inject fails through
 * findRequiredView when R.id.dayNum is missing from source.
 */
package com.zennoren.qusou.Adapter;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class DayAdapter$ItemHolder$$ViewInjector {
  public static void inject(Finder finder, final DayAdapter.ItemHolder target, Object source) {
    target.dayNum = (TextView) finder.findRequiredView(source, R.id.dayNum, "field 'dayNum'");
  }

  public static void reset(DayAdapter.ItemHolder target) {
    target.dayNum = null;
  }
}
