/*
 * Stand-in for the AMap location SDK (1.x API): a location fix taken from the device's own
 * location, with its error code.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final AMapLocException exception;

    public AMapLocation(Location location, int errorCode) {
        super(location);
        this.exception = new AMapLocException(errorCode);
    }

    public AMapLocException getAMapException() {
        return exception;
    }
}
