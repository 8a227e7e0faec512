/*
 * Binds the record, video list and cancel text views of the video dialog layout to VideoDialog's
 * fields, and nulls them again in reset.
 */
package com.zennoren.qusou.Dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class VideoDialog$$ViewInjector {
  public static void inject(Finder finder, final com.zennoren.qusou.Dialogs.VideoDialog target, Object source) {
    View view;
    // The layout id is luzhi while the field is luZhi, so the id and field names differ in case.
    view = finder.findRequiredView(source, R.id.luzhi, "field 'luZhi'");
    target.luZhi = (TextView) view;
    view = finder.findRequiredView(source, R.id.videoList, "field 'videoList'");
    target.videoList = (TextView) view;
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.cancel = (TextView) view;
  }

  public static void reset(com.zennoren.qusou.Dialogs.VideoDialog target) {
    target.luZhi = null;
    target.videoList = null;
    target.cancel = null;
  }
}
