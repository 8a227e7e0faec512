/*
 * Stand-in for the AMap location SDK (1.x API): the SDK's positioning (a device and a server)
 * can't be had here. A request listens to Android's LocationManager (network, and gps unless
 * turned off) and passes on each fix, on the main thread; it answers at once with the device's
 * last known location when there is one, and with error 12 (no location) when no provider is on.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationManagerProxy {
    public static final int NO_LOCATION = 12;
    private final LocationManager manager;
    private final Map<AMapLocationListener, LocationListener> listeners = new HashMap<>();
    private boolean gpsEnable = true;

    private LocationManagerProxy(Context context) {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy(context);
    }

    public void setGpsEnable(boolean gpsEnable) {
        this.gpsEnable = gpsEnable;
    }

    public void requestLocationData(String provider, long minTime, float minDistance, final AMapLocationListener listener) {
        LocationListener updates = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(new AMapLocation(location, 0));
            }
        };
        LocationListener old;
        synchronized (listeners) {
            old = listeners.put(listener, updates);
        }
        if (old != null) {
            manager.removeUpdates(old); // a new request replaces the listener's earlier one
        }
        boolean on = false;
        for (String name : providers()) {
            try {
                if (manager.isProviderEnabled(name)) {
                    manager.requestLocationUpdates(name, minTime, minDistance, updates, Looper.getMainLooper());
                    on = true;
                }
            } catch (RuntimeException e) {
                // provider unknown or not allowed: try the next
            }
        }
        final AMapLocation location = lastKnown(on);
        if (location == null) {
            return; // the first fix comes with the updates
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (listeners) {
                    if (!listeners.containsKey(listener)) {
                        return;
                    }
                }
                listener.onLocationChanged(location);
            }
        });
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        providers.add(LocationManager.NETWORK_PROVIDER);
        if (gpsEnable) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        return providers;
    }

    private AMapLocation lastKnown(boolean on) {
        for (String name : providers()) {
            try {
                Location location = manager.getLastKnownLocation(name);
                if (location != null) {
                    return new AMapLocation(location, 0);
                }
            } catch (RuntimeException e) {
                // provider unknown or not allowed: try the next
            }
        }
        return on ? null : new AMapLocation(new Location(LocationProviderProxy.AMapNetwork), NO_LOCATION);
    }

    public void removeUpdates(AMapLocationListener listener) {
        LocationListener updates;
        synchronized (listeners) {
            updates = listeners.remove(listener);
        }
        if (updates != null) {
            manager.removeUpdates(updates);
        }
    }

    public void destroy() {
        synchronized (listeners) {
            for (LocationListener updates : listeners.values()) {
                manager.removeUpdates(updates);
            }
            listeners.clear();
        }
    }
}
