/*
 * Stand-in for the AMap search SDK's sample overlay (a renderer): puts a drive route's start, end,
 * through-point and turn markers on the in-memory map and fits the camera to the route.
 */
package com.amap.api.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteOverlay {
    private final AMap map;
    private final DrivePath path;
    private final LatLonPoint start, end;
    private final List<LatLonPoint> throughPoints;
    private final List<Marker> markers = new ArrayList<>();
    private boolean nodeIcons = true, throughIcons = true;

    public DrivingRouteOverlay(Context context, AMap map, DrivePath path, LatLonPoint start, LatLonPoint end) {
        this(context, map, path, start, end, null);
    }

    public DrivingRouteOverlay(Context context, AMap map, DrivePath path, LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPoints) {
        this.map = map;
        this.path = path;
        this.start = start;
        this.end = end;
        this.throughPoints = throughPoints == null ? new ArrayList<LatLonPoint>() : throughPoints;
    }

    protected BitmapDescriptor getStartBitmapDescriptor() {
        return null;
    }

    protected BitmapDescriptor getEndBitmapDescriptor() {
        return null;
    }

    protected BitmapDescriptor getDriveBitmapDescriptor() {
        return null;
    }

    /**
     * This adds markers only and draws no route line, while AMap's overlay also draws the path as
     * polylines.
     */
    public void addToMap() {
        add(start, getStartBitmapDescriptor());
        add(end, getEndBitmapDescriptor());
        // each step after the first begins at a turn
        for (int i = 1; nodeIcons && i < path.getSteps().size(); i++) {
            add(path.getSteps().get(i).getPolyline().get(0), getDriveBitmapDescriptor());
        }
        for (int i = 0; throughIcons && i < throughPoints.size(); i++) {
            add(throughPoints.get(i), null);
        }
    }

    private void add(LatLonPoint point, BitmapDescriptor icon) {
        markers.add(map.addMarker(new MarkerOptions().position(new LatLng(point.getLatitude(), point.getLongitude())).icon(icon)));
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    public void setNodeIconVisibility(boolean visible) {
        nodeIcons = visible;
        redraw();
    }

    public void setThroughPointIconVisibility(boolean visible) {
        throughIcons = visible;
        redraw();
    }

    private void redraw() {
        if (!markers.isEmpty()) {
            removeFromMap();
            addToMap();
        }
    }

    public void zoomToSpan() {
        LatLngBounds.Builder bounds = LatLngBounds.builder().include(new LatLng(start.getLatitude(), start.getLongitude()));
        for (DriveStep step : path.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                bounds.include(new LatLng(point.getLatitude(), point.getLongitude()));
            }
        }
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.include(new LatLng(end.getLatitude(), end.getLongitude())).build(), 50));
    }
}
