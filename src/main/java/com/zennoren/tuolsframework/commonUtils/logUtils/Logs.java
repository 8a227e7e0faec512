/*
 * Forwards error and info messages to android.util.Log under the caller's tag.
 */
package com.zennoren.tuolsframework.commonUtils.logUtils;

import android.util.Log;

public class Logs {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
