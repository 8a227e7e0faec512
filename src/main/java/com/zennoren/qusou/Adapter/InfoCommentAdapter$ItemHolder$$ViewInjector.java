/*
 * Binds the views of InfoCommentAdapter.ItemHolder, the holder for comments with images, through
 * ButterKnife. inject looks up each required id in the source and stores the view in the matching
 * holder field. reset sets the same eight fields back to null. inject must run before any holder
 * field is read.
 */
package com.zennoren.qusou.Adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cengalabs.flatui.views.FlatButton;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.ui.NoScrollGridView;

public class InfoCommentAdapter$ItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InfoCommentAdapter.ItemHolder target, Object source) {
    // findRequiredView reports a missing id with the quoted field name, so every id here,
    // including img_grid, must exist in the inflated layout.
    target.avatar = (CircularImageView) finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatarArea = (RelativeLayout) finder.findRequiredView(source, R.id.avatar_area, "field 'avatarArea'");
    target.time = (TextView) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.canLookBt = (FlatButton) finder.findRequiredView(source, R.id.can_look_bt, "field 'canLookBt'");
    target.rightArea = (RelativeLayout) finder.findRequiredView(source, R.id.right_area, "field 'rightArea'");
    target.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.content = (TextView) finder.findRequiredView(source, R.id.content, "field 'content'");
    target.imgGrid = (NoScrollGridView) finder.findRequiredView(source, R.id.img_grid, "field 'imgGrid'");
  }

  public static void reset(InfoCommentAdapter.ItemHolder target) {
    target.avatar = null;
    target.avatarArea = null;
    target.time = null;
    target.canLookBt = null;
    target.rightArea = null;
    target.name = null;
    target.content = null;
    target.imgGrid = null;
  }
}
