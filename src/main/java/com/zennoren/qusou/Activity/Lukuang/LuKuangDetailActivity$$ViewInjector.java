/*
 * Binds the layout views of LuKuangDetailActivity into its fields and clears them again. inject
 * looks up each view by resource id through the ButterKnife Finder, casts it to the field's
 * declared type and assigns it to the target. reset sets the same fields back to null, so the
 * activity stops holding references to its views. inject must run once the views exist in source,
 * and reset once they are no longer needed.
 */
package com.zennoren.qusou.Activity.Lukuang;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;

public class LuKuangDetailActivity$$ViewInjector {
  /**
   * source is whatever the finder searches, such as the activity or a root view. Each lookup is
   * required: findRequiredView throws when no view has that id, and its message names the field
   * from the quoted description. The first missing id therefore stops the whole binding and leaves
   * every later field unassigned. Each cast throws ClassCastException if the layout declares a
   * different widget type for that id.
   */
  public static void inject(ButterKnife.Finder finder, final com.zennoren.qusou.Activity.Lukuang.LuKuangDetailActivity target, Object source) {
    View view;
    // Each pair reuses the one local view, so only the id-to-field pairing matters, not the order
    // of the pairs.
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
    view = finder.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.topLine = (ImageView) view;
    view = finder.findRequiredView(source, R.id.jubaoBt, "field 'jubaoBt'");
    target.jubaoBt = (TextView) view;
    view = finder.findRequiredView(source, R.id.commentBt, "field 'commentBt'");
    target.commentBt = (TextView) view;
    view = finder.findRequiredView(source, R.id.normalArea, "field 'normalArea'");
    target.normalArea = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.deleteBt, "field 'deleteBt'");
    target.deleteBt = (TextView) view;
    view = finder.findRequiredView(source, R.id.modifyBt, "field 'modifyBt'");
    target.modifyBt = (TextView) view;
    view = finder.findRequiredView(source, R.id.modifyCommentBt, "field 'modifyCommentBt'");
    target.modifyCommentBt = (TextView) view;
    view = finder.findRequiredView(source, R.id.modifyArea, "field 'modifyArea'");
    target.modifyArea = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.bottom_area, "field 'bottomArea'");
    target.bottomArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.location, "field 'location'");
    target.location = (TextView) view;
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) view;
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = (TextView) view;
    view = finder.findRequiredView(source, R.id.expresTime, "field 'expresTime'");
    target.expresTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.detail, "field 'detail'");
    target.detail = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_list, "field 'imgList'");
    target.imgList = (ListView) view;
    view = finder.findRequiredView(source, R.id.videoList, "field 'videoList'");
    target.videoList = (ListView) view;
    view = finder.findRequiredView(source, R.id.detail_area, "field 'detailArea'");
    target.detailArea = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.commentLine, "field 'commentLine'");
    target.commentLine = (ImageView) view;
    view = finder.findRequiredView(source, R.id.comment_hint, "field 'commentHint'");
    target.commentHint = (TextView) view;
    // commentList and map use custom widget classes, so the layout must declare exactly these
    // classes, or subclasses of them, for the casts to succeed.
    view = finder.findRequiredView(source, R.id.comment_list, "field 'commentList'");
    target.commentList = (ListViewWithOutScrollBar) view;
    view = finder.findRequiredView(source, R.id.more_comment_bt, "field 'moreComments'");
    target.moreComments = (Button) view;
    view = finder.findRequiredView(source, R.id.more_comment_area, "field 'moreCommentArea'");
    target.moreCommentArea = (RelativeLayout) view;
    // Field names need not match the ids: R.id.fm fills mainFm, R.id.mapView fills map, and
    // R.id.more_comment_bt fills moreComments.
    view = finder.findRequiredView(source, R.id.fm, "field 'mainFm'");
    target.mainFm = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.mapView, "field 'map'");
    target.map = (MapView) view;
    view = finder.findRequiredView(source, R.id.phoneArea, "field 'phoneArea'");
    target.phoneArea = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.phone_line, "field 'phoneLine'");
    target.phoneLine = (ImageView) view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (TextView) view;
  }

  /**
   * Mirrors inject field for field. Any field added to inject needs a matching null here, or the
   * activity keeps that view after reset.
   */
  public static void reset(com.zennoren.qusou.Activity.Lukuang.LuKuangDetailActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.topLine = null;
    target.jubaoBt = null;
    target.commentBt = null;
    target.normalArea = null;
    target.deleteBt = null;
    target.modifyBt = null;
    target.modifyCommentBt = null;
    target.modifyArea = null;
    target.bottomArea = null;
    target.title = null;
    target.location = null;
    target.time = null;
    target.name = null;
    target.type = null;
    target.expresTime = null;
    target.detail = null;
    target.imgList = null;
    target.videoList = null;
    target.detailArea = null;
    target.commentLine = null;
    target.commentHint = null;
    target.commentList = null;
    target.moreComments = null;
    target.moreCommentArea = null;
    target.mainFm = null;
    target.map = null;
    target.phoneArea = null;
    target.phoneLine = null;
    target.phone = null;
  }
}
