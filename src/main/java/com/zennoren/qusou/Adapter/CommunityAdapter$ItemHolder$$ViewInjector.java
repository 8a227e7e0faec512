/*
 * Copies the twelve views of one community post row into a CommunityAdapter.ItemHolder and later
 * drops them. inject looks each view up by resource id on source and casts it to the field's
 * declared type, and reset undoes exactly what inject set. The ids here must match the @InjectView
 * ids declared on the holder.
 */
package com.zennoren.qusou.Adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zennoren.qusou.R;

/**
 * Binds and clears the twelve CommunityAdapter.ItemHolder fields. A field added to or removed from
 * the holder must be changed in both inject and reset.
 */
public class CommunityAdapter$ItemHolder$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from source, so
   * a layout lacking any of these ids stops binding at that field. A view of another type under
   * the id fails the cast instead.
   */
  public static void inject(Finder finder, final CommunityAdapter.ItemHolder target, Object source) {
    target.avatar = (CircularImageView) finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatarArea = (RelativeLayout) finder.findRequiredView(source, R.id.avatar_area, "field 'avatarArea'");
    target.time = (TextView) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.km = (TextView) finder.findRequiredView(source, R.id.km, "field 'km'");
    target.location = (TextView) finder.findRequiredView(source, R.id.location, "field 'location'");
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.detail = (TextView) finder.findRequiredView(source, R.id.detail, "field 'detail'");
    target.likeBt = (TextView) finder.findRequiredView(source, R.id.like_bt, "field 'likeBt'");
    target.unLikeBt = (TextView) finder.findRequiredView(source, R.id.unLike_bt, "field 'unLikeBt'");
    target.commentBt = (TextView) finder.findRequiredView(source, R.id.comment_bt, "field 'commentBt'");
    target.starBt = (TextView) finder.findRequiredView(source, R.id.star_bt, "field 'starBt'");
  }

  /**
   * Nulls the fields in inject's order, so the holder keeps no row view reachable.
   */
  public static void reset(CommunityAdapter.ItemHolder target) {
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
  }
}
