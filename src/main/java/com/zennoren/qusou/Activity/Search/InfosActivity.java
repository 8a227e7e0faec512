/*
 * Shows a list of Info results handed over from another screen through an EventBus sticky event.
 * onCreate copies the posted list into the infos field and removes the sticky event. It then binds
 * an InfoAdapter over that same list to the injected infoList. The toolbar title comes from the
 * launching intent.
 */
package com.zennoren.qusou.Activity.Search;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.Adapter.InfoAdapter;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class InfosActivity extends MySubActivity {
    private List<Info> infos = new ArrayList<>();
    @InjectView(R.id.centerArea)
    LinearLayout centerArea;
    @InjectView(R.id.infoList)
    ListView infoList;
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
    private InfoAdapter infoAdapter;

    @Override
    public String setTitle() {
        // Returns null when the launching intent carries no "title" extra.
        return getIntent().getStringExtra("title");
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.infos_activity;
    }

    @Override
    public void onMyClick(View v) {

    }

    @Override
    public String getBackName() {
        return "信息搜索";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes the most recent sticky event posted as an ArrayList and treats its elements as
        // Info.
        List<Info> stickyEvent = EventBus.getDefault().getStickyEvent(ArrayList.class);
        if (stickyEvent != null) {
            infos.addAll(stickyEvent);
            // Removing the event stops a later launch of this screen from showing the same results
            // again.
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
        // The adapter shares the infos list, so later changes to infos only appear once the
        // adapter is told about them.
        infoAdapter = new InfoAdapter(this, infos);
        infoList.setAdapter(infoAdapter);
    }
}
