package com.zennoren.qusou.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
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
