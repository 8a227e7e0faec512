package com.zennoren.qusou.Views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

/**
 * Binds hint and emptyGroup for EmptyView. Each lookup is required, so an absent id fails at
 * inject time.
 */
public class EmptyView$$ViewInjector {
  public static void inject(Finder finder, final com.zennoren.qusou.Views.EmptyView target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689986, "field \'hint\'");
    target.hint = (TextView) view;
    view = finder.findRequiredView(source, 2131689985, "field \'emptyGroup\'");
    target.emptyGroup = (LinearLayout) view;
  }

  public static void reset(com.zennoren.qusou.Views.EmptyView target) {
    target.hint = null;
    target.emptyGroup = null;
  }
}
