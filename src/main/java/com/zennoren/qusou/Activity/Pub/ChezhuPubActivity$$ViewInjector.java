/*
 * Copies view references from a layout source into the fields of a ChezhuPubActivity, and later
 * clears them again. inject looks up each view by its resource id through the ButterKnife Finder,
 * casts it to the field's declared widget type and assigns it to the target. reset sets every one
 * of those fields back to null. inject must run before any activity code reads these fields. After
 * reset the fields stay null until inject runs again.
 */
package com.zennoren.qusou.Activity.Pub;

import butterknife.ButterKnife;

import com.zennoren.qusou.R;

public class ChezhuPubActivity$$ViewInjector {
  /**
   * findRequiredView throws an exception naming the quoted field when the id is absent from the
   * source. Injection then stops at that field, and the fields after it stay unassigned. Each cast
   * throws ClassCastException if the view found under the id is another widget type than the field
   * declares. The source is whatever the Finder searches, such as the activity's own window or a
   * view.
   */
  public static void inject(ButterKnife.Finder finder, final com.zennoren.qusou.Activity.Pub.ChezhuPubActivity target, Object source) {
    target.topLeftBt = (android.widget.Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.leftArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.topRightBt = (android.widget.Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.rightArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.toolbarTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.centerArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    // The cast is to the support-library Toolbar, so the layout must use
    // android.support.v7.widget.Toolbar under this id and not the platform toolbar class.
    target.toolbar = (android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // The cast is to the AMap MapView, so the layout must hold that map view under this id. The
    // activity then forwards its own lifecycle calls to it.
    target.map = (com.amap.api.maps.MapView) finder.findRequiredView(source, R.id.map, "field 'map'");
    target.change = (android.widget.ImageButton) finder.findRequiredView(source, R.id.change, "field 'change'");
    target.firstInput = (android.widget.EditText) finder.findRequiredView(source, R.id.et_chezhu_pub_first_input, "field 'firstInput'");
    target.secondInput = (android.widget.EditText) finder.findRequiredView(source, R.id.et_chezhu_pub_second_input, "field 'secondInput'");
    target.inputArea = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.input_area, "field 'inputArea'");
    target.kmText = (android.widget.TextView) finder.findRequiredView(source, R.id.kmText, "field 'kmText'");
    target.startTime = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_chezhu_pub_start_time, "field 'startTime'");
    target.startTimeArea = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_chezhu_pub_start_time_area, "field 'startTimeArea'");
    // tujinList is typed as the framework's ListViewWithOutScrollBar, so a plain ListView under
    // this id would fail the cast.
    target.tujinList = (com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar) finder.findRequiredView(source, R.id.tujinList, "field 'tujinList'");
    target.addTujinArea = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_chezhu_pub_tujin_time_add_area, "field 'addTujinArea'");
    target.cheliangHint = (android.widget.TextView) finder.findRequiredView(source, R.id.cheliangHint, "field 'cheliangHint'");
    target.cheliangSelect = (android.widget.EditText) finder.findRequiredView(source, R.id.et_chezhu_pub_cheliang_select, "field 'cheliangSelect'");
    target.phoneHint = (android.widget.TextView) finder.findRequiredView(source, R.id.phoneHint, "field 'phoneHint'");
    target.phoneEdit = (android.widget.EditText) finder.findRequiredView(source, R.id.phoneEdit, "field 'phoneEdit'");
    target.countHint = (android.widget.TextView) finder.findRequiredView(source, R.id.countHint, "field 'countHint'");
    target.countSelecter = (android.widget.EditText) finder.findRequiredView(source, R.id.et_chezhu_pub_count_selecter, "field 'countSelecter'");
    target.priceHint = (android.widget.TextView) finder.findRequiredView(source, R.id.priceHint, "field 'priceHint'");
    target.priceEdit = (android.widget.EditText) finder.findRequiredView(source, R.id.priceEdit, "field 'priceEdit'");
    target.dingqiHint = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_chezhu_pub_dingqi_hint, "field 'dingqiHint'");
    target.dingqiSelecter = (android.widget.EditText) finder.findRequiredView(source, R.id.et_chezhu_pub_dingqi_selecter, "field 'dingqiSelecter'");
    target.buchongHint = (android.widget.TextView) finder.findRequiredView(source, R.id.buchongHint, "field 'buchongHint'");
    target.buchongEdit = (android.widget.EditText) finder.findRequiredView(source, R.id.buchongEdit, "field 'buchongEdit'");
    // publicBt must be a flatui FlatButton in the layout for this cast to succeed. The activity
    // handles its clicks through its own click routing.
    target.publicBt = (com.cengalabs.flatui.views.FlatButton) finder.findRequiredView(source, R.id.publicBt, "field 'publicBt'");
    target.mainScroll = (android.widget.ScrollView) finder.findRequiredView(source, R.id.mainScroll, "field 'mainScroll'");
  }

  /**
   * Nulls each field that inject assigned, in the same order, so the activity stops referring to
   * its views. Any code that reads one of these fields after reset gets null until inject runs
   * again.
   */
  public static void reset(com.zennoren.qusou.Activity.Pub.ChezhuPubActivity target) {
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
    target.kmText = null;
    target.startTime = null;
    target.startTimeArea = null;
    target.tujinList = null;
    target.addTujinArea = null;
    target.cheliangHint = null;
    target.cheliangSelect = null;
    target.phoneHint = null;
    target.phoneEdit = null;
    target.countHint = null;
    target.countSelecter = null;
    target.priceHint = null;
    target.priceEdit = null;
    target.dingqiHint = null;
    target.dingqiSelecter = null;
    target.buchongHint = null;
    target.buchongEdit = null;
    target.publicBt = null;
    target.mainScroll = null;
  }
}
