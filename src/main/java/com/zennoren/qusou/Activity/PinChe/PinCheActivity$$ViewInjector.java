/*
 * Assigns PinCheActivity's view fields from its layout and clears them again. inject looks up each
 * ID through the ButterKnife Finder in the given source and casts the view to the field's type.
 * The first fields set are the toolbar buttons, areas and title, followed by the popup area, the
 * fragment container, the three publish buttons, the add button, and the popup's background, list
 * and title. reset nulls each field that inject sets.
 */
package com.zennoren.qusou.Activity.PinChe;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.zennoren.qusou.R;

import butterknife.ButterKnife.Finder;

public class PinCheActivity$$ViewInjector {
  /**
   * Every lookup is required, so a source missing any of these IDs makes injection fail with the
   * quoted field description; fields after that point stay unset.
   */
  public static void inject(Finder finder, final PinCheActivity target, Object source) {
    target.topLeftBt = (Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.popArea = (RelativeLayout) finder.findRequiredView(source, R.id.popArea, "field 'popArea'");
    target.fmContainer = (FrameLayout) finder.findRequiredView(source, R.id.fmContainer, "field 'fmContainer'");
    target.cheZhuPublic = (Button) finder.findRequiredView(source, R.id.cheZhuPublic, "field 'cheZhuPublic'");
    target.chengkePublic = (Button) finder.findRequiredView(source, R.id.chengkePublic, "field 'chengkePublic'");
    target.infoPublic = (Button) finder.findRequiredView(source, R.id.infoPublic, "field 'infoPublic'");
    target.addInfo = (ImageButton) finder.findRequiredView(source, R.id.addInfo, "field 'addInfo'");
    target.popBg = (ImageView) finder.findRequiredView(source, R.id.popBg, "field 'popBg'");
    target.popList = (ListView) finder.findRequiredView(source, R.id.popList, "field 'popList'");
    // Layout IDs and field names differ in places, such as pop_title going to popTitle, so
    // renaming an ID in the layout means changing it here too.
    target.popTitle = (TextView) finder.findRequiredView(source, R.id.pop_title, "field 'popTitle'");
  }

  /**
   * After this runs, the fields stay null until inject is called again.
   */
  public static void reset(PinCheActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.popArea = null;
    target.fmContainer = null;
    target.cheZhuPublic = null;
    target.chengkePublic = null;
    target.infoPublic = null;
    target.addInfo = null;
    target.popBg = null;
    target.popList = null;
    target.popTitle = null;
  }
}
