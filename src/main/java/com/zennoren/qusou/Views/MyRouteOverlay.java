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
 * Driving route overlay that swaps in mipmap icons for the start, end and route markers. Drawing
 * otherwise follows DrivingRouteOverlay.
 */
public class MyRouteOverlay extends DrivingRouteOverlay {
    /**
     * 构造路线覆盖物<br>
     * @param context
     *            上下文
     * @param amap
     *            地图对象
     * @param drivePath
     *            驾车路线
     * @param start
     *            起点
     * @param end
     *            终点
     */
    public MyRouteOverlay(Context context, AMap amap, DrivePath drivePath,
                          LatLonPoint start, LatLonPoint end) {
        // All arguments go to the base overlay unchanged.
        super(context, amap, drivePath, start, end);
    }

    /**
     * 构造路线覆盖物<br>
     * @param context
     *            上下文
     * @param amap
     *            地图对象
     * @param drivePath
     *            驾车路线
     * @param start
     *            起点
     * @param end
     *            终点
     * @param throughPointList
     *            途经点
     */
    public MyRouteOverlay(Context context, AMap amap, DrivePath drivePath,
                          LatLonPoint start, LatLonPoint end,
                          List<LatLonPoint> throughPointList) {
        // Waypoint variant. The through-point list is passed to the base overlay as given.
        super(context, amap, drivePath, start, end, throughPointList);
    }

    /**
     * 获取自定义起点图标<br>
     */
    @Override
    protected BitmapDescriptor getStartBitmapDescriptor() {
        // Uses the base overlay's start image, so the start marker differs from the navi_end
        // image used by the end and route icon methods below.
        return super.getStartBitmapDescriptor();
    }
    /**
     * 获取自定义终点图标<br>
     */
    @Override
    protected BitmapDescriptor getEndBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.navi_end);
    }

    /**
     * 获取驾车出行自定义线路图标<br>
     */
    @Override
    protected BitmapDescriptor getDriveBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.navi_end);
    }
}
