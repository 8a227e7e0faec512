/*
 * Lets a logged-in user edit one text field of their profile and sends the new value to the
 * server. The "type" intent extra picks the field. onCreate reads that type and the stored login
 * user. It builds the API client, prefills the input and wires the confirm button only when both
 * are present. On confirm, onMyClick copies the text into a fresh User that carries only the
 * chosen field and passes it to submitUpdate. On success the local user record is replaced by the
 * server's reply, and a sticky USER_INFO refresh event is posted.
 */
package com.zennoren.qusou.Activity.Personal;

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
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.UserService;
import com.zennoren.qusou.Views.MoreEditText;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ToastUtil;

import de.greenrobot.event.EventBus;

import retrofit.Response;

public class ModifyOtherActivity extends MySubActivity {

  private UserService userService;
  private Zennoren zennorenClient;
  private User loginUser;
  /**
   * -1 is the value when the intent has no "type" extra, and it makes onCreate stop before any
   * setup.
   */
  private int modifyType = -1;

  @InjectView(R.id.modify_input) MoreEditText modifyInput;
  @InjectView(R.id.sure_bt) FlatButton sureBt;
  @InjectView(R.id.centerArea) LinearLayout centerArea;
  @InjectView(R.id.leftArea) LinearLayout leftArea;
  @InjectView(R.id.rightArea) LinearLayout rightArea;
  @InjectView(R.id.toolbar) Toolbar toolbar;
  @InjectView(R.id.toolbar_title) TextView toolbarTitle;
  @InjectView(R.id.top_left_bt) Button topLeftBt;
  @InjectView(R.id.top_right_bt) Button topRightBt;

  /**
   * Comes from the "title" extra, so the caller decides the screen title; getStringExtra gives
   * null when the extra is absent.
   */
  @Override public String setTitle() {
    return this.getIntent().getStringExtra("title");
  }

  @Override public int getMyLayoutResource() {
    return R.layout.activity_modify_other;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    modifyType = this.getIntent().getIntExtra("type", -1);

    // The check below handles a null result, meaning no user is logged in.
    loginUser = UserDbService.getInstance(getContext()).getLoginUser();

    // Returning here leaves userService and zennorenClient null and never registers sureBt, so no
    // update can be submitted.
    if (modifyType == -1) return;

    // The client, prefill, hints and the confirm button's listener are set up only for a logged-in
    // user. submitUpdate needs both loginUser and userService.
    if (loginUser != null) {
      zennorenClient = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi())
          .setContext(this)
          .setHasTry(true)
          .build();

      userService = zennorenClient.createApi(UserService.class);

      fillInput(modifyType);
      // Hint, hint title and input type all come from the caller's extras; inputType falls back to
      // 0 when missing.
      modifyInput.setHintText(this.getIntent().getStringExtra("hintText"));
      modifyInput.setHintTitleText(this.getIntent().getStringExtra("hintTitleText"));
      modifyInput.setInputType(this.getIntent().getIntExtra("inputType", 0));
      addClickListener(sureBt);
    }
  }

  // Prefills the input with the current value of the field being edited
  // (0 nickname, 1 QQ, 2 Laiwang, 3 WeChat, 4 description).
  private void fillInput(int type) {
    // A type outside 0 to 4 matches no case and leaves the input empty. A null or empty stored
    // value is skipped too, so the hint stays visible.
    switch (type) {
      case 0:
        if (!TextUtils.isEmpty(loginUser.getNickname())) modifyInput.setText(loginUser.getNickname());
        break;
      case 1:
        if (!TextUtils.isEmpty(loginUser.getQq())) modifyInput.setText(loginUser.getQq());
        break;
      case 2:
        if (!TextUtils.isEmpty(loginUser.getLaiwang())) modifyInput.setText(loginUser.getLaiwang());
        break;
      case 3:
        if (!TextUtils.isEmpty(loginUser.getWx())) modifyInput.setText(loginUser.getWx());
        break;
      case 4:
        if (!TextUtils.isEmpty(loginUser.getDescription())) modifyInput.setText(loginUser.getDescription());
        break;
    }
  }

  @Override protected void onResume() {
    super.onResume();

    // Runs on every resume, so the edit box holds focus again after returning to the screen.
    modifyInput.requestFocus();
  }

  @Override public void onMyClick(View v) {

    switch (v.getId()) {
      case R.id.sureBt:

        // The text is not trimmed, so an entry of only spaces counts as non-empty and is
        // submitted.
        String modifyInputText = modifyInput.getText().toString();
        if (!TextUtils.isEmpty(modifyInputText)) {
          // Only the field picked by modifyType is set on this object. For example, type 1 with
          // text "12345" sets only qq to "12345".
          User user = new User();

          switch (modifyType) {
            case 0:
              user.setNickname(modifyInputText);
              break;
            case 1:
              user.setQq(modifyInputText);
              break;
            case 2:
              user.setLaiwang(modifyInputText);
              break;
            case 3:
              user.setWx(modifyInputText);
              break;
            case 4:
              user.setDescription(modifyInputText);
              break;
          }

          submitUpdate(user);
        } else {
          // Empty input sends nothing and shows a prompt naming the field for that type.
          switch (modifyType) {
            case 0:
              ToastUtil.show(getContext(), "请输入您要修改的昵称!");
              break;
            case 1:
              ToastUtil.show(getContext(), "请输入您要修改的QQ号!");
              break;
            case 2:
              ToastUtil.show(getContext(), "请输入您要修改的来往号!");
              break;
            case 3:
              ToastUtil.show(getContext(), "请输入您要修改的微信号!");
              break;
            case 4:
              ToastUtil.show(getContext(), "请输入您要修改的自我简介!");
              break;
          }
        }

        break;
    }
  }

  private void submitUpdate(final User user) {
    // The stored token is decrypted with the app's Blowfish before use. The call is enqueued, and
    // only the success path is handled here.
    userService.update(AppConfig.getBlowfish().decrypt(loginUser.getToken()), user).enqueue(new MyCallback<User>(this) {
      @Override public void onSuccess(Response<User> response) {
        closeProgressDialog();
        finish();
        ToastUtil.show(getContext(), "修改成功!");
        // Overwrites the stored user with the server's returned user.
        UserDbService.getInstance(getContext()).updateUser(response.body());

        RefreshEvent refreshEvent = new RefreshEvent();
        refreshEvent.setRefreshType(RefreshEvent.RefreshType.USER_INFO);
        // postSticky keeps the event on the default EventBus, so subscribers that register later
        // still receive it.
        EventBus.getDefault().postSticky(refreshEvent);
      }
    });

    // Shown after the call is enqueued and closed first thing in onSuccess.
    showProgressDialog("处理中...");
  }
}
