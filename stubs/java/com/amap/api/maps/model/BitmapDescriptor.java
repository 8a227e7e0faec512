/* Stand-in for the AMap map SDK (a renderer): an icon, kept as the resource it comes from. */
package com.amap.api.maps.model;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) { this.resourceId = resourceId; }
}
