/*
 * Binds the name and hint text views of an InfoPopListAdapter.ItemHolder from source, and reset
 * drops both references.
 */
package com.zennoren.qusou.Adapter;

import android.widget.TextView;
import com.zennoren.qusou.R;

import butterknife.ButterKnife.Finder;

public class InfoPopListAdapter$ItemHolder$$ViewInjector {
  public static void inject(Finder finder, final InfoPopListAdapter.ItemHolder target, Object source) {
    target.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.hint = (TextView) finder.findRequiredView(source, R.id.hint, "field 'hint'");
  }

  public static void reset(InfoPopListAdapter.ItemHolder target) {
    target.name = null;
    target.hint = null;
  }
}
