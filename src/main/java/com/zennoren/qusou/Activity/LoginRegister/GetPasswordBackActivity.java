/*
 * Reuses the register form to reset a password. isRegister returns false, so the SMS code request
 * says the code is not for a new account. submit calls findPass instead of create. On success,
 * toLogin hands the phone and new password to the login screen, and this screen is replaced by
 * LoginActivity.
 */
package com.zennoren.qusou.Activity.LoginRegister;

import com.zennoren.qusou.Model.SuccessModel;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.ui.ToastUtil;

import retrofit.Response;

/**
 * 找回密码: the register form, setting a new password for the phone; then the login screen.
 */
public class GetPasswordBackActivity extends RegisterActivity {

    @Override
    public String setTitle() {
        return "找回密码";
    }

    @Override
    boolean isRegister() {
        return false;
    }

    @Override
    void submit(final User user) {
        userService.findPass(user).enqueue(new MyCallback<SuccessModel>(this) {
            @Override
            public void onSuccess(Response<SuccessModel> response) {
                closeProgressDialog();
                ToastUtil.show(getContext(), "密码已重置，请登录");
                toLogin(user);
                reDirectTo(LoginActivity.class);
            }
        });
        // The dialog opens right after enqueueing; only the success callback closes it.
        showProgressDialog("处理中...");
    }
}
