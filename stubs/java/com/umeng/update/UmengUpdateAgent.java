/*
 * Stand-in for Umeng's update SDK (its update server can't be had here): the published version is
 * read from the system properties qusou.update.versionCode, qusou.update.version and
 * qusou.update.log (unset: nothing newer is published); a check answers "update" (0) with it when
 * its versionCode is above the installed package's, else "no update" (1), on the main thread.
 */
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {
    private static UmengUpdateListener listener;

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void forceUpdate(Context context) {
        final UpdateResponse response = new UpdateResponse();
        try {
            int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            response.hasUpdate = Integer.getInteger("qusou.update.versionCode", 0) > installed;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (response.hasUpdate) {
            response.version = System.getProperty("qusou.update.version");
            response.updateLog = System.getProperty("qusou.update.log");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onUpdateReturned(response.hasUpdate ? 0 : 1, response);
                }
            }
        });
    }

    public static void showUpdateDialog(Context context, UpdateResponse response) {
        new AlertDialog.Builder(context).setTitle(response.version).setMessage(response.updateLog).show();
    }
}
