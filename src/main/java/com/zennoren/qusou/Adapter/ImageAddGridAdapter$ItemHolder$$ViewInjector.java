/*
 * Fills and clears the addItemImage and delete fields of ImageAddGridAdapter.ItemHolder. The
 * holder's constructor reaches inject through ButterKnife.inject, and findRequiredView fails if
 * either id is missing; reset nulls both.
 */
package com.zennoren.qusou.Adapter;

import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class ImageAddGridAdapter$ItemHolder$$ViewInjector {
  public static void inject(Finder finder, final ImageAddGridAdapter.ItemHolder target, Object source) {
    target.addItemImage = (ImageView) finder.findRequiredView(source, R.id.addItemImage, "field 'addItemImage'");
    target.delete = (ImageButton) finder.findRequiredView(source, R.id.delete, "field 'delete'");
  }

  public static void reset(ImageAddGridAdapter.ItemHolder target) {
    target.addItemImage = null;
    target.delete = null;
  }
}
