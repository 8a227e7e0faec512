/*
 * Stand-in for the AMap search SDK (AMap's route server can't be had here): one straight leg of a
 * drive route, its length on the earth's surface and its time at an average 30 km/h.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.List;

public class DriveStep {
    private static final double EARTH_RADIUS = 6371000, SPEED = 30 / 3.6;
    private final LatLonPoint from, to;

    DriveStep(LatLonPoint from, LatLonPoint to) {
        this.from = from;
        this.to = to;
    }

    public List<LatLonPoint> getPolyline() {
        return Arrays.asList(from, to);
    }

    /** Metres along the great circle. */
    public float getDistance() {
        double lat1 = Math.toRadians(from.getLatitude()), lat2 = Math.toRadians(to.getLatitude());
        double dLat = lat2 - lat1, dLon = Math.toRadians(to.getLongitude() - from.getLongitude());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(a))));
    }

    /** Seconds. */
    public long getDuration() {
        return Math.round(getDistance() / SPEED);
    }
}
