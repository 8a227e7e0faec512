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

/**
 * Assigns each annotated field of SearchInfoActivity from the view with its matching id.
 */
public class SearchInfoActivity$$ViewInjector {
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Search.SearchInfoActivity target, Object source) {
    // findRequiredView throws if the view is absent, so a layout without any of these ids fails at
    // injection rather than later.
    target.topLeftBt = (Button) finder.findRequiredView(source, 2131689715, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, 2131689714, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, 2131689717, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, 2131689716, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, 2131689719, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, 2131689718, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, 2131689713, "field 'toolbar'");
    target.map = (MapView) finder.findRequiredView(source, 2131689746, "field 'map'");
    target.topLine = (ImageView) finder.findRequiredView(source, 2131689720, "field 'topLine'");
    target.firstInput = (EditText) finder.findRequiredView(source, 2131689867, "field 'firstInput'");
    target.secondInput = (EditText) finder.findRequiredView(source, 2131689869, "field 'secondInput'");
    target.inputArea = (RelativeLayout) finder.findRequiredView(source, 2131689690, "field 'inputArea'");
    target.bottomLine = (ImageView) finder.findRequiredView(source, 2131689903, "field 'bottomLine'");
    target.searchBt = (FlatButton) finder.findRequiredView(source, 2131689904, "field 'searchBt'");
  }

  /**
   * Nulls every injected field so the activity no longer holds references to its views after
   * reset.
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
