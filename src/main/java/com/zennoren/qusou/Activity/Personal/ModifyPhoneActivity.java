/*
 * Lets the logged-in user change their phone number after SMS verification. onCreate loads the
 * stored login user, builds the UserService client and registers an SMS receiver whose
 * CodeReadListener pulls a six-digit code from matching messages and fills it in on the UI thread.
 * The get-code button requests a code and starts a Countdown thread that posts ticks to
 * CountdownHandler, which updates the button until time runs out or a code arrives. Submitting
 * sends phone and code with the decrypted token, and ModifyCallback saves the returned user, posts
 * a refresh event and closes the screen. The receiver is registered in onCreate and unregistered
 * in onDestroy.
 */
package com.zennoren.qusou.Activity.Personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.telephony.SmsMessage;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.UserService;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.reciver.TLSMSReceiver;
import com.zennoren.tuolsframework.reciver.VertifyCodeReadListener;
import com.zennoren.tuolsframework.ui.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.Response;

/**
 * 修改手机号 当然也是需要验证的
 */
public class ModifyPhoneActivity extends MySubActivity {

    @InjectView(R.id.phone_input)
    EditText phoneInput;
    @InjectView(R.id.get_vertify)
    FlatButton getVertify;
    @InjectView(R.id.get_vertify_area)
    RelativeLayout getVertifyArea;
    @InjectView(R.id.vertify_input)
    EditText vertifyInput;
    @InjectView(R.id.login_bt)
    FlatButton loginBt;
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
    /**
     * Last phone text read from the input by either click branch.
     */
    private String phone;
    private boolean sendingCode = false;
    /**
     * Set on the UI thread by FillCode and read by the Countdown thread, which stops ticking once
     * it is true.
     */
    boolean codeReceived = false; //短信验证码是否收到

    /**
     * Loaded in onCreate; changePhone takes the encrypted token from this user.
     */
    private User user;


    @Override
    public String setTitle() {
        return "修改手机号";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.modify_phone_activity;
    }

    @Override
    public String getBackName() {
        return "账户信息";
    }


    private UserService userService;
    private Zennoren api;

    private BroadcastReceiver smsReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before any click can happen, because changePhone reads the token from this user.
        user = UserDbService.getInstance(getContext()).getLoginUser();
        api = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(this).setHasTry(true).build();
        userService = api.createApi(UserService.class);

        smsReceiver = new TLSMSReceiver(new CodeReadListener(this));

        // Listens for the SMS_RECEIVED broadcast; the matching unregisterReceiver is in onDestroy.
        registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));

        // Both buttons are handled in onMyClick by switching on the view id.
        addClickListener(getVertify);
        addClickListener(loginBt);
    }

    @Override
    protected void onResume() {
        super.onResume();

        phoneInput.requestFocus();
    }

    @Override
    public void onMyClick(View v) {
        switch (v.getId()) {
            // Only emptiness is checked here, not the phone format; the button stays disabled
            // until CountdownHandler receives message 0.
            case R.id.get_vertify: { //获取验证码
                phone = phoneInput.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    sendCode(phone);

                    //开线程用于计算倒计时
                    new Thread(new Countdown(this)).start();

                    getVertify.setEnabled(false);
                } else {
                    ToastUtil.show(getContext(), "请输入手机号后操作!");
                }
                break;

            }
            // The phone is checked first, so when both fields are empty only the phone prompt
            // appears.
            case R.id.loginBt: {   //提交修改

                phone = phoneInput.getText().toString();
                String code = vertifyInput.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    if (!TextUtils.isEmpty(code)) {
                        changePhone(phone, code);
                    } else {
                        ToastUtil.show(getContext(), "请输入验证码");
                    }
                } else {
                    ToastUtil.show(getContext(), "请输入手机号");
                }

                break;
            }

        }
    }

    /**
     * Built during field initialisation on the main thread, so handleMessage runs on that thread's
     * looper and may update views even though Countdown posts from a background thread.
     */
    Handler countdownHandler = new CountdownHandler(this);


    private void sendCode(String phone) {

        userService.getSms(phone, false).enqueue(new SendCodeCallback(this, this));

        // Closed again by the success callback in SendCodeCallback.
        showProgressDialog("获取中...");
    }

    /**
     * The request body carries only the new phone and the SMS code; the stored token is decrypted
     * with the Blowfish helper before sending, and the dialog is closed in
     * ModifyCallback.onSuccess.
     */
    private void changePhone(String phone, String code) {
        User changeUser = new User();
        changeUser.setPhone(phone);
        changeUser.setSms_code(code);

        userService.updatePhone(AppConfig.getBlowfish().decrypt(user.getToken()), changeUser)
                .enqueue(new ModifyCallback(this, this));

        showProgressDialog("处理中...");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(smsReceiver);
    }

    static class CodeReadListener implements VertifyCodeReadListener {
        final  ModifyPhoneActivity activity;
        CodeReadListener(ModifyPhoneActivity activity){this.activity=activity;}

        /**
         * Hands the code to runOnUiThread so the EditText is written on the main thread; empty or
         * null codes are dropped.
         */
        @Override
        public void onReadVerifyCode(final String code) {
            if (!TextUtils.isEmpty(code)) {
                activity.runOnUiThread(new FillCode(this,code));
            }
        }

        @Override
        public String onRead(SmsMessage message) {
            String msg = message.getMessageBody();
            // All three keywords must appear, then the first run of six digits is taken; with no
            // word boundaries, a body containing "1234567" yields "123456". Returns null when a
            // keyword or six digits are missing.
            if (msg.contains("趣搜网") && msg.contains("验证码") && msg.contains("为")) {
                String regEx = "\\d{6}";
                Pattern pattern = Pattern.compile(regEx);
                Matcher matcher = pattern.matcher(msg);
                if (matcher.find(0)) {
                    return matcher.group(0);
                }
            }

            return null;
        }
    }

    static class FillCode implements Runnable {
        final  CodeReadListener listener;
        final String code;
        FillCode(CodeReadListener listener, String code){this.listener=listener;this.code=code;}

        @Override
        public void run() {
            // The flag is set before the text so the countdown loop exits at its next check.
            listener.activity.codeReceived = true;
            listener.activity.vertifyInput.setText(code);
        }
    }

    /**
     * Ticks once per second from 60: after the first sleep it posts what=1 with arg1=59, and the
     * last tick posts 0. An interrupt only prints the trace and repeats the same second without
     * decrementing.
     */
    static class Countdown implements Runnable {
        final ModifyPhoneActivity activity;

        Countdown(ModifyPhoneActivity activity){this.activity=activity;}

        int secondsLeft = 60;

        @Override
        public void run() {
            while (secondsLeft > 0 && !activity.codeReceived) {
                try {
                    Thread.sleep(1000);
                    secondsLeft--;
                    activity.countdownHandler.obtainMessage(1, secondsLeft, 0).sendToTarget();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Sent on both timeout and early exit, so the button is always restored; after a code
            // arrives, at most one more tick can be posted first.
            activity.countdownHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Message 1 greys the button and shows the seconds left from arg1; message 0 restores the
     * white text and label and re-enables the button; other codes are ignored.
     */
    static class CountdownHandler extends Handler {
        final ModifyPhoneActivity activity;

        CountdownHandler(ModifyPhoneActivity activity){this.activity=activity;}


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    activity.getVertify.setTextColor(activity.getResources().getColor(R.color.color999));
                    activity.getVertify.setText("还剩(" + msg.arg1 + ")秒");
                    break;
                case 0:
                    activity.getVertify.setTextColor(activity.getResources().getColor(android.R.color.white));
                    activity.getVertify.setText("获取验证码");
                    activity.getVertify.setEnabled(true);
                    break;
            }
        }
    }

    static class SendCodeCallback extends MyCallback<Boolean> {
        final ModifyPhoneActivity activity;

        SendCodeCallback(ModifyPhoneActivity activity, Context context){
            super(context);
            this.activity=activity;
        }


        /**
         * Closes the progress dialog opened in sendCode after telling the user to wait for the
         * SMS.
         */
        @Override
        public void onSuccess(Response<Boolean> response) {
            ToastUtil.showShort(activity.getContext(), "验证码获取成功，请等待");
            activity.closeProgressDialog();
        }
    }

    static class ModifyCallback extends MyCallback<User> {
        final ModifyPhoneActivity activity;

        ModifyCallback(ModifyPhoneActivity activity, Context context){
            super(context);
            this.activity=activity;
        }


        /**
         * Stores the returned user as the local record, then posts a sticky USER_INFO RefreshEvent
         * so subscribers that register later still receive it, and finally closes this screen.
         */
        @Override
        public void onSuccess(Response<User> response) {
            activity.closeProgressDialog();
            ToastUtil.showShort(activity.getContext(), "修改成功!");
            User user = response.body();
            UserDbService.getInstance(activity.getContext()).updateUser(user);

            //发送事件
            RefreshEvent refreshEvent = new RefreshEvent();
            refreshEvent.setRefreshType(RefreshEvent.RefreshType.USER_INFO);
            EventBus.getDefault().postSticky(refreshEvent);

            activity.finish();
        }
    }
}
