/*
 * Binds the thirteen views of SearchPinActivity's layout to its fields, and clears them again.
 * inject must run once the layout exists, because every lookup goes through the ButterKnife Finder
 * against the given source. reset undoes the binding field by field and drops the view references.
 */
package com.zennoren.qusou.Activity.Search;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.amap.api.maps.MapView;
import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.R;

@SuppressWarnings("unchecked")
public class SearchPinActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, which fails with the quoted field description when the id
   * is absent, so one missing view stops injection at that field. The cast after each lookup
   * throws ClassCastException if the view's type differs from the field type.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Search.SearchPinActivity target, Object source) {
    View view;
    // The third argument names the field only for the error message; it does not choose which
    // field is assigned.
    view = finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.topLeftBt = (Button) view;
    view = finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.leftArea = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.topRightBt = (Button) view;
    view = finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.rightArea = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.centerArea = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = (MapView) view;
    view = finder.findRequiredView(source, R.id.change, "field 'change'");
    target.change = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.first_input, "field 'firstInput'");
    target.firstInput = (EditText) view;
    view = finder.findRequiredView(source, R.id.second_input, "field 'secondInput'");
    target.secondInput = (EditText) view;
    view = finder.findRequiredView(source, R.id.input_area, "field 'inputArea'");
    target.inputArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.search_bt, "field 'searchBt'");
    target.searchBt = (FlatButton) view;
  }

  /**
   * Sets every field that inject assigned back to null, so a field added to inject needs a
   * matching line here.
   */
  public static void reset(com.zennoren.qusou.Activity.Search.SearchPinActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.map = null;
    target.change = null;
    target.firstInput = null;
    target.secondInput = null;
    target.inputArea = null;
    target.searchBt = null;
  }
}
