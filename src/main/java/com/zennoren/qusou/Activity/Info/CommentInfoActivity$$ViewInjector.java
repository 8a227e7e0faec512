/*
 * Binds CommentInfoActivity's view fields to the views in its layout, and clears them again,
 * through ButterKnife's Finder. inject looks up each ID in the given source and casts the result
 * to the field's type. reset sets each of those same fields back to null. inject must run once the
 * source holds these IDs, and after reset the fields stay null until inject runs again.
 */
package com.zennoren.qusou.Activity.Info;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.ui.NoScrollGridView;

import butterknife.ButterKnife.Finder;

public class CommentInfoActivity$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field description when an ID is absent, so every view
   * listed here must exist in the source. The casts fail too if a view's type differs, for example
   * if commentBt's view were not a FlatButton.
   */
  public static void inject(Finder finder, final CommentInfoActivity target, Object source) {
    target.topLeftBt = (Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.contentInput = (EditText) finder.findRequiredView(source, R.id.content_input, "field 'contentInput'");
    target.inputArea = (RelativeLayout) finder.findRequiredView(source, R.id.input_area, "field 'inputArea'");
    target.imageGrid = (NoScrollGridView) finder.findRequiredView(source, R.id.imageGrid, "field 'imageGrid'");
    target.commentBt = (FlatButton) finder.findRequiredView(source, R.id.commentBt, "field 'commentBt'");
    target.inputHint = (TextView) finder.findRequiredView(source, R.id.inputHint, "field 'inputHint'");
  }

  /**
   * Clears exactly the fields that inject sets, so the activity stops holding references to its
   * views.
   */
  public static void reset(CommentInfoActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.contentInput = null;
    target.inputArea = null;
    target.imageGrid = null;
    target.commentBt = null;
    target.inputHint = null;
  }
}
