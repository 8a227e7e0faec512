/* Stand-in for the AMap map SDK (a renderer): makes icons; nothing is drawn, so none is decoded. */
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) { return new BitmapDescriptor(resourceId); }
}
