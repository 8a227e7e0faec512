/*
 * Binds EmptyView's hint label and empty-state group from source, and clears both references again
 * on reset.
 */
package com.zennoren.qusou.Views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class EmptyView$$ViewInjector {
  public static void inject(Finder finder, final com.zennoren.qusou.Views.EmptyView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hint, "field \'hint\'");
    target.hint = (TextView) view;
    view = finder.findRequiredView(source, R.id.emptyGroup, "field \'emptyGroup\'");
    target.emptyGroup = (LinearLayout) view;
  }

  /**
   * After this, EmptyView methods that touch either field fail until inject runs again.
   */
  public static void reset(com.zennoren.qusou.Views.EmptyView target) {
    target.hint = null;
    target.emptyGroup = null;
  }
}
