/*
 * Stand-in for the AMap search SDK's geocoder: the AMap server can't be had here. A reverse
 * geocoding request is answered, on the main thread with code 0, from Android's own Geocoder,
 * or with the point's coordinates when the device knows no address for it.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;
import java.util.Locale;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private final Context context;
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(addressOf(query.getPoint())));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, 0);
                }
            }
        });
    }

    private String addressOf(LatLonPoint point) {
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(point.getLatitude(), point.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getMaxAddressLineIndex() >= 0) {
                Address address = addresses.get(0);
                StringBuilder text = new StringBuilder();
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    text.append(address.getAddressLine(i));
                }
                return text.toString();
            }
        } catch (Exception e) {
            // no geocoder on this device: fall back to the coordinates
        }
        return String.format(Locale.US, "%.6f,%.6f", point.getLatitude(), point.getLongitude());
    }
}
