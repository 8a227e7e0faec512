/*
 * Stand-in for the AMap search SDK (AMap's tips server can't be had here): the names of the first ten
 * places Android's Geocoder finds for the typed text, on the main thread with code 0; where it knows
 * none, of the places PoiSearch reads from places.csv.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private final Context context;
    private final InputtipsListener listener;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    public Inputtips(Context context, InputtipsListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void requestInputtips(String keyword, String city) throws AMapException {
        if (keyword == null || keyword.isEmpty()) {
            throw new AMapException("invalid parameter: empty keyword");
        }
        final List<Tip> tips = new ArrayList<>();
        List<Address> found = PoiSearch.find(context, keyword, city, 10);
        for (int i = 0; i < found.size() && i < 10; i++) {
            Address address = found.get(i);
            tips.add(new Tip(address.getFeatureName() != null ? address.getFeatureName() : address.getAddressLine(0)));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onGetInputtips(tips, 0);
            }
        });
    }
}
