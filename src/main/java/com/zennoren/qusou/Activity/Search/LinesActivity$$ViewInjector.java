/*
 * Binds the views of LinesActivity's layout to its fields and clears them again, for use with
 * ButterKnife. inject finds each of the eight views by resource id in source, casts it to the
 * field's widget type and stores it on the target. reset sets the same eight fields back to null,
 * so the activity stops holding references to those views.
 */
package com.zennoren.qusou.Activity.Search;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class LinesActivity$$ViewInjector {
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Search.LinesActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.topLeftBt = (android.widget.Button) view;
    view = finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.leftArea = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.topRightBt = (android.widget.Button) view;
    view = finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.rightArea = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.centerArea = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (android.support.v7.widget.Toolbar) view;
    // findRequiredView fails with an error naming the quoted field if lineList is missing from
    // source, so the inflated layout must contain every listed id.
    view = finder.findRequiredView(source, R.id.lineList, "field 'lineList'");
    // The cast throws ClassCastException if the view under this id is not a ListView.
    target.lineList = (android.widget.ListView) view;
  }

  public static void reset(com.zennoren.qusou.Activity.Search.LinesActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.lineList = null;
  }
}
