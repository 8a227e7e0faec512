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

    @InjectView(2131689713)
    Toolbar toolbar;
    @InjectView(2131689714)
    LinearLayout leftArea;
    @InjectView(2131689715)
    Button topLeftBt;
    @InjectView(2131689716)
    LinearLayout rightArea;
    @InjectView(2131689717)
    Button topRightBt;
    @InjectView(2131689718)
    LinearLayout centerArea;
    @InjectView(2131689719)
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

    @Override
    public String getBackName() {
        // Same text as SettingActivity.setTitle().
        return "软件设置";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Appending "" turns the value into a String for setText; a null versionName shows as the
        // text "null".
        versionName.setText(MyApplication.getInstance().versionName + "");
    }

    /**
     * No click is handled on this screen.
     */
    @Override
    public void onMyClick(View view) {
    }
}
