/*
 * Binds the report screen's views onto its fields and clears them again. inject looks up fourteen
 * views by id in the source through the Finder, including the text field, the type field, their
 * hint labels and the report button, and casts each one to the field's type. reset sets the same
 * fields to null. inject has to run after the layout is in place, since a missing view makes the
 * required lookup fail.
 */
package com.zennoren.qusou.Activity.Info;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.R;

public class JubaoInfoActivity$$ViewInjector {
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Info.JubaoInfoActivity target, Object source) {
    target.topLeftBt = (Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // The two EditText fields hold what the activity reads on submit: the report text and the
    // chosen report type.
    target.contentInput = (EditText) finder.findRequiredView(source, R.id.content_input, "field 'contentInput'");
    target.inputHint = (TextView) finder.findRequiredView(source, R.id.input_hint, "field 'inputHint'");
    target.inputArea = (RelativeLayout) finder.findRequiredView(source, R.id.input_area, "field 'inputArea'");
    target.selectInput = (EditText) finder.findRequiredView(source, R.id.select_input, "field 'selectInput'");
    target.selectHint = (TextView) finder.findRequiredView(source, R.id.select_hint, "field 'selectHint'");
    target.selectArea = (RelativeLayout) finder.findRequiredView(source, R.id.select_area, "field 'selectArea'");
    // The report button is a FlatButton from the flat UI library, so the cast must match that view
    // type in the layout.
    target.jubaoBt = (FlatButton) finder.findRequiredView(source, R.id.jubao_bt, "field 'jubaoBt'");
  }

  /**
   * Clears every field that inject set, leaving the activity with no view references once it is
   * unbound.
   */
  public static void reset(com.zennoren.qusou.Activity.Info.JubaoInfoActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.contentInput = null;
    target.inputHint = null;
    target.inputArea = null;
    target.selectInput = null;
    target.selectHint = null;
    target.selectArea = null;
    target.jubaoBt = null;
  }
}
