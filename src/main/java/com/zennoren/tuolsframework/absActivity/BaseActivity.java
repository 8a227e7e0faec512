/*
 * Gives every screen a full-screen switch, an optional status bar colour and one reused
 * ProgressDialog. onCreate applies the window setup after the super call: full screen when
 * isShowStatusBar returns false, otherwise the listener's colour on API 21 and up. All
 * progress-dialog overloads lead into the two-argument form. That form creates the dialog once per
 * activity and updates the message and cancel flag on each call.
 */
package com.zennoren.tuolsframework.absActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

/**
 * Base of every screen: the status bar colour and a plain progress dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public interface IChangeStatusBar {
        int getStatusBarColor();
    }

    private IChangeStatusBar iChangeStatusBar;
    private ProgressDialog progressDialog;

    /**
     * Only takes effect if set before BaseActivity.onCreate runs, such as in a subclass onCreate
     * before its super call.
     */
    public void setIChangeStatusBarListener(IChangeStatusBar iChangeStatusBar) {
        this.iChangeStatusBar = iChangeStatusBar;
    }

    protected boolean isShowStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isShowStatusBar()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (iChangeStatusBar != null && Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(iChangeStatusBar.getStatusBarColor());
        }
    }

    public Context getContext() {
        return this;
    }

    public void showProgressDialog() {
        showProgressDialog(null, true);
    }

    public void showProgressDialog(String loadingMsg) {
        showProgressDialog(loadingMsg, true);
    }

    public void showProgressDialog(boolean cancelable) {
        showProgressDialog(null, cancelable);
    }

    public void showProgressDialog(String loadingMsg, boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(loadingMsg);
        progressDialog.setCancelable(cancelable);
        // Calling again while the dialog is showing only changes its message and cancel flag.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
