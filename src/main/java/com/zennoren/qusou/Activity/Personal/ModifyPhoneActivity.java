package com.zennoren.qusou.Activity.Personal;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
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
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.UserService;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.reciver.TLSMSReceiver;
import com.zennoren.tuolsframework.ui.ToastUtil;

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
    @InjectView(2131689718)
    LinearLayout centerArea;
    @InjectView(2131689714)
    LinearLayout leftArea;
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
    private String phone;
    private boolean sendingCode = false;
    /**
     * Set on the UI thread by the SMS listener. The countdown thread checks it so the wait ends
     * early and the code button comes back.
     */
    boolean codeReceived = false; //短信验证码是否收到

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
        // changePhone reads this user's token, so a logged-in user must be stored before this
        // screen opens.
        user = UserDbService.getInstance(getContext()).getLoginUser();
        api = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(this).setHasTry(true).build();
        userService = api.createApi(UserService.class);

        smsReceiver = new TLSMSReceiver(new ModifyPhoneActivity$1(this));

        // Registered here and unregistered in onDestroy. Keep the two paired, because
        // unregistering a receiver that was never registered throws.
        registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));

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
            case R.id.get_vertify: { //获取验证码
                phone = phoneInput.getText().toString();
                // Only emptiness is checked; the phone number's format is left to the server.
                if (!TextUtils.isEmpty(phone)) {
                    sendCode(phone);

                    //开线程用于计算倒计时
                    new Thread(new ModifyPhoneActivity$2(this)).start();

                    // Stays disabled until the countdown sends message 0, which blocks repeat
                    // requests during the wait.
                    getVertify.setEnabled(false);
                } else {
                    ToastUtil.show(getContext(), "请输入手机号后操作!");
                }
                break;

            }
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
     * Built while the activity is constructed on the main thread, so its messages are handled
     * there and can touch views.
     */
    Handler countdownHandler = new ModifyPhoneActivity$3(this);


    private void sendCode(String phone) {

        userService.getSms(phone, false).enqueue(new ModifyPhoneActivity$4(this, this));

        // Closed again by the success callback in ModifyPhoneActivity$4.
        showProgressDialog("获取中...");
    }

    private void changePhone(String phone, String code) {
        User changeUser = new User();
        changeUser.setPhone(phone);
        changeUser.setSms_code(code);

        // The stored token is kept encrypted and is decrypted only for this request.
        userService.updatePhone(AppConfig.getBlowfish().decrypt(user.getToken()), changeUser)
                .enqueue(new ModifyPhoneActivity$5(this, this));

        showProgressDialog("处理中...");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(smsReceiver);
    }
}
