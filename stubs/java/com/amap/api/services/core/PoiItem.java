/* Stand-in for the AMap search SDK (AMap's POI server can't be had here): a place found by a search. */
package com.amap.api.services.core;

public class PoiItem {
    private final LatLonPoint point;
    private final String snippet, provinceName, cityName, adName;

    public PoiItem(LatLonPoint point, String snippet, String provinceName, String cityName, String adName) {
        this.point = point;
        this.snippet = snippet;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }
}
