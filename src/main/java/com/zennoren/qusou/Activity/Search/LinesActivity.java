/*
 * Lists Line results delivered by an EventBus sticky event, under a fixed toolbar title. onCreate
 * copies the posted list into the lines field, clears the sticky event and sets a PinCheAdapter
 * over lines on lineList. onDestroy then calls closeAllDialogs on that adapter as the activity
 * goes away.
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
import com.zennoren.qusou.Adapter.Pinche.PinCheAdapter;
import com.zennoren.qusou.Model.Line;
import com.zennoren.qusou.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LinesActivity extends MySubActivity {
    private List<Line> lines = new ArrayList<>();
    @InjectView(R.id.centerArea)
    LinearLayout centerArea;
    @InjectView(R.id.leftArea)
    LinearLayout leftArea;
    @InjectView(R.id.lineList)
    ListView lineList;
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
    private PinCheAdapter pinCheAdapter;

    @Override
    public String setTitle() {
        return "结伴拼车";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.lines_activity;
    }

    @Override
    public void onMyClick(View v) {

    }

    @Override
    public String getBackName() {
        return "拼车搜索";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the most recent sticky event of type ArrayList and treats its elements as Line.
        List<Line> stickyEvent = EventBus.getDefault().getStickyEvent(ArrayList.class);
        if (stickyEvent != null) {
            lines.addAll(stickyEvent);
            // Clearing the event stops a later launch from picking up the same list again.
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
        // The adapter shares the lines list rather than holding a separate list.
        pinCheAdapter = new PinCheAdapter(this, lines);
        lineList.setAdapter(pinCheAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that ended before the adapter was created.
        if (pinCheAdapter != null) {
            pinCheAdapter.closeAllDialogs();
        }
    }
}
