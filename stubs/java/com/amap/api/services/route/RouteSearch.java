/*
 * Stand-in for the AMap search SDK (AMap's route server can't be had here): a drive route is
 * answered on the main thread with one path of straight steps from the start through the given
 * points to the end.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public static final int DrivingDefault = 0;
    // any code but 0 (found), 27 (network) and 32 (key) is another error to the caller
    private static final int INVALID_PARAMETER = 1901;
    private OnRouteSearchListener listener;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);
    }

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The route is built at once on the calling thread from straight steps, with no request to
     * AMap's route server; only the answer is posted.
     */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final LatLonPoint from = query.fromAndTo.from, to = query.fromAndTo.to;
        final DriveRouteResult result;
        if (from == null || to == null) {
            result = null;
        } else {
            List<LatLonPoint> points = new ArrayList<>();
            points.add(from);
            if (query.passedBy != null) {
                points.addAll(query.passedBy);
            }
            points.add(to);
            List<DriveStep> steps = new ArrayList<>();
            for (int i = 1; i < points.size(); i++) {
                steps.add(new DriveStep(points.get(i - 1), points.get(i)));
            }
            result = new DriveRouteResult(from, to, Collections.singletonList(new DrivePath(steps)));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDriveRouteSearched(result, result == null ? INVALID_PARAMETER : 0);
                }
            }
        });
    }

    public static class FromAndTo {
        private final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final List<LatLonPoint> passedBy;

        /**
         * The mode, avoidPolygons and avoidRoad arguments are ignored here, while AMap's route
         * server plans the route with them.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy, List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.passedBy = passedBy;
        }
    }
}
