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

/**
 * Lists Line items received as a sticky EventBus event.
 */
public class LinesActivity extends MySubActivity {
    private List<Line> lines = new ArrayList<>();
    @InjectView(2131689718)
    LinearLayout centerArea;
    @InjectView(2131689714)
    LinearLayout leftArea;
    @InjectView(R.id.lineList)
    ListView lineList;
    @InjectView(2131689716)
    LinearLayout rightArea;
    @InjectView(2131689713)
    Toolbar toolbar;
    @InjectView(2131689719)
    TextView toolbarTitle;
    @InjectView(2131689715)
    Button topLeftBt;
    @InjectView(2131689717)
    Button topRightBt;
    private PinCheAdapter pinCheAdapter;

    @Override
    public String setTitle() {
        return "结伴拼车";
    }

    @Override
    public int getMyLayoutResource() {
        return 2130968638;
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
        // Uses the same ArrayList.class key as the info screen, so the list must be posted as a
        // sticky event just before starting this one. Elements are not type-checked.
        List<Line> stickyEvent = EventBus.getDefault().getStickyEvent(ArrayList.class);
        if (stickyEvent != null) {
            lines.addAll(stickyEvent);
            // Removed after copying so no later screen reading this key gets the same list.
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
        pinCheAdapter = new PinCheAdapter(this, lines);
        lineList.setAdapter(pinCheAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is null if onCreate stopped before creating it. Closing its dialogs here
        // keeps them from outliving the activity's window.
        if (pinCheAdapter != null) {
            pinCheAdapter.closeAllDialogs();
        }
    }
}
