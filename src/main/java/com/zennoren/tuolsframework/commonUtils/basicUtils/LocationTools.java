package com.zennoren.tuolsframework.commonUtils.basicUtils;

/**
 * Conversion between the map's GCJ-02 coordinates and the BD-09 coordinates the server keeps:
 * bd_encrypt returns {latitude, longitude}, bd_decrypt {longitude, latitude}.
 */
public class LocationTools {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static double[] bd_encrypt(double gcjLat, double gcjLng) {
        double x = gcjLng, y = gcjLat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }

    public static double[] bd_decrypt(Double bdLat, Double bdLng) {
        double x = bdLng - 0.0065, y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }
}
