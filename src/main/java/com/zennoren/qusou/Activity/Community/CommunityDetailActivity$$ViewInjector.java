/*
 * Binds the layout views of CommunityDetailActivity to its package-visible fields, and clears
 * those fields again later. inject looks up each view by resource id through the ButterKnife
 * Finder, casts it to the field's declared type and assigns it to the target. reset sets the same
 * fields back to null. inject must run before the activity reads any of these fields, and every
 * field read after reset yields null.
 */
package com.zennoren.qusou.Activity.Community;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.amap.api.maps.MapView;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;

/**
 * ButterKnife pairs this class with CommunityDetailActivity by name, so the fields listed here
 * must stay in step with the view fields declared on the activity.
 */
public class CommunityDetailActivity$$ViewInjector {
    /**
     * source is the object the Finder searches, such as the activity or a root view.
     * findRequiredView throws when an id is absent from the inflated layout, and the quoted field
     * name appears in that error, so every id listed here must exist in the layout in use. Each
     * cast must match the real view class or injection fails with a ClassCastException. For
     * example, comment_list must be inflated as a ListViewWithOutScrollBar, not as a plain
     * ListView.
     */
    public static void inject(Finder finder, final com.zennoren.qusou.Activity.Community.CommunityDetailActivity target, Object source) {
        target.topLeftBt = (Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
        target.leftArea = (LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
        target.topRightBt = (Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
        target.rightArea = (LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
        target.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.centerArea = (LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
        target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.topLine = (ImageView) finder.findRequiredView(source, R.id.topLine, "field 'topLine'");
        target.jubaoBt = (TextView) finder.findRequiredView(source, R.id.jubaoBt, "field 'jubaoBt'");
        target.commentBt = (TextView) finder.findRequiredView(source, R.id.commentBt, "field 'commentBt'");
        target.normalArea = (LinearLayout) finder.findRequiredView(source, R.id.normalArea, "field 'normalArea'");
        target.deleteBt = (TextView) finder.findRequiredView(source, R.id.deleteBt, "field 'deleteBt'");
        target.modifyBt = (TextView) finder.findRequiredView(source, R.id.modifyBt, "field 'modifyBt'");
        target.modifyCommentBt = (TextView) finder.findRequiredView(source, R.id.modifyCommentBt, "field 'modifyCommentBt'");
        target.modifyArea = (LinearLayout) finder.findRequiredView(source, R.id.modifyArea, "field 'modifyArea'");
        target.bottomArea = (RelativeLayout) finder.findRequiredView(source, R.id.bottom_area, "field 'bottomArea'");
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.location = (TextView) finder.findRequiredView(source, R.id.location, "field 'location'");
        target.time = (TextView) finder.findRequiredView(source, R.id.time, "field 'time'");
        target.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
        target.type = (TextView) finder.findRequiredView(source, R.id.type, "field 'type'");
        target.expresTime = (TextView) finder.findRequiredView(source, R.id.expresTime, "field 'expresTime'");
        target.detail = (TextView) finder.findRequiredView(source, R.id.detail, "field 'detail'");
        target.imgList = (ListView) finder.findRequiredView(source, R.id.img_list, "field 'imgList'");
        target.videoList = (ListView) finder.findRequiredView(source, R.id.videoList, "field 'videoList'");
        target.detailArea = (LinearLayout) finder.findRequiredView(source, R.id.detail_area, "field 'detailArea'");
        target.commentLine = (ImageView) finder.findRequiredView(source, R.id.commentLine, "field 'commentLine'");
        target.commentHint = (TextView) finder.findRequiredView(source, R.id.comment_hint, "field 'commentHint'");
        // This is the only custom view type bound here; the layout must declare this exact class
        // for the cast to succeed.
        target.commentList = (ListViewWithOutScrollBar) finder.findRequiredView(source, R.id.comment_list, "field 'commentList'");
        target.moreComments = (Button) finder.findRequiredView(source, R.id.more_comment_bt, "field 'moreComments'");
        target.mainFm = (ScrollView) finder.findRequiredView(source, R.id.fm, "field 'mainFm'");
        target.moreCommentArea = (RelativeLayout) finder.findRequiredView(source, R.id.more_comment_area, "field 'moreCommentArea'");
        // The map is bound like any other view. Its lifecycle calls are forwarded separately by
        // the activity.
        target.map = (MapView) finder.findRequiredView(source, R.id.mapView, "field 'map'");
        target.phoneArea = (LinearLayout) finder.findRequiredView(source, R.id.phoneArea, "field 'phoneArea'");
        target.phoneLine = (ImageView) finder.findRequiredView(source, R.id.phone_line, "field 'phoneLine'");
        target.phone = (TextView) finder.findRequiredView(source, R.id.phone, "field 'phone'");
    }

    /**
     * Nulls every field that inject assigned, in the same order, so the activity drops its
     * references to the view hierarchy. A field added to inject needs a matching line here, or it
     * keeps pointing at its old view.
     */
    public static void reset(com.zennoren.qusou.Activity.Community.CommunityDetailActivity target) {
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
        target.mainFm = null;
        target.moreCommentArea = null;
        target.map = null;
        target.phoneArea = null;
        target.phoneLine = null;
        target.phone = null;
    }
}
