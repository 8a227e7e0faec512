/*
 * Stand-in for the AMap search SDK (AMap's POI server can't be had here): the query's page of the
 * places Android's Geocoder finds for its keyword, on the main thread with code 0; where it knows
 * none, of the places in places.csv (stubs/resources) whose name or address holds the keyword.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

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
        int first = query.pageNum * query.pageSize;
        List<Address> found = find(context, query.keyword, query.city, first + query.pageSize);
        for (int i = first; i < found.size() && i < first + query.pageSize; i++) {
            Address a = found.get(i);
            pois.add(new PoiItem(new LatLonPoint(a.getLatitude(), a.getLongitude()), text(a.getFeatureName()),
                    text(a.getAdminArea()), text(a.getLocality()), text(a.getSubLocality())));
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

    /**
     * The places Android's Geocoder finds for the keyword; where it knows none, those of places.csv (Inputtips asks here
     * too). From API 33 the Geocoder is asked through its listener, which answers at once where it answers from memory;
     * a later answer is not waited for.
     */
    public static List<Address> find(Context context, String keyword, String city, int max) {
        final List<Address> found = new ArrayList<>();
        String name = (city + " " + keyword).trim();
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                new Geocoder(context).getFromLocationName(name, max, new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(List<Address> addresses) {
                        found.addAll(addresses);
                    }
                });
            } else {
                found.addAll(new Geocoder(context).getFromLocationName(name, max));
            }
            if (!found.isEmpty()) {
                return found;
            }
        } catch (Exception e) {
            // no geocoder on this device
        }
        return places(keyword, city);
    }

    /** The places of places.csv whose name or address holds the keyword, in the city when one is named. */
    private static List<Address> places(String keyword, String city) {
        List<Address> places = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(PoiSearch.class.getResourceAsStream("places.csv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] p = line.split(","); // name,address,city,latitude,longitude
                if (!line.startsWith("#") && (p[0].contains(keyword) || p[1].contains(keyword)) && p[2].startsWith(city)) {
                    Address a = new Address(Locale.CHINA);
                    a.setFeatureName(p[0]);
                    a.setSubLocality(p[1]);
                    a.setLocality(p[2]);
                    a.setLatitude(Double.parseDouble(p[3]));
                    a.setLongitude(Double.parseDouble(p[4]));
                    places.add(a);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return places;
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
