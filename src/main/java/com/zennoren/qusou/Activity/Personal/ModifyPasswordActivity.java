/*
 * Lets the logged-in user change their password. onCreate reads the stored user and builds the API
 * client. onMyClick checks the three inputs in order and passes old and new password to
 * submitPassword, which sends them with the decrypted token. On success it logs the user out
 * locally, and posts a sticky LOGIN_REFRESH event carrying phone and new password. It then opens
 * LoginActivity, finishes this screen and calls finishAllStack on the activities registered
 * through addActivityToStick.
 */
package com.zennoren.qusou.Activity.Personal;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.UserService;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ToastUtil;

import de.greenrobot.event.EventBus;

import retrofit.Response;

public class ModifyPasswordActivity extends MySubActivity {

  private UserService userService;
  private Zennoren zennorenClient;

  @InjectView(R.id.old_password_input) EditText oldPasswordInput;
  @InjectView(R.id.password_input) EditText passwordInput;
  @InjectView(R.id.password_again_input) EditText passwordAgainInput;
  @InjectView(R.id.login_bt) FlatButton loginBt;
  @InjectView(R.id.centerArea) LinearLayout centerArea;
  @InjectView(R.id.leftArea) LinearLayout leftArea;
  @InjectView(R.id.rightArea) LinearLayout rightArea;
  @InjectView(R.id.toolbar) Toolbar toolbar;
  @InjectView(R.id.toolbar_title) TextView toolbarTitle;
  @InjectView(R.id.top_left_bt) Button topLeftBt;
  @InjectView(R.id.top_right_bt) Button topRightBt;
  /**
   * Read once in onCreate; submitPassword uses its token and phone.
   */
  User loginUser;

  @Override public String setTitle() { return "修改密码";}

  @Override public int getMyLayoutResource() { return R.layout.activity_modify_password;}

  @Override public String getBackName() {
    return "账户信息";
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registers this screen with the application so the finishAllStack call after a successful
    // change also applies to it.
    MyApplication.getInstance().addActivityToStick(this);

    loginUser = UserDbService.getInstance(getContext()).getLoginUser();

    zennorenClient = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi())
        .setContext(this)
        .setHasTry(false)
        .build();

    userService = zennorenClient.createApi(UserService.class);

    addClickListener(loginBt);
  }

  @Override protected void onResume() {
    super.onResume();

    oldPasswordInput.requestFocus();
  }

  /**
   * Only clicks on R.id.loginBt are handled.
   */
  @Override public void onMyClick(View v) {
    switch (v.getId()) {
      case R.id.loginBt:
        final String oldPassword = oldPasswordInput.getText().toString();
        String loginPassword = passwordInput.getText().toString();
        String repeatPassword = passwordAgainInput.getText().toString();


        // Checks run in order: old password, new password, confirmation, then equality. The first
        // failure shows its own toast and nothing is sent. For example, new "abc" with
        // confirmation "abd" passes the three empty checks but fails TextUtils.equals, so the
        // mismatch toast appears.
        if (!TextUtils.isEmpty(oldPassword)) {
          if (!TextUtils.isEmpty(loginPassword)) {
            if (!TextUtils.isEmpty(repeatPassword)) {
              if (TextUtils.equals(loginPassword, repeatPassword)) {
                // Holds only old_password and password. It is final because the success callback
                // later adds the phone to this same object.
                final User user = new User();
                user.setOld_password(oldPassword);
                user.setPassword(loginPassword);

                submitPassword(user);

              } else {
                ToastUtil.show(getContext(), "两次密码输入的不一致，请重新输入!");
              }
            } else {
              ToastUtil.show(getContext(), "请确认新输入的密码!");
            }
          } else {
            ToastUtil.show(getContext(), "请输入新密码!");
          }
        } else {
          ToastUtil.show(getContext(), "请输入原密码!");
        }

        break;
    }
  }

  private void submitPassword(final User user) {

    // Uses the same update endpoint as the profile edits, with the token decrypted from its stored
    // form.
    userService.update(AppConfig.getBlowfish().decrypt(loginUser.getToken()), user).enqueue(new MyCallback<User>(this) {
      @Override public void onSuccess(Response<User> response) {
        closeProgressDialog();
        ToastUtil.show(getContext(), "修改成功,请重新登录!");

        // Clears the local login before going on, so the user must sign in again with the new
        // password.
        UserDbService.getInstance(getContext()).loginOutUser();

        // Hand the phone and new password to the login screen so it can prefill them
        RefreshEvent refreshEvent = new RefreshEvent();
        // Mutates the submitted User, so the event carries phone, old password and new password
        // together.
        user.setPhone(loginUser.getPhone());
        refreshEvent.setUser(user);

        refreshEvent.setRefreshType(RefreshEvent.RefreshType.LOGIN_REFRESH);
        EventBus.getDefault().postSticky(refreshEvent);

        // The new screen is opened before this one and the registered activities are finished.
        directTo(LoginActivity.class);

        finish();
        MyApplication.getInstance().finishAllStack();
      }
    });

    // Shown right after enqueueing and closed at the start of onSuccess.
    showProgressDialog("处理中...");
  }
}
