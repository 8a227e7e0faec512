/*
 * Shows one passenger order in a `DirverJoinChengkeFragment` placed in the `fm_container` view.
 * `onCreate` takes the order id from a sticky `Order` event on the default `EventBus` if one is
 * posted, and otherwise from the "LineId" long extra. With neither source, no fragment is added
 * and the container stays empty. The back label depends on the "isMessage" extra, and a non-empty
 * "backName" extra replaces the left button text.
 */
package com.zennoren.qusou.Activity.ChengKe;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.R;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.Fragments.Dirver.DirverJoinChengkeFragment;
import com.zennoren.qusou.Model.Order;
import com.zennoren.tuolsframework.commonUtils.uiUtils.FragmentTools;

import de.greenrobot.event.EventBus;

public class ChengKeOrderActivity extends MySubActivity {

    private DirverJoinChengkeFragment driverJoinFragment;
    @InjectView(R.id.centerArea)
    LinearLayout centerArea;
    @InjectView(R.id.fragment_container)
    FrameLayout fmContainer;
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
    /**
     * Set as a side effect of `getBackName` and read nowhere else in this class.
     */
    private boolean isMessage = false;

    @Override
    public String setTitle() {
        return "乘客订单";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.cheng_ke_order_activity;
    }

    @Override
    public String getBackName() {
        // Re-reads the extra on every call, so the label follows the current intent; a missing
        // extra counts as false and gives the driver label.
        isMessage = this.getIntent().getBooleanExtra("isMessage", false);
        if (isMessage) {
            return "信息详情";
        } else {
            return "我是司机";
        }
    }

    @Override
    public void onMyClick(View v) {
    }

    @Override
    public void onBackPressed() {
        // The inherited back handling runs first, then `finish` closes this activity as well.
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Order order = EventBus.getDefault().getStickyEvent(Order.class);

        // A null or empty extra leaves the left button's existing text unchanged.
        String backName = getIntent().getStringExtra("backName");
        if(!TextUtils.isEmpty(backName)){
            topLeftBt.setText(backName);
        }

        // The sticky event wins over the intent extra when both are present.
        if (order != null) {
            // Removing the event means a later lookup of `Order.class` will not return this same
            // order, and a recreated activity falls back to the "LineId" extra.
            EventBus.getDefault().removeStickyEvent(order);
            driverJoinFragment = DirverJoinChengkeFragment.getInstance(order.getId());
            FragmentTools.replaceFragment(getSupportFragmentManager(), R.id.fm_container, driverJoinFragment, "driverJoin");
        } else {

            // -1 marks a missing extra, so an order id that really is -1 is treated as absent.
            long vorderid = getIntent().getLongExtra("LineId",-1);
            if(vorderid != -1){
                driverJoinFragment = DirverJoinChengkeFragment.getInstance(vorderid);
                FragmentTools.replaceFragment(getSupportFragmentManager(), R.id.fm_container, driverJoinFragment, "driverJoin");
            }
        }
    }

}
