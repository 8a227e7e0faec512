package com.zennoren.qusou.Activity.Pub;

import butterknife.ButterKnife;

/**
 * Assigns the activity's view fields by id and clears them again. It writes the fields directly,
 * so they must stay non-private in ChezhuPubActivity.
 */
public class ChezhuPubActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zennoren.qusou.Activity.Pub.ChezhuPubActivity target, Object source) {
    target.topLeftBt = (android.widget.Button) finder.findRequiredView(source, 2131689715, "field 'topLeftBt'");
    target.leftArea = (android.widget.LinearLayout) finder.findRequiredView(source, 2131689714, "field 'leftArea'");
    target.topRightBt = (android.widget.Button) finder.findRequiredView(source, 2131689717, "field 'topRightBt'");
    target.rightArea = (android.widget.LinearLayout) finder.findRequiredView(source, 2131689716, "field 'rightArea'");
    target.toolbarTitle = (android.widget.TextView) finder.findRequiredView(source, 2131689719, "field 'toolbarTitle'");
    target.centerArea = (android.widget.LinearLayout) finder.findRequiredView(source, 2131689718, "field 'centerArea'");
    target.toolbar = (android.support.v7.widget.Toolbar) finder.findRequiredView(source, 2131689713, "field 'toolbar'");
    target.map = (com.amap.api.maps.MapView) finder.findRequiredView(source, 2131689746, "field 'map'");
    target.change = (android.widget.ImageButton) finder.findRequiredView(source, 2131689866, "field 'change'");
    target.firstInput = (android.widget.EditText) finder.findRequiredView(source, 2131689867, "field 'firstInput'");
    target.secondInput = (android.widget.EditText) finder.findRequiredView(source, 2131689869, "field 'secondInput'");
    target.inputArea = (android.widget.RelativeLayout) finder.findRequiredView(source, 2131689690, "field 'inputArea'");
    target.kmText = (android.widget.TextView) finder.findRequiredView(source, 2131689870, "field 'kmText'");
    target.startTime = (android.widget.TextView) finder.findRequiredView(source, 2131689881, "field 'startTime'");
    target.startTimeArea = (android.widget.RelativeLayout) finder.findRequiredView(source, 2131689880, "field 'startTimeArea'");
    target.tujinList = (com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar) finder.findRequiredView(source, 2131689882, "field 'tujinList'");
    target.addTujinArea = (android.widget.RelativeLayout) finder.findRequiredView(source, 2131689883, "field 'addTujinArea'");
    target.cheliangHint = (android.widget.TextView) finder.findRequiredView(source, 2131689884, "field 'cheliangHint'");
    target.cheliangSelect = (android.widget.EditText) finder.findRequiredView(source, 2131689885, "field 'cheliangSelect'");
    target.phoneHint = (android.widget.TextView) finder.findRequiredView(source, 2131689873, "field 'phoneHint'");
    target.phoneEdit = (android.widget.EditText) finder.findRequiredView(source, 2131689874, "field 'phoneEdit'");
    target.countHint = (android.widget.TextView) finder.findRequiredView(source, 2131689862, "field 'countHint'");
    target.countSelecter = (android.widget.EditText) finder.findRequiredView(source, 2131689875, "field 'countSelecter'");
    target.priceHint = (android.widget.TextView) finder.findRequiredView(source, 2131689794, "field 'priceHint'");
    target.priceEdit = (android.widget.EditText) finder.findRequiredView(source, 2131689876, "field 'priceEdit'");
    target.dingqiHint = (android.widget.TextView) finder.findRequiredView(source, 2131689886, "field 'dingqiHint'");
    target.dingqiSelecter = (android.widget.EditText) finder.findRequiredView(source, 2131689887, "field 'dingqiSelecter'");
    target.buchongHint = (android.widget.TextView) finder.findRequiredView(source, 2131689877, "field 'buchongHint'");
    target.buchongEdit = (android.widget.EditText) finder.findRequiredView(source, 2131689878, "field 'buchongEdit'");
    target.publicBt = (com.cengalabs.flatui.views.FlatButton) finder.findRequiredView(source, 2131689879, "field 'publicBt'");
    target.mainScroll = (android.widget.ScrollView) finder.findRequiredView(source, 2131689782, "field 'mainScroll'");
  }

  /**
   * Sets each field bound in inject back to null, so the activity keeps no view references after a
   * reset.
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
