/*
 * Stand-in for the AMap map SDK (a renderer): a camera move, worked out against the map's size.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    // A bounds move centres them and takes the largest zoom (256 px tiles) at which they fit.
    CameraPosition apply(CameraPosition from, int width, int height) {
        if (bounds == null) {
            return new CameraPosition(target, zoom, from.tilt, from.bearing);
        }
        LatLng sw = bounds.southwest, ne = bounds.northeast;
        double span = Math.max(Math.max(ne.latitude - sw.latitude, ne.longitude - sw.longitude), 1e-6);
        double pixels = Math.max(1, Math.min(width, height) - 2 * padding);
        float fit = (float) (Math.log(pixels * 360 / (256 * span)) / Math.log(2));
        LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
        return new CameraPosition(centre, Math.max(3, Math.min(20, fit)), from.tilt, from.bearing);
    }
}
