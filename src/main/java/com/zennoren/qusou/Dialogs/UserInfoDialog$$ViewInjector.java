/*
 * Binds the five widgets of the user info dialog layout to the matching package-visible fields of
 * UserInfoDialog, and clears them again. inject looks up each id in the given source through the
 * ButterKnife Finder and casts the view to the field's declared type. reset nulls the same five
 * fields so the dialog stops holding its views.
 */
package com.zennoren.qusou.Dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zennoren.qusou.R;

public class UserInfoDialog$$ViewInjector {
  public static void inject(Finder finder, final com.zennoren.qusou.Dialogs.UserInfoDialog target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source; the quoted field name appears
    // in that error message.
    view = finder.findRequiredView(source, R.id.cancel_bt, "field 'cancelBt'");
    target.cancelBt = (Button) view;
    view = finder.findRequiredView(source, R.id.close_bt, "field 'closeBt'");
    target.closeBt = (ImageView) view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = (CircularImageView) view;
    view = finder.findRequiredView(source, R.id.detail, "field 'detail'");
    target.detail = (TextView) view;
  }

  /**
   * Sets exactly the fields that inject filled back to null, leaving the dialog's other state
   * alone.
   */
  public static void reset(com.zennoren.qusou.Dialogs.UserInfoDialog target) {
    target.cancelBt = null;
    target.closeBt = null;
    target.name = null;
    target.avatar = null;
    target.detail = null;
  }
}
