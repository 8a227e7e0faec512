/*
 * Stand-in for the JPush push SDK's JPushInterface: the push service (a server and a device
 * registration) can't be had here. It keeps whether push is stopped and the notification builders
 * set; no device is ever registered, so the registration id is empty.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean stopped;
    private static final java.util.Map<Integer, BasicPushNotificationBuilder> builders = new java.util.HashMap<>();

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

    public static void setPushNotificationBuilder(int id, BasicPushNotificationBuilder builder) {
        builders.put(id, builder);
    }
}
