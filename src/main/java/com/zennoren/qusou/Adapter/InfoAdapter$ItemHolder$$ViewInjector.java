/*
 * Binds the thirteen views of one InfoAdapter.ItemHolder row and later releases them. inject looks
 * up each id in source through the ButterKnife Finder and casts the result to the field's type.
 * reset sets the same thirteen fields back to null. Call inject before the holder reads any field,
 * and call reset only once the row's views are no longer needed.
 */
package com.zennoren.qusou.Adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.zennoren.qusou.R;

import butterknife.ButterKnife.Finder;

public class InfoAdapter$ItemHolder$$ViewInjector {
  /**
   * findRequiredView throws if an id is absent from source, and the quoted text names the field in
   * that error. A view of the wrong class fails the cast with a ClassCastException instead. Either
   * way the holder is left partly bound: fields set before the failing line keep their views and
   * later ones stay as they were.
   */
  public static void inject(Finder finder, final InfoAdapter.ItemHolder target, Object source) {
    target.avatar = (CircularImageView) finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatarArea = (RelativeLayout) finder.findRequiredView(source, R.id.avatarArea, "field 'avatarArea'");
    target.time = (TextView) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.km = (TextView) finder.findRequiredView(source, R.id.km, "field 'km'");
    target.location = (TextView) finder.findRequiredView(source, R.id.location, "field 'location'");
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.detail = (TextView) finder.findRequiredView(source, R.id.detail, "field 'detail'");
    target.likeBt = (TextView) finder.findRequiredView(source, R.id.likeBt, "field 'likeBt'");
    target.unLikeBt = (TextView) finder.findRequiredView(source, R.id.unLikeBt, "field 'unLikeBt'");
    target.commentBt = (TextView) finder.findRequiredView(source, R.id.commentBt, "field 'commentBt'");
    target.starBt = (TextView) finder.findRequiredView(source, R.id.starBt, "field 'starBt'");
    // item is cast to ImageView, so the view with R.id.item must be an ImageView or one of its
    // subclasses.
    target.item = (ImageView) finder.findRequiredView(source, R.id.item, "field 'item'");
  }

  /**
   * Leaves the holder with no references to its views; any field read after this is null until
   * inject runs again.
   */
  public static void reset(InfoAdapter.ItemHolder target) {
    target.avatar = null;
    target.avatarArea = null;
    target.time = null;
    target.name = null;
    target.km = null;
    target.location = null;
    target.title = null;
    target.detail = null;
    target.likeBt = null;
    target.unLikeBt = null;
    target.commentBt = null;
    target.starBt = null;
    target.item = null;
  }
}
