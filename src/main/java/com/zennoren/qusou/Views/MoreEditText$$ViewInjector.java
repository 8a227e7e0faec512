/*
 * Assigns MoreEditText's label and edit field from source as required views, failing on a missing
 * id, and nulls both again on reset.
 */
package com.zennoren.qusou.Views;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class MoreEditText$$ViewInjector {
  public static void inject(Finder finder, final com.zennoren.qusou.Views.MoreEditText target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hint, "field \'hint\'");
    target.hint = (TextView) view;
    view = finder.findRequiredView(source, R.id.edit, "field \'edit\'");
    target.edit = (EditText) view;
  }

  /**
   * After this, MoreEditText's setters and getText would dereference null.
   */
  public static void reset(com.zennoren.qusou.Views.MoreEditText target) {
    target.hint = null;
    target.edit = null;
  }
}
