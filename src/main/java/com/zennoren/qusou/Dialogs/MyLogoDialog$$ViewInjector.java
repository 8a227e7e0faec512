/*
 * Binds the one bg image view of a MyLogoDialog from source and nulls it in reset.
 */
package com.zennoren.qusou.Dialogs;

import android.widget.ImageView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class MyLogoDialog$$ViewInjector {
  public static void inject(Finder finder, final MyLogoDialog target, Object source) {
    target.bg = (ImageView) finder.findRequiredView(source, R.id.bg, "field 'bg'");
  }

  public static void reset(MyLogoDialog target) {
    target.bg = null;
  }
}
