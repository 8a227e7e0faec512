/*
 * Lets the logged-in user send free-text feedback. onCreate loads the login user and builds a
 * network client and UserService before the submit button is wired, so both are ready when
 * onMyClick runs. A tap with non-empty text calls sendFeedback, which queues the request with the
 * decrypted user token and shows a progress dialog. On success it closes the dialog, finishes the
 * screen and shows a toast.
 */
package com.zennoren.qusou.Activity.Setting;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.UserService;
import com.zennoren.qusou.Views.MoreEditText;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ToastUtil;

import retrofit.Response;

/**
 * 反馈意见
 */
public class FeedbackActivity extends MySubActivity {
    @InjectView(R.id.centerArea)
    LinearLayout centerArea;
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
    @InjectView(R.id.feedbackInput)
    MoreEditText feedbackInput;
    @InjectView(R.id.sureBt)
    FlatButton sureBt;

    private UserService userService;
    /**
     * Read once in onCreate; its token is what sendFeedback decrypts and sends.
     */
    private User user;
    private Zennoren client;

    @Override
    public String setTitle() {
        return "意见反馈";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_feedback;
    }

    @Override
    public String getBackName() {
        return "软件设置";
    }

    @Override
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.sureBt:
                String content = feedbackInput.getText().toString();
                // TextUtils.isEmpty rejects only null or zero-length text, so input made only of
                // spaces, such as "  ", is still sent.
                if (!TextUtils.isEmpty(content)) {
                    sendFeedback(content);
                } else {
                    ToastUtil.show(getContext(), "请输入反馈内容!");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = UserDbService.getInstance(getContext()).getLoginUser();
        // The client is built per activity against AppConfig's base API, with this activity as
        // context; the userService created from it is what sendFeedback calls.
        client = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(this)
                .setHasTry(true)
                .build();
        userService = client.createApi(UserService.class);
        addClickListener(sureBt);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the input regains focus when the user comes back to this
        // screen.
        feedbackInput.requestFocus();
    }

    private void sendFeedback(String content) {
        userService.feedback(AppConfig.getBlowfish().decrypt(user.getToken()), content).enqueue(new MyCallback<Boolean>(FeedbackActivity.this) {
            @Override
            public void onSuccess(Response<Boolean> response) {
                closeProgressDialog();
                finish();
                ToastUtil.show(FeedbackActivity.this.getContext(), "反馈成功!");
            }
        });
        // enqueue does not wait for the reply, so this dialog stays up while the request is in
        // flight until onSuccess closes it.
        showProgressDialog("处理中...");
    }
}
