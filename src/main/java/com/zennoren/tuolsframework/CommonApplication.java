/*
 * Sets up shared app state on creation and offers helpers that start activities from the
 * application context. onCreate stores the static instance, the screen width and the version name,
 * then initializes the ImageLoader singleton; getInstance returns null before that runs.
 * Activities added with addActivityToStick stay in a list until resumeActivityStick forgets them
 * or finishAllStack finishes and removes them.
 */
package com.zennoren.tuolsframework;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Base application: keeps the running instance, starts activities from the application context
 * and keeps a stack of activities that can be finished together.
 */
public class CommonApplication extends Application {
    private static CommonApplication instance;

    public String versionName;
    public int terminalWidth;

    private final List<Activity> activityStack = new ArrayList<>();

    public static CommonApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Read once here; the value is not refreshed if the display width later changes, for
        // example on rotation.
        terminalWidth = getResources().getDisplayMetrics().widthPixels;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package leaves versionName as an empty string rather than null.
            versionName = "";
        }
        // ImageLoader is a process-wide singleton, so this check skips init when something else
        // has already configured it.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }
    }

    public void redirectTo(Class<?> activityClass) {
        redirectTo(activityClass, null);
    }

    public void redirectTo(Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed. A null
        // phone becomes the URI tel:null.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Appends without checking for duplicates, and keeps a strong reference to each activity until
     * the list is cleared.
     */
    public void addActivityToStick(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Starts a new stack: the activities stacked before are forgotten, not finished.
     */
    public void resumeActivityStick() {
        activityStack.clear();
    }

    public void finishAllStack() {
        for (Activity activity : activityStack) {
            // Skips activities that are already finishing. The list is then cleared in one step
            // after the loop, not item by item.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
