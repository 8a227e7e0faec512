/*
 * Fills and clears the single image field of ImageGridAdapter.ItemHolder, failing through
 * findRequiredView if R.id.image is absent from source.
 */
package com.zennoren.qusou.Adapter;

import android.widget.ImageView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class ImageGridAdapter$ItemHolder$$ViewInjector {
  public static void inject(Finder finder, final ImageGridAdapter.ItemHolder target, Object source) {
    target.image = (ImageView) finder.findRequiredView(source, R.id.image, "field 'image'");
  }

  public static void reset(ImageGridAdapter.ItemHolder target) {
    target.image = null;
  }
}
