package com.zennoren.qusou.Views;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.overlay.DrivingRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.zennoren.qusou.R;

import java.util.List;

/**
 * Driving overlay with a separate icon for each marker: ic_departure for the start, ic_bjsj for
 * the end, ic_time for the route.
 */
public class MySampleRouteOverlay extends DrivingRouteOverlay {
    /**
     * @param context       上下文
     * @param amap          地图对象
     * @param drivePath     驾车路线
     * @param start         起点
     * @param end           终点
     */
    public MySampleRouteOverlay(Context context, AMap amap, DrivePath drivePath, LatLonPoint start, LatLonPoint end) {
        // Arguments go to DrivingRouteOverlay unchanged.
        super(context, amap, drivePath, start, end);
    }

    /**
     * @param context          上下文
     * @param amap             地图对象
     * @param drivePath        驾车路线
     * @param start            起点
     * @param end              终点
     * @param throughPointList 途经点
     */
    public MySampleRouteOverlay(Context context, AMap amap, DrivePath drivePath, LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPointList) {
        // Waypoint variant. The through-point list is passed to the base class as given.
        super(context, amap, drivePath, start, end, throughPointList);
    }

    /**
     * 获取自定义起点图标
     */
    @Override
    protected BitmapDescriptor getStartBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.ic_departure);
    }

    /**
     * 获取自定义终点图标
     */
    @Override
    protected BitmapDescriptor getEndBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.ic_bjsj);
    }

    /**
     * 获取驾车出行自定义线路图标
     */
    @Override
    protected BitmapDescriptor getDriveBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.ic_time);
    }
}
