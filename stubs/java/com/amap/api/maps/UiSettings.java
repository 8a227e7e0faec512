/* Stand-in for the AMap map SDK (a renderer): the map's on-screen controls, kept in memory. */
package com.amap.api.maps;

public class UiSettings {
    private boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }
}
