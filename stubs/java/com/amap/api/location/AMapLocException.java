/*
 * Stand-in for the AMap location SDK (1.x API): the error of a location fix; 0 means none.
 */
package com.amap.api.location;

public class AMapLocException extends Exception {
    private final int errorCode;

    public AMapLocException(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
