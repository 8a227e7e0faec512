package com.zennoren.qusou.Activity.utils;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

/**
 * Binds the WebViewActivity fields by resource id. The toolbar ids match those in
 * OrderCommentActivity, plus one for the web view. Every view is required, so a layout without any
 * of them fails at binding.
 */
public class WebViewActivity$$ViewInjector {
  public static void inject(Finder finder, final com.zennoren.qusou.Activity.utils.WebViewActivity target, Object source) {
    target.topLeftBt = (Button) finder.findRequiredView(source, 2131689715, "field 'topLeftBt'");
    target.leftArea = (LinearLayout) finder.findRequiredView(source, 2131689714, "field 'leftArea'");
    target.topRightBt = (Button) finder.findRequiredView(source, 2131689717, "field 'topRightBt'");
    target.rightArea = (LinearLayout) finder.findRequiredView(source, 2131689716, "field 'rightArea'");
    target.toolbarTitle = (TextView) finder.findRequiredView(source, 2131689719, "field 'toolbarTitle'");
    target.centerArea = (LinearLayout) finder.findRequiredView(source, 2131689718, "field 'centerArea'");
    target.toolbar = (Toolbar) finder.findRequiredView(source, 2131689713, "field 'toolbar'");
    target.myWebView = (WebView) finder.findRequiredView(source, 2131689946, "field 'myWebView'");
  }

  /**
   * Clears every bound field, including the web view.
   */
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
