/*
 * Binds 14 view fields of SearchInfoActivity by resource ID and later clears them. inject looks up
 * each required view in the given source and casts it to the field's widget type, and reset sets
 * the same fields back to null. inject can only succeed once the source holds an inflated layout
 * that has every ID used here.
 */
package com.zennoren.qusou.Activity.Search;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.amap.api.maps.MapView;
import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.R;

public class SearchInfoActivity$$ViewInjector {
  /**
   * findRequiredView throws instead of returning null when an ID is missing, and the quoted field
   * name goes into that error. Each cast fixes the widget class that the layout must supply for
   * that ID, for example a FlatButton for search_bt.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Search.SearchInfoActivity target, Object source) {
    target.topLeftBt = (Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.map = (MapView) finder.findRequiredView(source, R.id.map, "field 'map'");
    target.topLine = (ImageView) finder.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.firstInput = (EditText) finder.findRequiredView(source, R.id.et_chezhu_pub_first_input, "field 'firstInput'");
    target.secondInput = (EditText) finder.findRequiredView(source, R.id.et_chezhu_pub_second_input, "field 'secondInput'");
    target.inputArea = (RelativeLayout) finder.findRequiredView(source, R.id.input_area, "field 'inputArea'");
    target.bottomLine = (ImageView) finder.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
    target.searchBt = (FlatButton) finder.findRequiredView(source, R.id.search_bt, "field 'searchBt'");
  }

  /**
   * Clears the same 14 fields, in the same order, so the activity stops holding these views. Any
   * field added to inject should also be nulled here.
   */
  public static void reset(com.zennoren.qusou.Activity.Search.SearchInfoActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.map = null;
    target.topLine = null;
    target.firstInput = null;
    target.secondInput = null;
    target.inputArea = null;
    target.bottomLine = null;
    target.searchBt = null;
  }
}
