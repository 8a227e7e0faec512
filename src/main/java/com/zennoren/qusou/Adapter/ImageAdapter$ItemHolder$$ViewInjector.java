/*
 * Fills and clears the image and imageLay fields of ImageAdapter.ItemHolder. inject fails through
 * findRequiredView if either id is absent from source, and reset nulls both.
 */
package com.zennoren.qusou.Adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class ImageAdapter$ItemHolder$$ViewInjector {
  public static void inject(Finder finder, final ImageAdapter.ItemHolder target, Object source) {
    target.image = (ImageView) finder.findRequiredView(source, R.id.image, "field 'image'");
    target.imageLay = (LinearLayout) finder.findRequiredView(source, R.id.imageLay, "field 'imageLay'");
  }

  public static void reset(ImageAdapter.ItemHolder target) {
    target.image = null;
    target.imageLay = null;
  }
}
