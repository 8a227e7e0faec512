/*
 * Copies view references from the inflated form layout into the publishing activity's fields, and
 * clears them again. inject looks up each id through the Butter Knife Finder and casts the view to
 * the field's declared widget type. reset sets the same fields back to null, so any field added to
 * one method needs the matching line in the other.
 */
package com.zennoren.qusou.Activity.Pub;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

// Generated code from Butter Knife. Do not modify!
public class InfoPubActivity$$ViewInjector {
  /**
   * source is whatever the Finder searches. findRequiredView does not hand back null for a missing
   * id; it fails, and the quoted text names the field in that failure. Each cast throws
   * ClassCastException if the layout declares a different widget class under that id.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Pub.InfoPubActivity target, Object source) {
    // One scratch variable serves every lookup, and each assignment reads it straight after it is
    // set. Keep each lookup and its assignment together when lines are moved.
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
    // The activity forwards its lifecycle calls to this AMap MapView, starting with onCreate.
    // Those calls fail if this field is still null when they run.
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = (com.amap.api.maps.MapView) view;
    view = finder.findRequiredView(source, R.id.et_chezhu_pub_first_input, "field 'firstInput'");
    target.firstInput = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.input_area, "field 'inputArea'");
    target.inputArea = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.titleHint, "field 'titleHint'");
    target.titleHint = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.titleEdit, "field 'titleEdit'");
    target.titleEdit = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.typeHint, "field 'typeHint'");
    target.typeHint = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.typeSelecter, "field 'typeSelecter'");
    target.typeSelecter = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.typeArea, "field 'typeArea'");
    target.typeArea = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.phoneHint, "field 'phoneHint'");
    target.phoneHint = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.phoneEdit, "field 'phoneEdit'");
    target.phoneEdit = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.guoqiHint, "field 'guoqiHint'");
    target.guoqiHint = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.guoqiSelecter, "field 'guoqiSelecter'");
    target.guoqiSelecter = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.timeArea, "field 'timeArea'");
    target.timeArea = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.buchongHint, "field 'buchongHint'");
    target.buchongHint = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.buchongEdit, "field 'buchongEdit'");
    target.buchongEdit = (android.widget.EditText) view;
    // The activity attaches its image adapter and video adapter to these two grids, and its item
    // lists drive what the grids show.
    view = finder.findRequiredView(source, R.id.imageGrid, "field 'imageGrid'");
    target.imageGrid = (com.zennoren.tuolsframework.ui.NoScrollGridView) view;
    view = finder.findRequiredView(source, R.id.shipinGrid, "field 'shipinGrid'");
    target.shipinGrid = (com.zennoren.tuolsframework.ui.NoScrollGridView) view;
    // A FlatButton from the flat UI library; the activity routes its click to the validation and
    // upload path.
    view = finder.findRequiredView(source, R.id.publicBt, "field 'publicBt'");
    target.publicBt = (com.cengalabs.flatui.views.FlatButton) view;
    view = finder.findRequiredView(source, R.id.mainScroll, "field 'mainScroll'");
    target.mainScroll = (android.widget.ScrollView) view;
    view = finder.findRequiredView(source, R.id.my_progress, "field 'myProgress'");
    target.myProgress = (android.widget.ProgressBar) view;
  }

  /**
   * Nulls each field that inject assigned, so the activity stops holding the old view hierarchy.
   * Any code that runs after reset and touches one of these fields gets null.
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
