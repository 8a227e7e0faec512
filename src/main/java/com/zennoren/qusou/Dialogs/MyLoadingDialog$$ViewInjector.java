/*
 * Binds the bg image, progressBar1 and text views of a MyLoadingDialog, and reset nulls all three.
 * The dialog itself is the target, while source is whatever the caller gives the Finder to search.
 */
package com.zennoren.qusou.Dialogs;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.zennoren.qusou.R;

import butterknife.ButterKnife.Finder;

public class MyLoadingDialog$$ViewInjector {
  public static void inject(Finder finder, final MyLoadingDialog target, Object source) {
    target.bg = (ImageView) finder.findRequiredView(source, R.id.bg, "field 'bg'");
    target.progressBar1 = (ProgressBar) finder.findRequiredView(source, R.id.progressBar1, "field 'progressBar1'");
    target.text = (TextView) finder.findRequiredView(source, R.id.text, "field 'text'");
  }

  public static void reset(MyLoadingDialog target) {
    target.bg = null;
    target.progressBar1 = null;
    target.text = null;
  }
}
