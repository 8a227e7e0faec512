/*
 * Static configuration shared across the app: getBaseApi joins the base URL, "/api/" and the
 * version into the REST root used by the API client, and getBlowfish hands out one cipher built
 * once from the app key string.
 */
package com.zennoren.qusou.App;

import com.zennoren.tuolsframework.Utils.Blowfish;

public class AppConfig {
    private static final Blowfish blowfish = new Blowfish("APP_KEY_PLACEHOLDER");

    /**
     * The server; the system property qusou.baseUrl points the app at another one.
     */
    public static String getBaseUrl() {
        return System.getProperty("qusou.baseUrl", "http://www.backend.example");
    }

    public static String getVERSION() {
        return "v1";
    }

    public static String getBaseApi() {
        return getBaseUrl() + "/api/" + getVERSION() + "/";
    }

    public static String getAppKey() {
        return "APP_KEY_PLACEHOLDER";
    }

    public static Blowfish getBlowfish() {
        return blowfish;
    }
}
