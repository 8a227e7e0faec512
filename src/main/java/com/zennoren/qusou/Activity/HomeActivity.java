package com.zennoren.qusou.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.zennoren.qusou.Activity.Award.AwardActivity;
import com.zennoren.qusou.Activity.ChengKe.ChengKeActivity;
import com.zennoren.qusou.Activity.Community.CommunityActivity;
import com.zennoren.qusou.Activity.Driver.DriverActivity;
import com.zennoren.qusou.Activity.Info.InfoActivity;
import com.zennoren.qusou.Activity.Info.MyInfosActivity;
import com.zennoren.qusou.Activity.Lukuang.LuKuangActivity;
import com.zennoren.qusou.Activity.MessageCenter.MessageActivity;
import com.zennoren.qusou.Activity.PinChe.PinCheActivity;
import com.zennoren.qusou.Activity.Setting.SettingActivity;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Views.HomeItem;
import com.zennoren.qusou.Views.HomeUserHeadView;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: a drawer with the user header and a row per section, opened from the top-left
 * button.
 */
public class HomeActivity extends MySubActivity {
    private Drawer drawer;
    private final List<Class<?>> screens = new ArrayList<>();

    @Override
    public String setTitle() {
        return getString(R.string.app_name);
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeUserHeadView header = new HomeUserHeadView(this);
        header.setiCloseListener(new HomeUserHeadView.ICloseListener() {
            @Override
            public void onClose() {
                drawer.closeDrawer();
            }
        });
        drawer = new DrawerBuilder().withActivity(this).withToolbar((Toolbar) findViewById(R.id.toolbar))
                .withHeader(header)
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                        directTo(screens.get(drawer.getDrawerItems().indexOf(drawerItem)));
                        return false;
                    }
                })
                .build();
        addClickListener(findViewById(R.id.top_left_bt));
        addRow("拼车", R.mipmap.home_pinche, PinCheActivity.class);
        addRow("路况", R.mipmap.home_lukuang, LuKuangActivity.class);
        addRow("信息", R.mipmap.home_info, InfoActivity.class);
        addRow("社区", R.mipmap.home_community, CommunityActivity.class);
        addRow("我是司机", R.mipmap.home_driver, DriverActivity.class);
        addRow("我是乘客", R.mipmap.home_chengke, ChengKeActivity.class);
        addRow("我的信息", R.mipmap.home_myinfo, MyInfosActivity.class);
        addRow("参与有奖", R.mipmap.home_award, AwardActivity.class);
        addRow("消息中心", R.mipmap.home_message, MessageActivity.class);
        addRow("设置", R.mipmap.home_setting, SettingActivity.class);
    }

    private void addRow(String name, int icon, Class<?> screen) {
        screens.add(screen);
        drawer.addItem(new HomeItem().withName(name).withIcon(icon));
    }

    @Override
    public void onMyClick(View v) {
        if (v.getId() == R.id.top_left_bt) {
            drawer.openDrawer();
        }
    }
}
