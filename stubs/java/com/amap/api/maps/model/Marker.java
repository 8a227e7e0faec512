/* Stand-in for the AMap map SDK (a renderer): a marker on the in-memory map. */
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    private static int count;
    private final List<Marker> map;
    private final String id = "Marker" + ++count;
    private LatLng position;
    private boolean draggable, infoWindowShown;

    public Marker(List<Marker> map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.draggable = options.draggable;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    /**
     * This only sets the flag that isInfoWindowShown reads and draws nothing, while AMap shows the
     * marker's info window.
     */
    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        map.remove(this);
    }
}
