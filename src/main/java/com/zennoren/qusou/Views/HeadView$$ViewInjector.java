/*
 * Assigns HeadView's circular avatar from source as a required view, failing on a missing id, and
 * nulls it again on reset.
 */
package com.zennoren.qusou.Views;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zennoren.qusou.R;

public class HeadView$$ViewInjector {
  public static void inject(Finder finder, final com.zennoren.qusou.Views.HeadView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head, "field \'head\'");
    target.head = (CircularImageView) view;
  }

  public static void reset(com.zennoren.qusou.Views.HeadView target) {
    target.head = null;
  }
}
