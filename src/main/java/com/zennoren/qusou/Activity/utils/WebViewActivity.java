/*
 * Shows a web page whose address, title and back label come from the launching intent. onCreate
 * enables JavaScript and keeps navigation inside the WebView. It also replaces the page's
 * JavaScript alert, confirm and prompt dialogs with native dialogs titled from the same intent
 * title, then loads the intent's url. The title also supplies the tag returned by getUmengTag,
 * with a fixed fallback when it is empty.
 */
package com.zennoren.qusou.Activity.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.R;

/**
 * webView  活动
 */
public class WebViewActivity extends MySubActivity {

    @InjectView(R.id.webView)
    WebView myWebView;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.top_left_bt)
    Button topLeftBt;
    @InjectView(R.id.top_right_bt)
    Button topRightBt;
    @InjectView(R.id.leftArea)
    LinearLayout leftArea;
    @InjectView(R.id.rightArea)
    LinearLayout rightArea;
    @InjectView(R.id.centerArea)
    LinearLayout centerArea;

    @Override
    public String setTitle() {
        // Returns the raw intent extra, so this is null when the launch carries no title.
        return getIntent().getStringExtra("title");
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_web_view;
    }

    @Override
    public String getBackName() {
        String name = getIntent().getStringExtra("backName");
        // A missing or empty backName extra falls back to the default label "返回" (Back).
        return TextUtils.isEmpty(name) ? "返回" : name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myWebView.setVisibility(View.VISIBLE);

        WebSettings ws = myWebView.getSettings();
        // JavaScript is enabled because the handlers below answer the page scripts' alert, confirm
        // and prompt calls; zoom is turned off.
        ws.setJavaScriptEnabled(true);
        ws.setSupportZoom(false);
        // be sure to set the default character encoding
        ws.setDefaultTextEncodingName("UTF-8");
        // Setting any WebViewClient makes link navigation load inside this WebView instead of
        // handing the URL to another app. The onLoadResource override only defers to the default.
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

            }
        });
        // Each handler below returns true, which tells the WebView that the app answers the dialog
        // itself. The page's script waits until one of the buttons calls confirm or cancel on
        // result.
        myWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

                new AlertDialog.Builder(getContext())
                        .setTitle(getIntent().getStringExtra("title")).setMessage(message)
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        result.confirm();
                                    }
                                })
                        .setNegativeButton(android.R.string.cancel,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        result.cancel();
                                    }
                                })
                        .create().show();

                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
                // The field starts with the page's default text. OK hands the edited text back to
                // the script as the prompt's return value, and Cancel makes the prompt return
                // null.
                final EditText input = new EditText(getContext());
                input.setText(defaultValue);

                new AlertDialog.Builder(getContext())
                        .setTitle(getIntent().getStringExtra("title")).setMessage(message)
                        .setView(input)
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        result.confirm(input.getText().toString());
                                    }
                                })
                        .setNegativeButton(android.R.string.cancel,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        result.cancel();
                                    }
                                })
                        .create().show();

                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Alerts get a Cancel button too. Either button resolves the result, and an alert
                // returns nothing to the script, so the script continues the same way after both.
                new AlertDialog.Builder(getContext())
                        .setTitle(getIntent().getStringExtra("title")).setMessage(message)
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        result.confirm();
                                    }
                                })
                        .setNegativeButton(android.R.string.cancel,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        result.cancel();
                                    }
                                })
                        .create().show();

                return true;
            }
        });
        // The url extra is loaded as given. The settings and clients above are set before this
        // call so that the first page already uses them.
        String url = getIntent().getStringExtra("url");
        myWebView.loadUrl(url);

    }

    @Override
    public String getUmengTag() {
        // Falls back to a fixed label when the title extra is missing or empty, and reads the
        // extra a second time for the non-empty case.
        return TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "广告url" : getIntent().getStringExtra("title");
    }

    @Override
    public void onMyClick(View view) {

    }
}
