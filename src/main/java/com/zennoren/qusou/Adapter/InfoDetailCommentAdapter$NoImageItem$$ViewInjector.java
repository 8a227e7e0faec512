/*
 * Binds the seven views of an InfoDetailCommentAdapter.NoImageItem row and nulls them in reset.
 * The set is ItemHolder's without imgGrid, so a layout for this row needs no grid id.
 */
package com.zennoren.qusou.Adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;
import com.cengalabs.flatui.views.FlatButton;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.zennoren.qusou.R;

import butterknife.ButterKnife.Finder;

public class InfoDetailCommentAdapter$NoImageItem$$ViewInjector {
  /**
   * Each lookup throws when its id is missing from source; canLookBt is looked up under the id
   * can_look_bt.
   */
  public static void inject(Finder finder, final InfoDetailCommentAdapter.NoImageItem target, Object source) {
    target.avatar = (CircularImageView) finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatarArea = (RelativeLayout) finder.findRequiredView(source, R.id.avatarArea, "field 'avatarArea'");
    target.time = (TextView) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.canLookBt = (FlatButton) finder.findRequiredView(source, R.id.can_look_bt, "field 'canLookBt'");
    target.rightArea = (RelativeLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.content = (TextView) finder.findRequiredView(source, R.id.content, "field 'content'");
  }

  /**
   * Clears all seven fields in the same order inject set them.
   */
  public static void reset(InfoDetailCommentAdapter.NoImageItem target) {
    target.avatar = null;
    target.avatarArea = null;
    target.time = null;
    target.canLookBt = null;
    target.rightArea = null;
    target.name = null;
    target.content = null;
  }
}
