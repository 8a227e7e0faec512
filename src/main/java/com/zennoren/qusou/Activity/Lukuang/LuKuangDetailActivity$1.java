package com.zennoren.qusou.Activity.Lukuang;

import android.os.Bundle;
import android.view.View;

import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.Dialogs.ThemeDialog;

/**
 * Login prompt. Confirming opens the login screen with a backName matching this screen's title,
 * chosen by isMy.
 */
class LuKuangDetailActivity$1 implements ThemeDialog.IThemeDialogClickListener {
    final LuKuangDetailActivity activity;

    LuKuangDetailActivity$1(LuKuangDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure(View v) {
        Bundle data = new Bundle();
        data.putString("backName", activity.isMy ? "信息详情" : "路况信息");
        MyApplication.getInstance().redirectTo(LoginActivity.class, data);
    }
}
