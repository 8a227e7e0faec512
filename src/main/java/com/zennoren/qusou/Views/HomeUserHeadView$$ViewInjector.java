/*
 * Assigns the five HomeUserHeadView widgets (avatar, avatar area, operate button, user name and
 * close button) from source, each as a required view, and nulls them all on reset.
 */
package com.zennoren.qusou.Views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zennoren.qusou.R;

public class HomeUserHeadView$$ViewInjector {
  /**
   * Each lookup raises an error naming the quoted field when its id is absent under source, so a
   * missing view fails when binding happens rather than at first use.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Views.HomeUserHeadView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head, "field \'head\'");
    target.head = (CircularImageView) view;
    view = finder.findRequiredView(source, R.id.head_area, "field \'headArea\'");
    target.headArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.operateBt, "field \'operateBt\'");
    target.operateBt = (Button) view;
    view = finder.findRequiredView(source, R.id.userName, "field \'userName\'");
    target.userName = (TextView) view;
    view = finder.findRequiredView(source, R.id.close_bt, "field \'closeBt\'");
    target.closeBt = (ImageButton) view;
  }

  public static void reset(com.zennoren.qusou.Views.HomeUserHeadView target) {
    target.head = null;
    target.headArea = null;
    target.operateBt = null;
    target.userName = null;
    target.closeBt = null;
  }
}
