/*
 * Base Retrofit callback that gives every failed request the same handling. onFailed first checks
 * connectivity, and only when the device is online and the status is not 500 does it parse the
 * body as an ErrorModel. An invalidate token error logs the user out locally, posts a sticky home
 * drawer refresh event and shows a login dialog. Other errors become a short toast unless
 * showErrorToast is false. Dialogs, error toasts and closing the progress dialog all need the
 * context to be a BaseActivity.
 */
package com.zennoren.qusou.Service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.squareup.okhttp.ResponseBody;
import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.ErrorModel;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.absActivity.BaseActivity;
import com.zennoren.tuolsframework.commonUtils.logUtils.Logs;
import com.zennoren.tuolsframework.myRetrofit.ZennorenCallback;
import com.zennoren.tuolsframework.ui.ToastUtil;

import de.greenrobot.event.EventBus;

import java.io.IOException;

public abstract class MyCallback<T> extends ZennorenCallback<T> {

    private Context context;
    /**
     * Defaults to true. Passing false hides server error messages, but not the offline toast or
     * the logout dialog.
     */
    private boolean showErrorToast = true;

    public MyCallback(Context context) {
        this.context = context;
    }

    public MyCallback(Context context, boolean showErrorToast) {
        this.context = context;
        this.showErrorToast = showErrorToast;
    }

    @Override
    public void onFailed(int code, ResponseBody responseBody, Throwable t) {
        if (!isNetworkConnected()) {
            ToastUtil.show(context, "您的网络未连接，请检查网络连接!");
        } else {
            // A null body leaves nothing to parse, and status 500 is skipped, so such failures end
            // with only the progress dialog closed.
            if (responseBody != null && code != 500) {
                Gson gson = new Gson();
                try {
                    ErrorModel error = gson.fromJson(responseBody.charStream(), ErrorModel.class);
                    if (context instanceof BaseActivity) {
                        if (error != null && !TextUtils.isEmpty(error.getError())) {
                            if (TextUtils.equals(error.getError(), "invalidate token")) {
                                UserDbService.getInstance(context).loginOutUser();
                                RefreshEvent refreshEvent = new RefreshEvent();
                                refreshEvent.setRefreshType(RefreshEvent.RefreshType.HOME_DRAWER_REFRESH);
                                // Sticky posting keeps the event in EventBus, so a subscriber that
                                // registers after this point still receives it.
                                EventBus.getDefault().postSticky(refreshEvent);
                                ThemeDialog dialog = new ThemeDialog(context, "账户验证失效，请重新登录!");
                                // Made non-cancelable so that the user is led to the confirm
                                // action, which redirects to LoginActivity.
                                dialog.setCancelable(false);
                                dialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
                                    @Override
                                    public void onSure(View view) {
                                        MyApplication.getInstance().redirectTo(LoginActivity.class);
                                    }
                                });
                                AlertUtil.showDialog(dialog);
                            } else if (showErrorToast) {

                                ToastUtil.showShort(context, error.getError());
                            }
                        }
                    }


                } catch (JsonParseException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    // After a read failure, the raw body is logged as UTF-8 text under the
                    // zennorenFailed tag.
                    try {
                        Logs.e("zennorenFailed", new String(responseBody.bytes(), "utf-8"));
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
        // Runs on every failure path, including offline and parse errors, so a progress dialog
        // shown by a BaseActivity caller is closed each time.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).closeProgressDialog();
        }
    }

    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nf = connectivityManager.getActiveNetworkInfo();
        // A null active network means no connection, and a network that is still connecting counts
        // as connected.
        return nf != null && nf.isConnectedOrConnecting();
    }


}
