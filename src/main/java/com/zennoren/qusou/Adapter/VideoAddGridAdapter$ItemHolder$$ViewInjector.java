/*
 * Binds the image and delete button of a VideoAddGridAdapter.ItemHolder grid cell and clears both
 * in reset.
 */
package com.zennoren.qusou.Adapter;

import android.widget.ImageButton;
import android.widget.ImageView;
import com.zennoren.qusou.R;

import butterknife.ButterKnife.Finder;

public class VideoAddGridAdapter$ItemHolder$$ViewInjector {
  public static void inject(Finder finder, final VideoAddGridAdapter.ItemHolder target, Object source) {
    target.addItemImage = (ImageView) finder.findRequiredView(source, R.id.addItemImage, "field 'addItemImage'");
    // delete must be an ImageButton; a plain ImageView under this id fails the cast.
    target.delete = (ImageButton) finder.findRequiredView(source, R.id.delete, "field 'delete'");
  }

  public static void reset(VideoAddGridAdapter.ItemHolder target) {
    target.addItemImage = null;
    target.delete = null;
  }
}
