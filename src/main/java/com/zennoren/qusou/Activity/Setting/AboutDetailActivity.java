/*
 * Shows a titled page of text supplied by whoever launches it: the title and the body come from
 * the launching intent's "title" and "content" extras, and the overridden hooks hand the base
 * class its title, layout and back label.
 */
package com.zennoren.qusou.Activity.Setting;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.R;

/**
 * 关于页面内容
 */
public class AboutDetailActivity extends MySubActivity {
    @InjectView(R.id.centerArea)
    LinearLayout centerArea;
    @InjectView(R.id.leftArea)
    LinearLayout leftArea;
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

    @InjectView(R.id.detail)
    TextView detail;

    @Override
    public String setTitle() {
        // Returns null when the intent carries no "title" extra.
        return getIntent().getStringExtra("title");
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_about_detail;
    }

    @Override
    public String getBackName() {
        return "关于趣搜";
    }

    @Override
    public void onMyClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // detail is read only after super.onCreate; a missing "content" extra gives null, which
        // TextView shows as empty text.
        detail.setText(getIntent().getStringExtra("content"));
    }
}
