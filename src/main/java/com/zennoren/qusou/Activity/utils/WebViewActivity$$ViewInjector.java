/*
 * Binds the web page screen's views into a WebViewActivity and clears them again. inject finds
 * each required view by id in source and casts it into the matching package-private field. reset
 * sets all eight fields back to null so the activity no longer holds its views.
 */
package com.zennoren.qusou.Activity.utils;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class WebViewActivity$$ViewInjector {
  /**
   * findRequiredView fails with a message naming the quoted field when an id is missing. Every id
   * here must therefore exist in the inflated layout before inject runs.
   */
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.utils.WebViewActivity target, Object source) {
    target.topLeftBt = (Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.myWebView = (WebView) finder.findRequiredView(source, R.id.myWebView, "field 'myWebView'");
  }

  public static void reset(com.zennoren.qusou.Activity.utils.WebViewActivity target) {
    target.topLeftBt = null;
    target.leftArea = null;
    target.topRightBt = null;
    target.rightArea = null;
    target.toolbarTitle = null;
    target.centerArea = null;
    target.toolbar = null;
    target.myWebView = null;
  }
}
