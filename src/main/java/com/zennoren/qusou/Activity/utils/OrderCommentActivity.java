/*
 * Lets a user rate a finished order and send a text review. onCreate takes the order from a sticky
 * EventBus event, builds the API client and ties three checkboxes to one rating value. The submit
 * button reaches onMyClick, which checks the text and rating before submitComment posts them with
 * the user's decrypted token. On success the screen closes and posts a sticky RefreshEvent
 * carrying the server's returned order. The order must be posted as a sticky event before this
 * activity starts, or the screen closes at once.
 */
package com.zennoren.qusou.Activity.utils;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.OrderService;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ToastUtil;

import de.greenrobot.event.EventBus;

import retrofit.Response;

import java.util.HashMap;

public class OrderCommentActivity extends MySubActivity {

    @InjectView(R.id.prefectCheck)
    CheckBox prefectCheck;
    @InjectView(R.id.greatCheck)
    CheckBox greatCheck;
    @InjectView(R.id.badCheck)
    CheckBox badCheck;

    @InjectView(R.id.content_input)
    EditText contentInput;
    @InjectView(R.id.content_hint)
    TextView inputHint;
    @InjectView(R.id.input_area)
    RelativeLayout inputArea;
    @InjectView(R.id.commentBt)
    FlatButton commentBt;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.top_left_bt)
    Button topLeftBt;
    @InjectView(R.id.top_right_bt)
    Button topRightBt;
    @InjectView(R.id.leftArea)
    LinearLayout leftArea;
    @InjectView(R.id.rightArea)
    LinearLayout rightArea;
    @InjectView(R.id.centerArea)
    LinearLayout centerArea;

    private boolean isPassenger = false;
    private Zennoren client;
    private OrderService orderService;

    private Order order;
    /**
     * Holds the selected level: 3 for prefectCheck, 2 for greatCheck, 1 for badCheck, and -1 when
     * none is checked. onMyClick refuses to submit while it is -1.
     */
    int rating = -1;

    @Override
    public String setTitle() {
        return "评价";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_order_comment;
    }

    @Override
    public String getBackName() {
        return "返回";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isPassenger = getIntent().getBooleanExtra("isPassenger", false);
        // The client is built per activity instance with the app's base API address. orderService
        // is created from it and is used only by submitComment.
        client = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(getContext()).setHasTry(true).build();
        orderService = client.createApi(OrderService.class);

        // The order is read from a sticky event posted before launch. Removing it after reading
        // keeps a later instance of this screen from picking up the same order. With no order
        // there is nothing to rate, so the activity finishes and returns before any listener is
        // attached.
        order = EventBus.getDefault().getStickyEvent(Order.class);
        if (order != null) {
            EventBus.getDefault().removeStickyEvent(order);
        } else {
            finish();
            return;
        }

        // The three checkboxes act as one radio group: checking one unchecks the other two. Only a
        // check sets rating, and unchecking the box that holds the current level clears it.
        greatCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rating = 2;
                    // Unchecking the other boxes fires their listeners with b false, and they
                    // leave rating alone because it no longer matches their level. For example,
                    // switching from bad to great sets rating to 2; bad's listener then sees 2,
                    // which is not 1, and does nothing.
                    badCheck.setChecked(false);
                    prefectCheck.setChecked(false);
                } else if (rating == 2) {
                    rating = -1;
                }
            }
        });

        prefectCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rating = 3;
                    badCheck.setChecked(false);
                    greatCheck.setChecked(false);
                } else if (rating == 3) {
                    rating = -1;
                }
            }
        });

        badCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rating = 1;
                    prefectCheck.setChecked(false);
                    greatCheck.setChecked(false);
                } else if (rating == 1) {
                    rating = -1;
                }
            }
        });

        // Registered through the base class's addClickListener; the commentBt case in onMyClick
        // handles the press.
        addClickListener(commentBt);

    }

    /**
     * Sends the review only when the local user store has a logged-in user; with no user the call
     * does nothing and shows no message. The values go as map entries keyed pzz_order_id, content
     * and rating, so a rating of 3 is sent as the string "3".
     */
    private void submitComment(String orderId, String content, Integer rating) {

        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (null != user) {
            HashMap<String, String> map = new HashMap<>();
            map.put("pzz_order_id", orderId);
            map.put("content", content);
            map.put("rating", String.valueOf(rating));

            // The stored token is Blowfish-decrypted before it is passed as the first argument.
            // The request runs asynchronously, so the progress dialog shown after enqueue appears
            // before any response, and onSuccess closes it.
            orderService.commentOrder(AppConfig.getBlowfish().decrypt(user.getToken()), map)
                    .enqueue(new MyCallback<Order>(getContext()) {
                        @Override
                        public void onSuccess(Response<Order> response) {
                            closeProgressDialog();
                            ToastUtil.show(OrderCommentActivity.this.getContext(), "评价成功!");
                            // finish only schedules the close, so the RefreshEvent built next is
                            // still posted. Because it is sticky, a subscriber that registers
                            // later still receives the updated order with the comment flag set.
                            finish();
                            RefreshEvent refreshEvent = new RefreshEvent();
                            refreshEvent.setRefreshType(RefreshEvent.RefreshType.ORDERS_REFRESH);
                            refreshEvent.setOrder(response.body());
                            refreshEvent.setIsComment(true);
                            EventBus.getDefault().postSticky(refreshEvent);
                        }
                    });
            showProgressDialog("处理中...");
        }

    }


    @Override
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.commentBt:
                // Content is checked first, so with empty text and no rating the user sees the
                // missing-content message. Only non-empty content together with a chosen rating
                // reaches submitComment, with the order id passed as a string.
                String content = contentInput.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    if (rating != -1) {
                        submitComment(String.valueOf(order.getId()), content, rating);
                    } else {
                        ToastUtil.show(getContext(), "请选择评级!");
                    }
                } else {
                    ToastUtil.show(getContext(), "请输入评价内容!");
                }
                break;
        }
    }
}
