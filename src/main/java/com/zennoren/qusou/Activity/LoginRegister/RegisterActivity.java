/*
 * Collects a phone number, an SMS code and a password and sends them to the user service. onCreate
 * builds the service, finds the three inputs and registers both buttons. onMyClick handles both
 * buttons: with a phone entered, it either asks for an SMS code or, once the code and password are
 * filled, builds a User and passes it to submit. isRegister and submit are the steps a subclass
 * overrides. toLogin posts a sticky LOGIN_REFRESH event that carries the user.
 */
package com.zennoren.qusou.Activity.LoginRegister;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.UserService;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ToastUtil;

import de.greenrobot.event.EventBus;
import retrofit.Response;

/**
 * 用户注册: a phone, the SMS code sent to it and a password. On success the login screen gets the
 * phone and password filled in.
 */
public class RegisterActivity extends MySubActivity {
    /**
     * Package-private so a subclass's submit can send its own request through the same client.
     */
    UserService userService;
    EditText phoneInput;
    EditText vertifyInput;
    EditText passwordInput;

    @Override
    public String setTitle() {
        return "用户注册";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userService = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(this).setHasTry(true).build()
                .createApi(UserService.class);
        phoneInput = (EditText) findViewById(R.id.phone_input);
        vertifyInput = (EditText) findViewById(R.id.vertify_input);
        passwordInput = (EditText) findViewById(R.id.password_input);
        addClickListener(findViewById(R.id.get_vertify));
        addClickListener(findViewById(R.id.register));
    }

    @Override
    public void onMyClick(View v) {
        String phone = phoneInput.getText().toString();
        // The phone is checked before the button is told apart, so an empty phone stops both
        // actions.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(getContext(), "请输入手机号");
            return;
        }
        if (v.getId() == R.id.get_vertify) {
            // isRegister tells the SMS request whether the code is for a new account; a subclass
            // can answer false.
            userService.getSms(phone, isRegister()).enqueue(new MyCallback<Boolean>(this) {
                @Override
                public void onSuccess(Response<Boolean> response) {
                    closeProgressDialog();
                    ToastUtil.show(getContext(), "验证码已发送");
                }
            });
            // The progress dialog opens right after enqueueing; only the success callback closes
            // it.
            showProgressDialog("获取中...");
            // Returning keeps a code request from falling through into submission.
            return;
        }
        String password = passwordInput.getText().toString();
        // The code and the password must both be non-empty.
        if (TextUtils.isEmpty(vertifyInput.getText()) || TextUtils.isEmpty(password)) {
            ToastUtil.show(getContext(), "请输入验证码和密码");
            return;
        }
        User user = new User();
        user.setPhone(phone);
        user.setSms_code(vertifyInput.getText().toString());
        user.setPassword(password);
        // submit alone decides which request is sent, so a subclass replaces only this step.
        submit(user);
    }

    /**
     * Whether the SMS code is asked for a new account.
     */
    boolean isRegister() {
        return true;
    }

    /**
     * Sends the new account. On success it closes the dialog, shows a toast, hands the form's user
     * to login and finishes the screen.
     */
    void submit(final User user) {
        userService.create(user).enqueue(new MyCallback<User>(this) {
            @Override
            public void onSuccess(Response<User> response) {
                closeProgressDialog();
                ToastUtil.show(getContext(), "注册成功!");
                // The User built from the form goes to login, not the response body, so the login
                // screen gets exactly the phone and password that were typed.
                toLogin(user);
                finish();
            }
        });
        showProgressDialog("处理中...");
    }

    /**
     * Hands the phone and password to the login screen, as PersonalInfoActivity does.
     */
    static void toLogin(User user) {
        // Static and sticky, so the event waits for the login screen even if it subscribes after
        // this post.
        RefreshEvent event = new RefreshEvent();
        event.setUser(user);
        event.setRefreshType(RefreshEvent.RefreshType.LOGIN_REFRESH);
        EventBus.getDefault().postSticky(event);
    }
}
