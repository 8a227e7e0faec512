/*
 * Reads and writes booleans in one private SharedPreferences file named by the static
 * preferenceName, "preferences" unless changed. setPreferenceName switches the file for all later
 * calls, and values in the old file stay there.
 */
package com.zennoren.tuolsframework.commonUtils.fileUtils;

import android.content.Context;

public class PreferencesUtils {
    private static String preferenceName = "preferences";

    public static void setPreferenceName(String name) {
        preferenceName = name;
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background, but a following getBoolean already sees the new
        // value.
        context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
