/*
 * Shared base for the app's secondary screens. It returns true from isShowStatusBar and supplies
 * the status bar color through the status-bar listener it registers on itself. It recolors the
 * toolbar title and buttons, sets a back label, and shows a logo dialog in place of the progress
 * indicator. The login-prompt dialog and the logo dialog are created in onCreate and dismissed in
 * onDestroy, so the progress methods only act between those two calls.
 */
package com.zennoren.qusou.Activity.abs;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.Dialogs.MyLogoDialog;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.absActivity.BaseActivity;
import com.zennoren.tuolsframework.absActivity.SubActivity;

public abstract class MySubActivity extends SubActivity implements BaseActivity.IChangeStatusBar {
    private ThemeDialog themeDialog;
    private MyLogoDialog logoDialog;

    @Override
    protected boolean isShowStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate so the listener is already set while the base class is
        // being created.
        setIChangeStatusBarListener(this);
        super.onCreate(savedInstanceState);
        logoDialog = new MyLogoDialog(this);
        themeDialog = new ThemeDialog(this, "您还未登录,请登录后操作!");
        // Confirming the not-logged-in prompt opens LoginActivity.
        themeDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View view) {
                directTo(LoginActivity.class);
            }
        });
        ((TextView) findViewById(R.id.toolbar_title)).setTextColor(getResources().getColor(R.color.app_black));
        ((Button) findViewById(R.id.top_left_bt)).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.back, 0, 0, 0);
        ((Button) findViewById(R.id.top_left_bt)).setText(getBackName());
        ((Button) findViewById(R.id.top_left_bt)).setTextColor(getResources().getColor(R.color.app_black));
        ((Button) findViewById(R.id.top_right_bt)).setTextColor(getResources().getColor(R.color.app_black));
        setToolBarBackgroundColor(getResources().getColor(R.color.app_titlebar_bg));
    }

    /**
     * Text for the back button; subclasses override it, as LocationSearchActivity does.
     */
    public String getBackName() {
        return "趣搜";
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.app_theme);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed here so neither stays attached to a destroyed activity's
        // window.
        if (themeDialog!=null)
            themeDialog.dismiss();
        if (logoDialog != null) logoDialog.dismiss();
    }

    @Override
    public String getUmengTag() {
        // The tag is the screen's custom title, so screens with the same title share a tag.
        return getCustomTitle();
    }

    @Override
    public void showProgressDialog() {
        showProgressDialog(null, true);
    }

    @Override
    public void showProgressDialog(String loadingMsg, boolean cancelable) {
        // A null or already-visible dialog makes this a no-op, so repeated calls never stack
        // dialogs; cancelable is applied only after show.
        if (logoDialog == null || logoDialog.isShowing())
            return;
        logoDialog.show();
        logoDialog.setCancelable(cancelable);
    }

    @Override
    public void closeProgressDialog() {
        if (logoDialog != null)
            logoDialog.dismiss();
    }
}
