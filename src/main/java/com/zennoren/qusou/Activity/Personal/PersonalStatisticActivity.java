/*
 * Shows the signed-in user's statistics and identity checks, fetched fresh by logging in again
 * with the stored credentials. onCreate builds the API client and user service, reads the stored
 * login user, hides the toolbar and scroll view, and starts the login. The success callback closes
 * the progress dialog and keeps any access token. It then fills the screen through showUserInfo
 * and saves the returned user back to the local database. The content stays hidden until that
 * callback runs, because showContent is reached only from showUserInfo.
 */
package com.zennoren.qusou.Activity.Personal;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;

import com.squareup.okhttp.Headers;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.UserService;
import com.zennoren.qusou.Utils.Utils;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.Model.User.Identities;
import com.zennoren.tuolsframework.Model.User.Statistics;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;

import retrofit.Call;
import retrofit.Response;

/**
 * The Personal statistic activity.
 * 个人统计界面
 */

public class PersonalStatisticActivity extends MySubActivity {

    /**
     * These fields are filled when the view injector binds the activity and cleared by its reset.
     * hideContent reads toolbar and mainFm right after super.onCreate, so binding has to be done
     * by then.
     */
    @InjectView(R.id.topLeftBt)
    Button topLeftBt;
    @InjectView(R.id.leftArea)
    LinearLayout leftArea;
    @InjectView(R.id.topRightBt)
    Button topRightBt;
    @InjectView(R.id.rightArea)
    LinearLayout rightArea;
    @InjectView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @InjectView(R.id.centerArea)
    LinearLayout centerArea;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.scrollView)
    ScrollView mainFm;

    @InjectView(R.id.chenxinNum)
    TextView chenxinNum;
    @InjectView(R.id.chenxinArea)
    LinearLayout chenxinArea;

    @InjectView(R.id.gongxianNum)
    TextView gongxianNum;
    @InjectView(R.id.leijiNum)
    TextView leijiNum;
    @InjectView(R.id.likeTopNumber)
    TextView likeTopNumber;
    @InjectView(R.id.likeMiddleNumber)
    TextView likeMiddleNumber;
    @InjectView(R.id.likeLowNumber)
    TextView likeLowNumber;
    @InjectView(R.id.peopleCheck)
    CheckBox peopleCheck;
    @InjectView(R.id.driverCheck)
    CheckBox driverCheck;
    @InjectView(R.id.carCheck)
    CheckBox carCheck;
    @InjectView(R.id.pinNumber)
    TextView pinNumber;
    @InjectView(R.id.meNumber)
    TextView meNumber;

    private UserService userService;
    private Zennoren apiClient;

    @Override
    public String setTitle() {
        return "信息统计";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.act_personal_statistic;
    }


    @Override
    public String getBackName() {
        return "账户信息";
    }

    @Override
    public void onMyClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The client is built per activity, with the base URL from AppConfig and this activity as
        // its context.
        this.apiClient = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(this).setHasTry(true).build();
        this.userService = this.apiClient.createApi(UserService.class);

        // autoLogin needs this stored user to be non-null, because it reads the user's phone and
        // password directly.
        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();

        // The views are hidden before the request so nothing shows until the server's data has
        // filled them.
        hideContent();


        autoLogin(loginUser);
    }

    private void hideContent() {
        this.toolbar.setVisibility(View.GONE);
        this.mainFm.setVisibility(View.GONE);

    }

    private void showContent() {
        this.toolbar.setVisibility(View.VISIBLE);
        this.mainFm.setVisibility(View.VISIBLE);
    }

    private void autoLogin(User loginUser) {
        User user = new User();
        user.setPhone(loginUser.getPhone());
        // The stored password is kept encrypted, so it is decrypted with the shared Blowfish
        // helper before it is sent. Only the phone and password go into the login body.
        user.setPassword(AppConfig.getBlowfish().decrypt(loginUser.getPassword()));
        Call<User> call = this.userService.login(user);
        call.enqueue(new MyCallback<User>(this) {
            @Override
            public void onSuccess(Response<User> response) {
                closeProgressDialog();

                User user = response.body();
                Headers headers = response.headers();
                // The token comes from the access-token response header, not the body, and is
                // encrypted the same way as the password before it is stored. When the header is
                // missing or empty, the user keeps whatever token the body gave.
                if (!TextUtils.isEmpty(headers.get("access-token"))) {
                    user.setToken( AppConfig.getBlowfish().encrypt(headers.get("access-token")) );

                }

                showUserInfo(user);
                // The database is updated after the screen is filled, and the stored user includes
                // the encrypted token.
                UserDbService.getInstance(PersonalStatisticActivity.this.getContext()).updateUser(user);
            }
        });

        // The dialog stays up until the success callback closes it.
        showProgressDialog("加载中...");
    }

    final void showUserInfo(User user) {

        this.showContent();

        Statistics statistics = user.getStatistics();
        if (statistics != null) {
            // Credit is formatted by Utils.moneyFormat and shown with a percent sign. When
            // statistics is null, every statistic view keeps its layout text.
            this.chenxinNum.setText( Utils.moneyFormat(statistics.getCredit()) +"%");

            // Each count is joined onto an empty string so it shows as text rather than going to a
            // setText overload that takes a resource id.
            this.gongxianNum.setText(""+statistics.getGongxian_month());
            this.leijiNum.setText(""+statistics.getGongxian_all());
            this.likeTopNumber.setText(""+statistics.getGood_comment_count());
            this.likeMiddleNumber.setText(""+statistics.getMiddle_comment_count());
            this.likeLowNumber.setText(""+statistics.getLow_comment_count());

            this.pinNumber.setText(""+statistics.getPingzuo_count());
            this.meNumber.setText(""+statistics.getTopic_count());
        }


        Identities identities = user.getIdentities();
        if (identities != null) {
            String peopleStatus = this.getIdentityStatusText(identities.getIdentity_status());
            // The checkbox state comes from the label and is checked only for 通过认证. A "confirmed"
            // status gives a checked box, and "pending" gives an unchecked box labelled 等待审核.
            if (TextUtils.equals(peopleStatus, "通过认证")) {
                this.peopleCheck.setChecked(true);
            } else {
                this.peopleCheck.setChecked(false);
            }
            this.peopleCheck.setText(peopleStatus);

            String driverStatus = this.getIdentityStatusText(identities.getDriver_identity());
            if (TextUtils.equals(driverStatus, "通过认证")) {
                this.driverCheck.setChecked(true);
            } else {
                this.driverCheck.setChecked(false);
            }
            this.driverCheck.setText(driverStatus);

            String carStatus = this.getIdentityStatusText(identities.getCar_identity());
            if (TextUtils.equals(carStatus, "通过认证")) {
                this.carCheck.setChecked(true);
            } else {
                this.carCheck.setChecked(false);
            }
            this.carCheck.setText(carStatus);
        }

    }

    /**
     * Maps a server identity status to its label. A null or unrecognised status falls back to 未认证,
     * because TextUtils.equals then matches none of the four cases.
     */
    private String getIdentityStatusText(String status) {
        String text = "未认证";
        if (TextUtils.equals(status, "pending")) {
            text = "等待审核";

        } else if (TextUtils.equals(status, "failed")) {
            text = "审核失败";

        } else if (TextUtils.equals(status, "insurance_expired")) {
            text = "保险过期";

        } else if (TextUtils.equals(status, "confirmed")) {
            text = "通过认证";

        }

        return text;
    }

}
