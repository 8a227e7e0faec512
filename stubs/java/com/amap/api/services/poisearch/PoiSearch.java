/*
 * Stand-in for the AMap search SDK (AMap's POI server can't be had here): the query's page of the
 * places Android's Geocoder finds for its keyword, on the main thread with code 0; empty when it
 * knows none.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemDetailSearched(PoiItemDetail detail, int rCode);
    }

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        List<PoiItem> pois = new ArrayList<>();
        try {
            int first = query.pageNum * query.pageSize;
            List<Address> found = new Geocoder(context).getFromLocationName((query.city + " " + query.keyword).trim(), first + query.pageSize);
            for (int i = first; found != null && i < found.size(); i++) {
                Address a = found.get(i);
                pois.add(new PoiItem(new LatLonPoint(a.getLatitude(), a.getLongitude()), text(a.getFeatureName()),
                        text(a.getAdminArea()), text(a.getLocality()), text(a.getSubLocality())));
            }
        } catch (Exception e) {
            // no geocoder on this device: no places
        }
        final PoiResult result = new PoiResult(query, pois);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, 0);
                }
            }
        });
    }

    private static String text(String part) {
        return part == null ? "" : part;
    }

    public static class Query {
        private final String keyword, city;
        private int pageNum, pageSize = 20;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.city = city == null ? "" : city;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
