/*
 * Stand-in for Umeng analytics' AnalyticsConfig: the analytics service can't be had here (the
 * served versions lack enableEncrypt). It only keeps the setting.
 */
package com.umeng.analytics;

public class AnalyticsConfig {
    public static boolean sEncrypt;

    public static void enableEncrypt(boolean encrypt) {
        sEncrypt = encrypt;
    }
}
