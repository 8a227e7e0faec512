/*
 * Binds the seven views of InfoCommentAdapter.NoImageHolder, the holder for comments without
 * images, through ButterKnife. inject stores each required view in its field and reset sets the
 * fields back to null. It matches the ItemHolder binder except that it never looks up img_grid, so
 * the no-image layout need not contain one.
 */
package com.zennoren.qusou.Adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cengalabs.flatui.views.FlatButton;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.zennoren.qusou.R;

public class InfoCommentAdapter$NoImageHolder$$ViewInjector {
  /**
   * Every lookup is required, so the source layout must hold all seven ids or binding stops with
   * an error naming the field.
   */
  public static void inject(ButterKnife.Finder finder, final InfoCommentAdapter.NoImageHolder target, Object source) {
    target.avatar = (CircularImageView) finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatarArea = (RelativeLayout) finder.findRequiredView(source, R.id.avatar_area, "field 'avatarArea'");
    target.time = (TextView) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.canLookBt = (FlatButton) finder.findRequiredView(source, R.id.can_look_bt, "field 'canLookBt'");
    target.rightArea = (RelativeLayout) finder.findRequiredView(source, R.id.right_area, "field 'rightArea'");
    target.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.content = (TextView) finder.findRequiredView(source, R.id.content, "field 'content'");
  }

  public static void reset(InfoCommentAdapter.NoImageHolder target) {
    target.avatar = null;
    target.avatarArea = null;
    target.time = null;
    target.canLookBt = null;
    target.rightArea = null;
    target.name = null;
    target.content = null;
  }
}
