/*
 * Screen that shows the app's version name, read from the application instance. It sits under a
 * toolbar carrying the version title and a back label naming the settings screen, and it handles
 * no clicks of its own.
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
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.R;

/**
 * Project: QuSou.
 * Package: com.zennoren.qusou.Activity.Setting.
 * Description: VersionActivity.
 */

public class VersionActivity extends MySubActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.leftArea)
    LinearLayout leftArea;
    @InjectView(R.id.top_left_bt)
    Button topLeftBt;
    @InjectView(R.id.rightArea)
    LinearLayout rightArea;
    @InjectView(R.id.top_right_bt)
    Button topRightBt;
    @InjectView(R.id.centerArea)
    LinearLayout centerArea;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.version_name)
    TextView versionName;

    @Override
    public String setTitle() {
        return "版本信息";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_version;
    }

    /**
     * Text for the back control. It matches the title that SettingActivity returns, and
     * SettingActivity is the screen that opens this one.
     */
    @Override
    public String getBackName() {
        return "软件设置";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on super.onCreate having bound versionName. Appending an empty string turns the
        // value into a String, whatever its type.
        versionName.setText(MyApplication.getInstance().versionName + "");
    }

    @Override
    public void onMyClick(View view) {
    }
}
