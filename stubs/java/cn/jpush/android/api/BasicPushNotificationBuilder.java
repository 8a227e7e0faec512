/*
 * Stand-in for the JPush push SDK: how a pushed notification is shown (its sound, vibration or
 * light defaults).
 */
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
