/*
 * Shows one message handed over as a sticky EventBus event and, from its detail button, opens the
 * screen the message points to. onCreate takes the sticky MessageModel, fills the title, time and
 * content views, and hides the button when the message has no Info and no "driver" or "passenger"
 * role. onMyClick then picks a target: an attached Info leads to a road, community or info detail
 * screen and is posted again as a sticky event. Otherwise the role and getTab choose the activity
 * and the tab passed in the Bundle.
 */
package com.zennoren.qusou.Activity.MessageCenter;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Activity.ChengKe.ChengKeActivity;
import com.zennoren.qusou.Activity.ChengKe.ChengKeOrderActivity;
import com.zennoren.qusou.Activity.Community.CommunityDetailActivity;
import com.zennoren.qusou.Activity.Driver.DriverActivity;
import com.zennoren.qusou.Activity.Info.InfoDetailActivity;
import com.zennoren.qusou.Activity.Lukuang.LuKuangDetailActivity;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.Model.MessageModel;

import de.greenrobot.event.EventBus;

public class MessageDetailActivity extends MySubActivity {

    @InjectView(R.id.toolbar) Toolbar toolbar;
    @InjectView(R.id.title) TextView title;
    @InjectView(R.id.time) TextView time;
    @InjectView(R.id.detail) TextView detail;
    @InjectView(R.id.leftArea)LinearLayout leftArea;
    @InjectView(R.id.top_left_bt)Button topLeftBt;
    @InjectView(R.id.rightArea)LinearLayout rightArea;
    @InjectView(R.id.top_right_bt)Button topRightBt;
    @InjectView(R.id.toolbar_title)TextView toolbarTitle;
    @InjectView(R.id.centerArea)LinearLayout centerArea;
    @InjectView(R.id.detail_bt)FlatButton detailBt;

    private MessageModel message;

    @Override
    public String setTitle() {
        // getStringExtra returns null when the launching intent carries no "title" extra.
        return getIntent().getStringExtra("title");
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_message_detail;
    }

    @Override
    public String getBackName() {
        return "消息";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If no sticky message is present, the views stay empty and the button stays visible, but
        // clicks on it do nothing because message is null.
        message = EventBus.getDefault().getStickyEvent(MessageModel.class);
        if (message != null) {
            EventBus.getDefault().removeStickyEvent(message);//消息被粘住了。因此需要删除
            showMessage(message);
            // The button is hidden only when all three conditions hold; for example, a message
            // with role "driver" and no Info keeps it.
            if ((message.getInfo() == null) && (!TextUtils.equals(message.getPassenger_or_driver(), "driver")) && (!TextUtils.equals(message.getPassenger_or_driver(), "passenger"))) {
                detailBt.setVisibility(View.GONE);
            }
        }
        addClickListener(detailBt);
    }


    private void showMessage(final MessageModel message){
        title.setText(message.getSubject());
        time.setText(message.getCreate_at());
        detail.setText(message.getContent());
    }

    @Override
    public void onMyClick(View v) {
        switch (v.getId()){
            case R.id.detail_bt:{//跳转到详细页面
                if (message == null) {
                    break;
                }
                // An attached Info takes priority over the driver or passenger role.
                if (message.getInfo() != null) {
                    Info info = message.getInfo();
                    boolean isMarrage;
                    // longValue compares the two Long ids by value rather than by reference.
                    if (UserDbService.getInstance(getContext()).getLoginUser().getId().longValue() == message.getInfo().getPzz_user().getId().longValue()) {//自己的
                        Bundle bundle2 = new Bundle();
                        bundle2.putBoolean("isMe", true);
                        bundle2.putBoolean("isMessage", true);
                        // The Info is posted as a sticky event so the target activity can pick it
                        // up the same way this activity picked up its message.
                        EventBus.getDefault().postSticky(info);
                        if (TextUtils.equals(info.getType(), "路况信息")) {
                            MyApplication.getInstance().redirectTo(LuKuangDetailActivity.class, bundle2);
                        }else if (TextUtils.equals(info.getType(), "趣益活动")) {
                            MyApplication.getInstance().redirectTo(CommunityDetailActivity.class, bundle2);
                        } else {
                            // The isMarrage flag is set only for the user's own posts of the two
                            // marriage types.
                            isMarrage = TextUtils.equals(info.getType(), "帅男征婚") || TextUtils.equals(info.getType(), "靓女征婚");
                            if (isMarrage) {
                                bundle2.putBoolean("isMarrage", true);
                            }
                            MyApplication.getInstance().redirectTo(InfoDetailActivity.class, bundle2);
                        }
                    } else {//别人的
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isMessage", true);
                        EventBus.getDefault().postSticky(info);
                        // Other users' posts map the same two types to the same screens as the
                        // own-post branch, without the isMe or isMarrage flags.
                        if (TextUtils.equals(info.getType(), "趣益活动")) {
                            MyApplication.getInstance().redirectTo(CommunityDetailActivity.class, bundle);
                        }else if (TextUtils.equals(info.getType(), "路况信息")) {
                            MyApplication.getInstance().redirectTo(LuKuangDetailActivity.class, bundle);
                        } else {
                            MyApplication.getInstance().redirectTo(InfoDetailActivity.class, bundle);
                        }
                    }
                    break;
                }
                if (TextUtils.equals(message.getPassenger_or_driver(), "driver")) {//司机
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isMessage", true);
                    // For drivers, tab 1 opens the order list for the message's line and tab 2
                    // opens DriverActivity on tab 3; any other tab value opens nothing.
                    if (message.getTab() == 1) {
                        bundle.putLong("LineId", message.getPzz_line_id());

                        MyApplication.getInstance().redirectTo(ChengKeOrderActivity.class, bundle);
                        break;
                    }
                    if (message.getTab() == 2) {
                        bundle.putInt("currentTab", 3);
                        MyApplication.getInstance().redirectTo(DriverActivity.class, bundle);
                    }
                    break;
                }
                if (TextUtils.equals(message.getPassenger_or_driver(), "passenger")) {//乘客,跳转路线
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isMessage", true);
                    // For passengers, tab 1 maps to currentTab 0 and tab 3 to currentTab 2; any
                    // other value still opens ChengKeActivity, but without a currentTab extra.
                    if (message.getTab() == 1) {
                        bundle.putInt("currentTab", 0);
                    } else if (message.getTab() == 3) {
                        bundle.putInt("currentTab", 2);
                    }
                    MyApplication.getInstance().redirectTo(ChengKeActivity.class, bundle);
                }
                break;
            }
            default:
                break;
        }
    }

}
