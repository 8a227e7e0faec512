/*
 * Shows the user's three verification statuses (real name, driver and car) and sends a tap on each
 * row to the matching step. On every resume it logs in again with the stored phone and decrypted
 * password, encrypts and keeps any fresh access token, and saves the returned user. updateIdentity
 * turns the status codes into labels and an Identity level. onMyClick reads those labels and that
 * level to decide whether to open a verification screen or show a toast.
 */
package com.zennoren.qusou.Activity.Personal.ShenHe;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.squareup.okhttp.Headers;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.UserService;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ToastUtil;

import retrofit.Response;

public class ShenHeActivity extends MySubActivity {

    @InjectView(R.id.top_left_bt)
    Button topLeftBt;
    @InjectView(R.id.left_area)
    LinearLayout leftArea;
    @InjectView(R.id.top_right_bt)
    Button topRightBt;
    @InjectView(R.id.right_area)
    LinearLayout rightArea;
    @InjectView(R.id.center_area)
    LinearLayout centerArea;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * The status labels also serve as state: updateIdentity and onMyClick compare their text, so
     * the compared strings must match statusText's output exactly.
     */
    @InjectView(R.id.peopleStatus)
    TextView peopleStatus;
    @InjectView(R.id.shimingArea)
    RelativeLayout shimingArea;
    @InjectView(R.id.dirverStatus)
    TextView dirverStatus;
    @InjectView(R.id.jiashiArea)
    RelativeLayout jiashiArea;
    @InjectView(R.id.carStatus)
    TextView carStatus;
    @InjectView(R.id.carArea)
    RelativeLayout carArea;
    @InjectView(R.id.mainFm)
    LinearLayout mainFm;

    private UserService userService;
    private Zennoren apiClient;


    @Override
    public String setTitle() {
        return "用户认证";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_member_healthinsovincedriverlicense;
    }


    @Override
    public String getBackName() {
        // A caller can set the back label with the "backName" extra; a missing or empty extra
        // falls back to the base class value.
        String emeBackName = getIntent().getStringExtra("backName");
        return TextUtils.isEmpty(emeBackName) ? super.getBackName() : emeBackName;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The client uses the app's base API URL; userService, created from it, performs the login
        // that refreshes the statuses.
        apiClient = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(this)
                .setHasTry(true).build();
        userService = apiClient.createApi(UserService.class);

        // Registers the three rows whose ids onMyClick switches on.
        addClickListener(carArea);
        addClickListener(jiashiArea);
        addClickListener(shimingArea);
    }


    /**
     * Hides the toolbar and content so only the progress dialog shows during the first load;
     * showContent undoes this on success.
     */
    private void hideContent() {
        toolbar.setVisibility(View.GONE);
        mainFm.setVisibility(View.GONE);
    }


    final void showContent() {
        toolbar.setVisibility(View.VISIBLE);
        mainFm.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onResume() {
        // Runs on every resume, including a return from a verification screen, so statuses refresh
        // after a submission.
        super.onResume();
        User loginUser = UserDbService.getInstance(getContext())
                .getLoginUser();
        // firstLoad stays true until the first successful login, so only that load hides the
        // content.
        loadLoginUser(loginUser, firstLoad);
    }


    private void loadLoginUser(User loginedUser, boolean show) {
        // A fresh User carries only the phone and the decrypted password as credentials; the
        // stored copy keeps the password encrypted.
        User user = new User();
        user.setPhone(loginedUser.getPhone());
        user.setPassword(AppConfig.getBlowfish().decrypt(loginedUser.getPassword()));

        userService.login(user)
                .enqueue(new MyCallback<User>(this) {
                    @Override
                    public void onSuccess(Response<User> response) {
                        // Cleared first, so every later resume reloads without hiding the screen.
                        firstLoad = false;
                        closeProgressDialog();
                        showContent();
                        User loginUser = response.body();
                        Headers headers = response.headers();
                        // A non-empty access-token header replaces the token, stored encrypted.
                        // Without that header the user keeps whatever token the response body
                        // carried.
                        if (!TextUtils.isEmpty(headers.get("access-token"))) {
                            loginUser.setToken(AppConfig.getBlowfish()
                                    .encrypt(headers.get("access-token")));
                        }
                        // Labels and identity are refreshed before the user is written back to the
                        // local store.
                        updateIdentity(loginUser);
                        UserDbService.getInstance(getContext()).updateUser(loginUser);
                    }
                });
        // The dialog opens after enqueue returns, so it is visible while the request is pending.
        if (show) {
            hideContent();
            showProgressDialog("加载中...");
        }
    }


    boolean firstLoad = true;


    /**
     * Levels assigned only by updateIdentity. NORMAL means neither the real-name, driver nor car
     * status is confirmed.
     */
    private enum Identity {
        Personal, Driver, CAR, NORMAL
    }


    /**
     * Stays NORMAL until the first successful load, so before then both the driver and car rows
     * show their "pass first" toasts.
     */
    private Identity identity = Identity.NORMAL;


    /**
     * Each row shows its status label. The identity is the furthest step that maps to "通过认证":
     * Personal (real name), Driver, then CAR. Null identities leave the previous value and the
     * labels unchanged.
     */
    private void updateIdentity(User loginUser) {
        User.Identities identities = loginUser.getIdentities();
        if (identities != null) {
            peopleStatus.setText(statusText(identities.getIdentity_status()));
            dirverStatus.setText(statusText(identities.getDriver_identity()));
            // Derived from the label text, not the raw codes, and the driver label is checked
            // before the real-name one. For example, identity_status "confirmed" with
            // driver_identity "pending" gives Personal; driver "confirmed" gives Driver whatever
            // the real-name status is.
            identity = TextUtils.equals(dirverStatus.getText(), "通过认证") ? Identity.Driver
                    : TextUtils.equals(peopleStatus.getText(), "通过认证") ? Identity.Personal : Identity.NORMAL;

            String carText = statusText(identities.getCar_identity());
            // A confirmed car overrides the result above. For example, car "confirmed" with
            // nothing else confirmed still gives CAR.
            if (TextUtils.equals(carText, "通过认证"))
                identity = Identity.CAR;


            // The car label is written last, from the same computed text used for the check above.
            carStatus.setText(carText);
        }
    }


    @Override
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.shimingArea:
                // Failed, unverified and expired statuses all open the form. Pending shows a
                // toast, and any other label, including confirmed, reports the step as passed.
                String peopleIdentity = peopleStatus.getText().toString();
                if (TextUtils.equals(peopleIdentity, "等待审核")) {
                    ToastUtil.show(getContext(), "正在审核");
                } else if (TextUtils.equals(peopleIdentity, "审核失败")) {
                    directTo(PersonalShenHeActivity.class);
                } else if (TextUtils.equals(peopleIdentity, "未认证")) {
                    directTo(PersonalShenHeActivity.class);
                } else if (TextUtils.equals(peopleIdentity, "保险过期")) {
                    directTo(PersonalShenHeActivity.class);
                } else {
                    ToastUtil.show(getContext(), "实名认证已经通过");
                }
                break;
            case R.id.jiashiArea:
                // Any level except NORMAL unlocks the driver step.
                if (identity == Identity.Personal || identity == Identity.Driver
                        || identity == Identity.CAR) {
                    String driverIdentity = dirverStatus.getText().toString();
                    if (TextUtils.equals(driverIdentity, "等待审核")) {
                        ToastUtil.show(getContext(), "正在审核");
                    } else if (TextUtils.equals(driverIdentity, "未认证")) {
                        directTo(JiaShiShenHeActivity.class);
                    } else if (TextUtils.equals(driverIdentity, "审核失败")) {
                        directTo(JiaShiShenHeActivity.class);
                    } else if (TextUtils.equals(driverIdentity, "保险过期")) {
                        directTo(JiaShiShenHeActivity.class);
                    } else {
                        ToastUtil.show(getContext(), "驾驶认证已经通过");
                    }
                } else {
                    ToastUtil.show(getContext(), "请先通过实名认证");
                }

                break;
            case R.id.carArea:
                // The car list opens only at Driver or CAR; Personal alone asks for driver
                // verification first.
                if (identity == Identity.CAR || identity == Identity.Driver) {
                    directTo(MyCarsActivity.class);
                } else {
                    ToastUtil.show(getContext(), "请先通过驾驶认证");
                }
                break;
        }
    }


    private String statusText(String code) {
        // Maps API codes to display labels; null or any unrecognised code falls through to "未认证".
        // For example, "confirmed" gives "通过认证", "insurance_expired" gives "保险过期" and null gives
        // "未认证".
        return TextUtils.equals(code, "pending")
                ? "等待审核" : TextUtils.equals(code, "failed")
                ? "审核失败" : TextUtils.equals(code, "insurance_expired")
                ? "保险过期" : TextUtils.equals(code, "confirmed")
                ? "通过认证" : "未认证";
    }

}
