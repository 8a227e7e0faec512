/*
 * Connects PinCheDetailActivity's view fields to the views in its layout, and later releases them.
 * inject asks the Finder for each ID in the given source, casts the view to the declared type and
 * stores it. The bound views cover the button rows, the scroll view and map, the detail text
 * fields with their lines and areas, the sub list, the bottom bar and the toolbar. reset assigns
 * null to each of the same fields. No lookup depends on another, so the order of the assignments
 * carries no meaning.
 */
package com.zennoren.qusou.Activity.PinChe;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.amap.api.maps.MapView;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;

import butterknife.ButterKnife.Finder;

public class PinCheDetailActivity$$ViewInjector {
  /**
   * Every ID must be present in the source, or the lookup fails with the quoted field text. A view
   * of the wrong class fails the cast that follows.
   */
  public static void inject(Finder finder, final PinCheDetailActivity target, Object source) {
    target.leftArea = (LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.leftModifyBt = (Button) finder.findRequiredView(source, R.id.leftModifyBt, "field 'leftModifyBt'");
    target.rightModifyBt = (Button) finder.findRequiredView(source, R.id.rightModifyBt, "field 'rightModifyBt'");
    target.twoArea = (LinearLayout) finder.findRequiredView(source, R.id.twoArea, "field 'twoArea'");
    target.leftThreeBt = (Button) finder.findRequiredView(source, R.id.leftThreeBt, "field 'leftThreeBt'");
    target.rightThreeBt = (Button) finder.findRequiredView(source, R.id.rightThreeBt, "field 'rightThreeBt'");
    target.threeArea = (LinearLayout) finder.findRequiredView(source, R.id.threeArea, "field 'threeArea'");
    // mainFm is cast to ScrollView, so the layout must use a ScrollView (or a subclass) for this
    // ID.
    target.mainFm = (ScrollView) finder.findRequiredView(source, R.id.mainFm, "field 'mainFm'");
    // The map must be the com.amap MapView class in the layout, since that is the type cast to
    // here.
    target.map = (MapView) finder.findRequiredView(source, R.id.map, "field 'map'");
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.location = (TextView) finder.findRequiredView(source, R.id.location, "field 'location'");
    target.km = (TextView) finder.findRequiredView(source, R.id.km, "field 'km'");
    target.kmArea = (LinearLayout) finder.findRequiredView(source, R.id.kmArea, "field 'kmArea'");
    target.time = (TextView) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.priceHint = (TextView) finder.findRequiredView(source, R.id.priceHint, "field 'priceHint'");
    target.price = (TextView) finder.findRequiredView(source, R.id.price, "field 'price'");
    target.countHint = (TextView) finder.findRequiredView(source, R.id.countHint, "field 'countHint'");
    target.count = (TextView) finder.findRequiredView(source, R.id.count, "field 'count'");
    target.carDetailLine = (ImageView) finder.findRequiredView(source, R.id.carDetailLine, "field 'carDetailLine'");
    target.carDetail = (TextView) finder.findRequiredView(source, R.id.carDetail, "field 'carDetail'");
    target.carDetailArea = (LinearLayout) finder.findRequiredView(source, R.id.carDetailArea, "field 'carDetailArea'");
    target.kmDetail = (TextView) finder.findRequiredView(source, R.id.kmDetail, "field 'kmDetail'");
    target.luLine = (ImageView) finder.findRequiredView(source, R.id.luLine, "field 'luLine'");
    // subList must be a ListViewWithOutScrollBar in the layout, not a plain ListView, or the cast
    // fails.
    target.subList = (ListViewWithOutScrollBar) finder.findRequiredView(source, R.id.subList, "field 'subList'");
    target.luArea = (LinearLayout) finder.findRequiredView(source, R.id.luArea, "field 'luArea'");
    target.noDetailView = (TextView) finder.findRequiredView(source, R.id.noDetailView, "field 'noDetailView'");
    // Snake-case layout IDs such as bottom_area, toolbar_title, top_right_bt and top_left_bt map
    // to camel-case fields.
    target.bottomArea = (RelativeLayout) finder.findRequiredView(source, R.id.bottom_area, "field 'bottomArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.topLine = (ImageView) finder.findRequiredView(source, R.id.topLine, "field 'topLine'");
    // leftBt and rightBt are cast to TextView even though their names suggest buttons, so their
    // views need only be TextViews.
    target.leftBt = (TextView) finder.findRequiredView(source, R.id.leftBt, "field 'leftBt'");
    target.rightBt = (TextView) finder.findRequiredView(source, R.id.rightBt, "field 'rightBt'");
    target.driverArea = (LinearLayout) finder.findRequiredView(source, R.id.driverArea, "field 'driverArea'");
    target.requestPin = (Button) finder.findRequiredView(source, R.id.requestPin, "field 'requestPin'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.centerThreeBt = (Button) finder.findRequiredView(source, R.id.centerThreeBt, "field 'centerThreeBt'");
    target.topRightBt = (Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.topLeftBt = (Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
  }

  /**
   * Mirrors inject field by field, so any new binding needs a matching null here.
   */
  public static void reset(PinCheDetailActivity target) {
    target.leftArea = null;
    target.leftModifyBt = null;
    target.rightModifyBt = null;
    target.twoArea = null;
    target.leftThreeBt = null;
    target.rightThreeBt = null;
    target.threeArea = null;
    target.mainFm = null;
    target.map = null;
    target.title = null;
    target.location = null;
    target.km = null;
    target.kmArea = null;
    target.time = null;
    target.priceHint = null;
    target.price = null;
    target.countHint = null;
    target.count = null;
    target.carDetailLine = null;
    target.carDetail = null;
    target.carDetailArea = null;
    target.kmDetail = null;
    target.luLine = null;
    target.subList = null;
    target.luArea = null;
    target.noDetailView = null;
    target.bottomArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.topLine = null;
    target.leftBt = null;
    target.rightBt = null;
    target.driverArea = null;
    target.requestPin = null;
    target.rightArea = null;
    target.centerThreeBt = null;
    target.topRightBt = null;
    target.topLeftBt = null;
  }
}
