/*
 * Stand-in for the AMap location SDK (1.x API): a device and a server that can't be had here.
 */
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {
    void onLocationChanged(AMapLocation location);
}
