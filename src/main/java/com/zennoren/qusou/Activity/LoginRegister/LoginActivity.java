/*
 * Runs the phone-and-password login screen: it checks both inputs, sends a login request and
 * stores the returned user as the current user, with the password and access token encrypted by
 * Blowfish. When a push registration id is known, it sends a second update request before closing.
 * Both success paths end the same way: a toast, finishing the activity, closing the progress
 * dialog and posting a sticky HOME_DRAWER_REFRESH event. The password typed at click time is kept
 * in a field so the asynchronous callback can store it, and a sticky LOGIN_REFRESH event can
 * prefill both inputs.
 */
package com.zennoren.qusou.Activity.LoginRegister;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;

import com.cengalabs.flatui.views.FlatButton;
import com.squareup.okhttp.Headers;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.UserService;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ToastUtil;

import de.greenrobot.event.EventBus;

import retrofit.Call;
import retrofit.Response;

/**
 * 用户登录.
 */
public class LoginActivity extends MySubActivity {
    /**
     * 网络请求对象
     */
    private Zennoren zennorenApi;
    /**
     * 请求服务对象
     */
    private UserService userService;

    /**
     * These fields are read in onCreate right after super.onCreate, so they must be bound by then,
     * and they stay valid until the view injector's reset runs.
     */
    @InjectView(R.id.centerArea)
    LinearLayout centerArea;
    @InjectView(R.id.leftArea)
    LinearLayout leftArea;
    @InjectView(R.id.phone_input)
    EditText phoneInput;
    @InjectView(R.id.password_input)
    EditText passwordInput;
    @InjectView(R.id.loginBt)
    FlatButton loginBt;
    @InjectView(R.id.register)
    Button register;
    @InjectView(R.id.mainScroll)
    ScrollView mainScroll;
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
     * Raw password captured in onMyClick. It is set before the empty check, and login's callback
     * stores it, encrypted, in place of whatever password the server returns.
     */
    String password;

    @Override
    public String setTitle() {
        return "\u7528\u6237\u767b\u5f55";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_login;
    }

    /**
     * Uses the caller's backName intent extra when it is present and non-empty, otherwise the
     * superclass default.
     */
    @Override
    public String getBackName() {
        String backName = getIntent().getStringExtra("backName");
        if (TextUtils.isEmpty(backName)) {
            backName = super.getBackName();
        }
        return backName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Turns the toolbar's right button into a link to the password recovery screen.
        topRightBt.setText("\u5fd8\u8bb0\u5bc6\u7801");
        topRightBt.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        topRightBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reDirectTo(GetPasswordBackActivity.class);
            }
        });

        // The API client and UserService are created here, so login and updateRegistrationId must
        // not run before onCreate.
        zennorenApi = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(this).setHasTry(true).build();
        userService = zennorenApi.createApi(UserService.class);

        // onMyClick switches on the ids of exactly these two buttons.
        addClickListener(register);
        addClickListener(loginBt);

        passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The scroll is posted rather than run inline so it happens after the focus
                    // change has been handled. Gaining focus scrolls toward the bottom, and
                    // ScrollView clamps the height target to its range; losing focus returns to
                    // the top.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            mainScroll.smoothScrollTo(0, mainScroll.getHeight());
                        }
                    });
                } else {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            mainScroll.smoothScrollTo(0, 0);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focusing the phone field on each resume also takes focus off the password field, which
        // scrolls the form back to the top.
        phoneInput.requestFocus();
    }

    @Override
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.loginBt:
                String phone = phoneInput.getText().toString();
                // Both inputs are taken as typed, without trimming, so a value of only spaces
                // passes the empty checks below.
                password = passwordInput.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort(getContext(), "\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801!");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showShort(getContext(), "\u8bf7\u8f93\u5165\u767b\u5f55\u5bc6\u7801!");
                    return;
                }
                User user = new User();
                user.setPhone(phone);
                user.setPassword(password);
                login(user);
                break;
            case R.id.register:
                directTo(RegisterActivity.class);
                break;
        }
    }

    private void login(User user) {
        Call<User> call = userService.login(user);
        call.enqueue(new MyCallback<User>(this) {
            @Override
            public void onSuccess(Response<User> response) {
                //登录成功
                User user = response.body();
                // The server's copy of the password is replaced with the locally typed one,
                // encrypted before it is stored.
                user.setPassword(AppConfig.getBlowfish().encrypt(password));
                Headers headers = response.headers();
                // The token is stored only when the response carries a non-empty access-token
                // header; otherwise the user keeps whatever token the body gave it.
                if (!TextUtils.isEmpty(headers.get("access-token"))) {
                    String token = AppConfig.getBlowfish().encrypt(headers.get("access-token"));
                    user.setToken(token);
                }
                user.setIsCurrent(true);
                // The user is saved as current before the branch because updateRegistrationId
                // reads the logged-in user back from this store.
                UserDbService.getInstance(LoginActivity.this.getContext()).loginUser(user);
                if (!TextUtils.isEmpty(MyApplication.registerId)) {
                    //需要更新登录者的registerId
                    updateRegistrationId(MyApplication.registerId);
                } else {
                    ToastUtil.showShort(LoginActivity.this.getContext(), "\u767b\u5f55\u6210\u529f!");
                    finish();
                    closeProgressDialog();

                    //发送登录状态的变更
                    RefreshEvent event = new RefreshEvent();
                    event.setRefreshType(RefreshEvent.RefreshType.HOME_DRAWER_REFRESH);
                    EventBus.getDefault().postSticky(event);
                }


            }
        });

        // The dialog is shown right after enqueueing the request, and the success paths close it.
        showProgressDialog("\u767b\u5f55\u4e2d...");
    }

    private void updateRegistrationId(final String registrationId) {
        final User loginUser = UserDbService.getInstance(getApplicationContext()).getLoginUser();
        final User user = new User();
        user.setRegistration_id(registrationId);
        // Sends a user holding only the new registration id, authorised by the stored token after
        // Blowfish decryption.
        Call<User> callUpdate = userService.update(AppConfig.getBlowfish().decrypt(loginUser.getToken()), user);
        callUpdate.enqueue(new MyCallback<User>(this) {
            @Override
            public void onSuccess(Response<User> response) {
                //最新的registrationId填入数据库
                loginUser.setRegistration_id(registrationId);
                // The local record is updated and saved only after the server accepts the change,
                // so both hold the same id.
                UserDbService.getInstance(LoginActivity.this.getApplicationContext()).saveUser(loginUser);
                ToastUtil.showShort(LoginActivity.this.getContext(), "\u767b\u5f55\u6210\u529f!");
                finish();
                closeProgressDialog();

                //发送登录状态的变更
                RefreshEvent event = new RefreshEvent();
                event.setRefreshType(RefreshEvent.RefreshType.HOME_DRAWER_REFRESH);
                EventBus.getDefault().postSticky(event);
            }
        });
    }

    /**
     * Fills both inputs from a LOGIN_REFRESH event's user; other event types only reach the
     * superclass handler.
     */
    @Override
    public void onEvent(BaseEvent event) {
        super.onEvent(event);
        if (event instanceof RefreshEvent) {
            RefreshEvent refreshEvent = (RefreshEvent) event;
            if (refreshEvent.getRefreshType() ==
                    RefreshEvent.RefreshType.LOGIN_REFRESH) {
                phoneInput.setText(refreshEvent.getUser().getPhone());
                passwordInput.setText(refreshEvent.getUser().getPassword());
                // Removing the sticky event stops it from refilling the inputs when the activity
                // registers for events again.
                EventBus.getDefault().removeStickyEvent(refreshEvent);
            }
        }
    }
}
