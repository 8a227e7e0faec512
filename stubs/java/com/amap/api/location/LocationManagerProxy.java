/*
 * Stand-in for the AMap location SDK (1.x API): the SDK's positioning (a device and a server)
 * can't be had here. A request answers once, on the main thread, with the device's last known
 * location from Android's LocationManager, or with error 12 (no location) when it has none.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationManagerProxy {
    public static final int NO_LOCATION = 12;
    private final Context context;
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private boolean gpsEnable = true;

    private LocationManagerProxy(Context context) {
        this.context = context;
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy(context);
    }

    public void setGpsEnable(boolean gpsEnable) {
        this.gpsEnable = gpsEnable;
    }

    public void requestLocationData(String provider, long minTime, float minDistance, final AMapLocationListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        final AMapLocation location = lastKnown();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (listeners) {
                    if (!listeners.contains(listener)) {
                        return;
                    }
                }
                listener.onLocationChanged(location);
            }
        });
    }

    private AMapLocation lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = new ArrayList<>();
        providers.add(LocationManager.NETWORK_PROVIDER);
        if (gpsEnable) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        providers.add(LocationManager.PASSIVE_PROVIDER);
        for (String name : providers) {
            try {
                Location location = manager.getLastKnownLocation(name);
                if (location != null) {
                    return new AMapLocation(location, 0);
                }
            } catch (RuntimeException e) {
                // provider unknown or not allowed: try the next
            }
        }
        return new AMapLocation(new Location(LocationProviderProxy.AMapNetwork), NO_LOCATION);
    }

    public void removeUpdates(AMapLocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void destroy() {
        synchronized (listeners) {
            listeners.clear();
        }
    }
}
