package com.zennoren.qusou.Activity.Pub;

import android.view.View;

import butterknife.ButterKnife.Finder;

// Generated code from Butter Knife. Do not modify!
public class InfoPubActivity$$ViewInjector {
  /**
   * Binds each annotated field by id. findRequiredView throws when a view is missing and names the
   * field, so every id here must exist in the layout. Each cast must match the field's declared
   * type.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Pub.InfoPubActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689715, "field 'topLeftBt'");
    target.topLeftBt = (android.widget.Button) view;
    view = finder.findRequiredView(source, 2131689714, "field 'leftArea'");
    target.leftArea = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, 2131689717, "field 'topRightBt'");
    target.topRightBt = (android.widget.Button) view;
    view = finder.findRequiredView(source, 2131689716, "field 'rightArea'");
    target.rightArea = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, 2131689719, "field 'toolbarTitle'");
    target.toolbarTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131689718, "field 'centerArea'");
    target.centerArea = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, 2131689713, "field 'toolbar'");
    target.toolbar = (android.support.v7.widget.Toolbar) view;
    view = finder.findRequiredView(source, 2131689746, "field 'map'");
    target.map = (com.amap.api.maps.MapView) view;
    view = finder.findRequiredView(source, 2131689867, "field 'firstInput'");
    target.firstInput = (android.widget.EditText) view;
    view = finder.findRequiredView(source, 2131689690, "field 'inputArea'");
    target.inputArea = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, 2131689779, "field 'titleHint'");
    target.titleHint = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131689780, "field 'titleEdit'");
    target.titleEdit = (android.widget.EditText) view;
    view = finder.findRequiredView(source, 2131689890, "field 'typeHint'");
    target.typeHint = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131689891, "field 'typeSelecter'");
    target.typeSelecter = (android.widget.EditText) view;
    view = finder.findRequiredView(source, 2131689889, "field 'typeArea'");
    target.typeArea = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, 2131689873, "field 'phoneHint'");
    target.phoneHint = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131689874, "field 'phoneEdit'");
    target.phoneEdit = (android.widget.EditText) view;
    view = finder.findRequiredView(source, 2131689893, "field 'guoqiHint'");
    target.guoqiHint = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131689894, "field 'guoqiSelecter'");
    target.guoqiSelecter = (android.widget.EditText) view;
    view = finder.findRequiredView(source, 2131689892, "field 'timeArea'");
    target.timeArea = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, 2131689877, "field 'buchongHint'");
    target.buchongHint = (android.widget.TextView) view;
    view = finder.findRequiredView(source, 2131689878, "field 'buchongEdit'");
    target.buchongEdit = (android.widget.EditText) view;
    view = finder.findRequiredView(source, 2131689694, "field 'imageGrid'");
    target.imageGrid = (com.zennoren.tuolsframework.ui.NoScrollGridView) view;
    view = finder.findRequiredView(source, 2131689895, "field 'shipinGrid'");
    target.shipinGrid = (com.zennoren.tuolsframework.ui.NoScrollGridView) view;
    view = finder.findRequiredView(source, 2131689879, "field 'publicBt'");
    target.publicBt = (com.cengalabs.flatui.views.FlatButton) view;
    view = finder.findRequiredView(source, 2131689782, "field 'mainScroll'");
    target.mainScroll = (android.widget.ScrollView) view;
    view = finder.findRequiredView(source, 2131689888, "field 'myProgress'");
    target.myProgress = (android.widget.ProgressBar) view;
  }

  /**
   * Clears every bound field so the activity holds no view references afterwards. Keep this list
   * in step with inject when fields are added or removed.
   */
  public static void reset(com.zennoren.qusou.Activity.Pub.InfoPubActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.map = null;
    target.firstInput = null;
    target.inputArea = null;
    target.titleHint = null;
    target.titleEdit = null;
    target.typeHint = null;
    target.typeSelecter = null;
    target.typeArea = null;
    target.phoneHint = null;
    target.phoneEdit = null;
    target.guoqiHint = null;
    target.guoqiSelecter = null;
    target.timeArea = null;
    target.buchongHint = null;
    target.buchongEdit = null;
    target.imageGrid = null;
    target.shipinGrid = null;
    target.publicBt = null;
    target.mainScroll = null;
    target.myProgress = null;
  }
}
