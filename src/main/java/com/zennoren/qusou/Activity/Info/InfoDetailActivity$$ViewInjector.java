/*
 * Binds the views of the info detail screen to the fields of an InfoDetailActivity, and later lets
 * them go. inject looks up each id in source through ButterKnife's Finder and casts the view it
 * finds to the field's declared widget type. reset sets the same fields back to null. inject has
 * to run before the activity reads any of these fields, and after reset the fields must not be
 * used until inject runs again.
 */
package com.zennoren.qusou.Activity.Info;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class InfoDetailActivity$$ViewInjector {
  /**
   * The assignments run one after another. If a lookup fails, the fields above it are already set
   * and the ones below keep their old values. Each quoted field name appears only in the error
   * that findRequiredView raises when the id is absent from source.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.Info.InfoDetailActivity target, Object source) {
    // findRequiredView throws when the id cannot be found in source. The cast throws
    // ClassCastException when the view has another class. For example, if top_left_bt were an
    // ImageButton, the cast would fail, because ImageButton extends ImageView and not Button.
    target.topLeftBt = (android.widget.Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.leftArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.topRightBt = (android.widget.Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.rightArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.toolbarTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.centerArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    // The cast targets the support library Toolbar, so the layout's toolbar element must be that
    // class and not the platform Toolbar.
    target.toolbar = (android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.topLine = (android.widget.ImageView) finder.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.jubaoBt = (android.widget.TextView) finder.findRequiredView(source, R.id.jubao_bt, "field 'jubaoBt'");
    target.commentBt = (android.widget.TextView) finder.findRequiredView(source, R.id.comment_bt, "field 'commentBt'");
    target.normalArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.normal_area, "field 'normalArea'");
    target.deleteBt = (android.widget.TextView) finder.findRequiredView(source, R.id.delete_bt, "field 'deleteBt'");
    target.modifyBt = (android.widget.TextView) finder.findRequiredView(source, R.id.modify_bt, "field 'modifyBt'");
    target.modifyCommentBt = (android.widget.TextView) finder.findRequiredView(source, R.id.modify_comment_bt, "field 'modifyCommentBt'");
    target.modifyArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.modify_area, "field 'modifyArea'");
    target.bottomArea = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.bottom_area, "field 'bottomArea'");
    target.title = (android.widget.TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.location = (android.widget.TextView) finder.findRequiredView(source, R.id.location, "field 'location'");
    target.time = (android.widget.TextView) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.name = (android.widget.TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.phone = (android.widget.TextView) finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.type = (android.widget.TextView) finder.findRequiredView(source, R.id.type, "field 'type'");
    target.expraseType = (android.widget.TextView) finder.findRequiredView(source, R.id.expraseType, "field 'expraseType'");
    target.detail = (android.widget.TextView) finder.findRequiredView(source, R.id.detail, "field 'detail'");
    // The three ListViews found here are the ones the activity later gives its image, video and
    // comment adapters, so they must all be present even when their content ends up hidden.
    target.imgList = (android.widget.ListView) finder.findRequiredView(source, R.id.img_list, "field 'imgList'");
    target.videoList = (android.widget.ListView) finder.findRequiredView(source, R.id.video_list, "field 'videoList'");
    target.detailArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.detail_area, "field 'detailArea'");
    target.noDetailView = (android.widget.TextView) finder.findRequiredView(source, R.id.no_detail_view, "field 'noDetailView'");
    target.commentLine = (android.widget.ImageView) finder.findRequiredView(source, R.id.comment_line, "field 'commentLine'");
    target.commentHint = (android.widget.TextView) finder.findRequiredView(source, R.id.comment_hint, "field 'commentHint'");
    target.commentList = (android.widget.ListView) finder.findRequiredView(source, R.id.comment_list, "field 'commentList'");
    target.moreComments = (android.widget.Button) finder.findRequiredView(source, R.id.more_comments, "field 'moreComments'");
    target.moreCommentArea = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.more_comment_area, "field 'moreCommentArea'");
    target.mainFm = (android.widget.ScrollView) finder.findRequiredView(source, R.id.main_fm, "field 'mainFm'");
    // The map element has to be an AMap MapView for this cast to succeed. The activity forwards
    // its lifecycle callbacks to this view.
    target.map = (com.amap.api.maps.MapView) finder.findRequiredView(source, R.id.map, "field 'map'");
    target.phoneArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.phone_area, "field 'phoneArea'");
    target.phoneLine = (android.widget.ImageView) finder.findRequiredView(source, R.id.phone_line, "field 'phoneLine'");
  }

  /**
   * Clears every reference that inject sets, in the same order, so the activity no longer keeps
   * the view hierarchy reachable through these fields. Any code that reads one of these fields
   * afterwards gets null.
   */
  public static void reset(com.zennoren.qusou.Activity.Info.InfoDetailActivity target) {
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
    target.phone = null;
    target.type = null;
    target.expraseType = null;
    target.detail = null;
    target.imgList = null;
    target.videoList = null;
    target.detailArea = null;
    target.noDetailView = null;
    target.commentLine = null;
    target.commentHint = null;
    target.commentList = null;
    target.moreComments = null;
    target.moreCommentArea = null;
    target.mainFm = null;
    target.map = null;
    target.phoneArea = null;
    target.phoneLine = null;
  }
}
