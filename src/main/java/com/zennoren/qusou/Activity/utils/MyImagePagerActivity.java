/*
 * Image viewer screen built on ImagePagerActivity. It returns false from isShowStatusBar, unlike
 * MySubActivity screens, and paints the toolbar black once base creation is done. It also returns
 * AppConfig's base URL from getImageBaseURL for the base class to use.
 */
package com.zennoren.qusou.Activity.utils;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.absActivity.unit.ImagePagerActivity;
import com.zennoren.tuolsframework.absActivity.unit.PhotoImagePage;

public class MyImagePagerActivity extends ImagePagerActivity {
    @InjectView(R.id.centerArea)
    LinearLayout centerArea;
    @InjectView(R.id.leftArea)
    LinearLayout leftArea;
    @InjectView(R.id.pager)
    PhotoImagePage pager;
    @InjectView(R.id.rightArea)
    LinearLayout rightArea;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.top_left_bt)
    Button topLeftBt;
    @InjectView(R.id.top_right_bt)
    Button topRightBt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate, so it overrides any toolbar color set during base
        // creation.
        setToolBarBackgroundColor(Color.BLACK);
    }

    @Override
    public String getImageBaseURL() {
        return AppConfig.getBaseUrl();
    }

    @Override
    public void onMyClick(View v) {

    }

    @Override
    protected void onPageChange(int position) {

    }

    @Override
    protected String getUmengTag() {
        // A fixed tag, unlike MySubActivity screens, whose tag is their title.
        return "图片详情";
    }

    @Override
    protected boolean isShowStatusBar() {
        return false;
    }

}
