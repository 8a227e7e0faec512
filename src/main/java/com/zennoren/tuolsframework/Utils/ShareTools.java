/*
 * Looks up a ShareSDK platform by name, registers itself as that platform's listener and starts
 * the share. Each of the three callbacks posts a toast to the activity saying whether the share
 * completed, failed or was cancelled. icon and appName are only stored here for subclasses, and
 * onResume and onDestory do nothing.
 */
package com.zennoren.tuolsframework.Utils;

import android.app.Activity;

import com.zennoren.tuolsframework.ui.ToastUtil;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Shares through ShareSDK from an activity and tells the user how it went.
 */
public class ShareTools implements PlatformActionListener {
    private final Activity activity;
    protected final int icon;
    protected final String appName;

    public ShareTools(Activity activity, int icon, String appName) {
        this.activity = activity;
        this.icon = icon;
        this.appName = appName;
    }

    public Activity getActivity() {
        return activity;
    }

    public void doShare(Platform.ShareParams params, String platformName) {
        Platform platform = ShareSDK.getPlatform(platformName);
        // Setting the listener on each share means the ShareTools that shared last on a platform
        // receives that platform's callbacks.
        platform.setPlatformActionListener(this);
        platform.share(params);
    }

    public void onResume() {
    }

    public void onDestory() {
    }

    /**
     * Posted with runOnUiThread so the toast is shown on the UI thread whichever thread the
     * callback arrives on.
     */
    private void tell(final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(activity, message);
            }
        });
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        tell("分享成功");
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        tell("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        tell("分享已取消");
    }
}
