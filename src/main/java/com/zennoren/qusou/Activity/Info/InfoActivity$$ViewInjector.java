/*
 * Binds the sixteen view fields of InfoActivity to views looked up by id, and clears them again.
 * inject asks the ButterKnife Finder for each required view in source, casts it to the field's
 * widget type and stores it on target. reset writes null to the same fields, so target stops
 * holding those views.
 */
package com.zennoren.qusou.Activity.Info;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class InfoActivity$$ViewInjector {
  /**
   * source is whatever the finder searches, such as an activity or a view, and the one local view
   * is reused for each lookup. The quoted text names the field in the error raised when an id is
   * not found. A view of the wrong class fails at its cast.
   */
  public static void inject(Finder finder, InfoActivity target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.fm_container, "field 'fmContainer'");
    target.fmContainer = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.cheZhuPublic, "field 'cheZhuPublic'");
    target.cheZhuPublic = (Button) view;
    view = finder.findRequiredView(source, R.id.chengkePublic, "field 'chengkePublic'");
    target.chengkePublic = (Button) view;
    view = finder.findRequiredView(source, R.id.infoPublic, "field 'infoPublic'");
    target.infoPublic = (Button) view;
    view = finder.findRequiredView(source, R.id.addInfo, "field 'addInfo'");
    target.addInfo = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.popBg, "field 'popBg'");
    target.popBg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.popList, "field 'popList'");
    target.popList = (ListView) view;
    view = finder.findRequiredView(source, R.id.popArea, "field 'popArea'");
    target.popArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.popText, "field 'popText'");
    target.popText = (TextView) view;
  }

  /**
   * Clears exactly the fields inject assigns, in the same order, so adding a binding means adding
   * a line to both methods.
   */
  public static void reset(InfoActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.fmContainer = null;
    target.cheZhuPublic = null;
    target.chengkePublic = null;
    target.infoPublic = null;
    target.addInfo = null;
    target.popBg = null;
    target.popList = null;
    target.popArea = null;
    target.popText = null;
  }
}
