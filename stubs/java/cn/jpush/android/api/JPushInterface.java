/*
 * Stand-in for the JPush push SDK's JPushInterface: the push service (a server and a device
 * registration) can't be had here. It keeps only whether push is stopped; no device is ever
 * registered, so the registration id is empty.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean stopped;

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }
}
