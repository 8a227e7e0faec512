/*
 * Carpool search screen: the user picks a start and an end, each shown as a draggable marker on an
 * AMap map, and the search button sends both to LineService. Each end keeps two kinds of state. A
 * MyLocation (startLocation, endLocation) holds the name and the coordinates sent to the server,
 * while a LatLonPoint and a Marker hold map coordinates. Dragging a marker converts its position
 * back with bd_encrypt and reverse-geocodes a new address. Picked locations arrive in onEvent as
 * sticky RefreshEvents, and results leave as a sticky list before LinesActivity opens.
 */
package com.zennoren.qusou.Activity.Search;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.LocationSource.OnLocationChangedListener;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.Activity.utils.LocationSearchActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.Line;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.LineService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Utils.Utils;
import com.zennoren.tuolsframework.Model.MyLocation;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;
import com.zennoren.tuolsframework.commonUtils.basicUtils.LocationTools;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import retrofit.Response;

public class SearchPinActivity extends MySubActivity implements AMapLocationListener, AMap.OnMarkerDragListener, LocationSource {

    @InjectView(R.id.map)
    MapView map;

    // DECLARE_VIEWS
    @InjectView(R.id.top_left_bt)
    Button topLeftBt;
    @InjectView(R.id.left_area)
    LinearLayout leftArea;
    @InjectView(R.id.top_right_bt)
    Button topRightBt;
    @InjectView(R.id.right_area)
    LinearLayout rightArea;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.center_area)
    LinearLayout centerArea;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.change)
    ImageButton change;
    @InjectView(R.id.first_input)
    EditText firstInput;
    @InjectView(R.id.second_input)
    EditText secondInput;
    @InjectView(R.id.input_area)
    RelativeLayout inputArea;

    @InjectView(R.id.search_bt)
    FlatButton searchBt;

    AMap aMap;

    /**
     * These hold the name and the coordinates that searchLine sends; the search button refuses to
     * run while either is null.
     */
    MyLocation startLocation;
    MyLocation endLocation;

    /**
     * Map-side coordinates used for markers, bounds and reverse geocoding; each stays null until
     * that end has been set.
     */
    LatLonPoint startPoint, endPoint;
    Marker startMarker, endMarker;

    /**
     * Anchor values are fractions of the icon's width and height, so 0.5 and 1 put the bottom
     * centre of the pin image on the coordinate.
     */
    private float anchorX = 0.5f, anchorY = 1f;

    @Override
    public String setTitle() {
        return "拼车搜索";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.search_pin_activity;
    }

    @Override
    public String getBackName() {
        // A caller can override the back label through the "backName" extra; an empty or absent
        // extra falls back to the superclass label.
        String back = getIntent().getStringExtra("backName");
        if (TextUtils.isEmpty(back)) {
            return super.getBackName();
        } else {
            return back;
        }
    }

    private Zennoren api;
    private LineService lineService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built once per activity; lineService is created from it on the next line and is used
        // only by searchLine.
        api = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(this)
                .setHasTry(true)
                .setTimeout(15L)
                .build();
        lineService = api.createApi(LineService.class);

        // The cache dir is set before the MapView is created, and map.onCreate must run before
        // initMap because initMap reads map.getMap().
        MapsInitializer.sdcardDir = Utils.getSdCacheDir(this);
        map.onCreate(savedInstanceState);
        initMap();

        // Seeds the start from the application's last known location when it has coordinates and a
        // non-empty name; otherwise the start stays unset and its hint asks for manual input.
        MyLocation location = ((MyApplication) MyApplication.getInstance()).getMyLocation();
        if (location != null && location.getLatitude() != null && location.getLatitude() != null && !TextUtils.isEmpty(location.getName())) {
            startLocation = location;
            // The stored coordinates go through bd_decrypt before map use; ll[1] is passed as
            // latitude and ll[0] as longitude, the order LatLonPoint takes them.
            double[] ll = LocationTools.bd_decrypt(location.getLatitude(), location.getLongitude());
            startPoint = new LatLonPoint(ll[1], ll[0]);
            // Clearing first drops any earlier markers so only this start pin remains; the camera
            // then centres on it at zoom 15.
            aMap.clear();
            startMarker = addInfoMarker(R.mipmap.navi_start, startPoint);
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(Utils.convertToLatLng(startPoint), 15.0f));
        } else {
            firstInput.setHint("定位错误，请填写起点信息");
        }

        //交换地址
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swapping needs both ends; when both are missing, the toast names the start.
                if (startLocation == null || endLocation == null) {
                    if (startLocation == null) {
                        ToastUtil.show(SearchPinActivity.this, "请填写起点信息后操作");
                    } else ToastUtil.show(SearchPinActivity.this, "请填写终点信息后操作");
                } else {
                    //交换信息
                    MyLocation ML = startLocation;
                    startLocation = endLocation;
                    endLocation = ML;
                    firstInput.setText(startLocation.getName());
                    secondInput.setText(endLocation.getName());
                    //交换经纬度
                    LatLonPoint LLP = startPoint;
                    startPoint = endPoint;
                    endPoint = LLP;
                    startMarker.remove();
                    endMarker.remove();
                    startMarker = addDraggableMarker(R.mipmap.navi_start, startPoint);
                    endMarker = addDraggableMarker(R.mipmap.navi_end, endPoint);
                }
            }
        });

        addClickListener(firstInput);
        addClickListener(secondInput);
        addClickListener(searchBt);
    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        // getMap, the location style and the LocationSource are set up only on the first call,
        // while the drag listener and the geocoder are reassigned on every call.
        if (aMap == null) {
            aMap = map.getMap();
            setupLocationStyle();
        }
        aMap.setOnMarkerDragListener(this);
        geocodeSearch = new GeocodeSearch(this);
        // Reverse-geocode replies arrive here. geocodeType, set by getStartAddress or
        // getEndAddress just before the query, decides which input, MyLocation and marker receive
        // the address, so it follows whichever request was made last.
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                closeProgressDialog();
                // Only code 0 counts as success; a success without a formatted address falls
                // through to the toast below.
                if (rCode == 0) {
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                            && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                        String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        if (geocodeType == 0) {
                            firstInput.setText(addressName);
                            startLocation.setName(addressName);
                            // With both ends set, the marker is redrawn at the dragged point and
                            // the camera fits both ends; with only this end, the camera just
                            // recentres at zoom 15.
                            if (endPoint != null) {
                                startMarker.remove();
                                startMarker = addDraggableMarker(R.mipmap.navi_start, startPoint);
                                zoomToFitBounds();
                            } else aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(Utils.convertToLatLng(startPoint), 15.0f));
                        } else {
                            secondInput.setText(addressName);
                            endLocation.setName(addressName);
                            if (startPoint != null) {
                                endMarker.remove();
                                endMarker = addDraggableMarker(R.mipmap.navi_end, endPoint);
                                zoomToFitBounds();
                            } else aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(Utils.convertToLatLng(endPoint), 15.0f));
                        }
                    } else {
                        ToastUtil.show(SearchPinActivity.this, "没有该位置信息");
                    }
                } else if (rCode == 27) {
                    ToastUtil.show(SearchPinActivity.this, "没有网络");
                } else if (rCode == 32) {
                    ToastUtil.show(SearchPinActivity.this, "");
                } else {
                    ToastUtil.show(SearchPinActivity.this, "其他错误:" + rCode);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                //不用处理
            }
        });
    }

    /**
     * 移动地图以同时显示起点和终点
     */
    final void zoomToFitBounds() {

        // Any Throwable is caught, so a failure while building bounds, such as a null startPoint
        // or endPoint inside getLatLngBounds, leaves the camera where it is. The 50 is the padding
        // in pixels around the bounds.
        try {
            LatLngBounds bounds = getLatLngBounds();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算包含起点和终点的范围
     */
    protected LatLngBounds getLatLngBounds() {
        // The builder grows a box to hold both points; it reads startPoint and endPoint directly,
        // so both must be non-null.
        LatLngBounds.Builder b = LatLngBounds.builder();

        b.include(new LatLng(startPoint.getLatitude(), startPoint.getLongitude()));
        b.include(new LatLng(endPoint.getLatitude(), endPoint.getLongitude()));
        return b.build();
    }

    /**
     * 设置自定义定位蓝点
     */
    private void setupLocationStyle() {
        // Replaces the default location dot with the my_location icon and a translucent blue
        // accuracy circle (alpha 100 of 255).
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.my_location));
        myLocationStyle.strokeColor(Color.BLACK);
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));
        myLocationStyle.strokeWidth(0.1f);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationRotateAngle(180);
        // Because this activity is registered as the LocationSource, enabling my-location below
        // makes the map call activate(), which starts location updates.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(1);
    }

    // 自定义控件的单击响应
    @Override
    public void onMyClick(View v) {
        // Both inputs open LocationSearchActivity, with inputType 0 for the start and 2 for the
        // end, the same values onEvent checks for ADD_LOCATION. The current MyLocation is posted
        // sticky first only when the field already has text.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.first_input:
                String first = firstInput.getText().toString();
                bundle.putInt("inputType", 0);
                if (!TextUtils.isEmpty(first)) {
                    EventBus.getDefault().postSticky(startLocation);
                    directTo(LocationSearchActivity.class, bundle);
                } else directTo(LocationSearchActivity.class, bundle);
                break;
            case R.id.second_input:
                String second = secondInput.getText().toString();
                bundle.putInt("inputType", 2);
                if (!TextUtils.isEmpty(second)) {
                    EventBus.getDefault().postSticky(endLocation);
                    directTo(LocationSearchActivity.class, bundle);
                } else directTo(LocationSearchActivity.class, bundle);
                break;
            case R.id.search_bt:
                // Search needs both ends; when both are missing, the toast names the start.
                if (startLocation != null) {
                    if (endLocation != null) {
                        searchLine();
                    } else ToastUtil.show(getContext(), "请输入终点信息");
                } else ToastUtil.show(getContext(), "请输入起点信息");
                break;
        }
    }

    private void searchLine() {
        // Sends the user's current position from the application (index 0 as latitude, index 1 as
        // longitude) plus the MyLocation coordinates of both ends, all as strings.
        HashMap<String, String> request = new HashMap<>();
        request.put("longitude", String.valueOf(((MyApplication) MyApplication.getInstance()).getLocation()[1]));
        request.put("latitude", String.valueOf(((MyApplication) MyApplication.getInstance()).getLocation()[0]));
        request.put("depart_longitude", String.valueOf(startLocation.getLongitude()));
        request.put("depart_latitude", String.valueOf(startLocation.getLatitude()));
        request.put("dest_longitude", String.valueOf(endLocation.getLongitude()));
        request.put("dest_latitude", String.valueOf(endLocation.getLatitude()));
        // The progress dialog is shown right after enqueue and closed in onSuccess. An empty
        // result list only shows a toast, while a non-empty list is posted sticky before
        // LinesActivity opens.
        lineService.searchLine(request).enqueue(new MyCallback<List<Line>>(getContext()) {
            @Override
            public void onSuccess(Response<List<Line>> response) {
                closeProgressDialog();
                if (response.body().size() > 0) {
                    EventBus.getDefault().postSticky(response.body());
                    directTo(LinesActivity.class);
                } else {
                    ToastUtil.show(SearchPinActivity.this.getContext(), "未搜索到任何拼车信息");
                }
            }
        });
        showProgressDialog("处理中...");
    }

    @Override
    public void onEvent(BaseEvent event) {
        super.onEvent(event);
        // Handles two refresh kinds. A new app location reseeds the start as onCreate does and
        // sets the hint, while ADD_LOCATION installs a picked start (type 0) or end (type 2).
        if (event instanceof RefreshEvent) {
            RefreshEvent refreshEvent = (RefreshEvent) event;
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.APP_LOCATION_REFRESH) {
                MyLocation location = ((MyApplication) MyApplication.getInstance()).getMyLocation();
                if (location != null && location.getLatitude() != null && location.getLatitude() != null && !TextUtils.isEmpty(location.getName())) {
                    startLocation = location;
                    double[] ll = LocationTools.bd_decrypt(location.getLatitude(), location.getLongitude());
                    startPoint = new LatLonPoint(ll[1], ll[0]);
                    aMap.clear();
                    startMarker = addInfoMarker(R.mipmap.navi_start, startPoint);
                    firstInput.setHint("我的位置");
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(Utils.convertToLatLng(startPoint), 15.0f));
                } else {
                    firstInput.setHint("定位错误，请填写起点信息");
                }
            }
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.ADD_LOCATION) {
                if (refreshEvent.getType() == 0) {//0为起点
                    startLocation = refreshEvent.getMyLocation();
                    firstInput.setText(startLocation.getName());
                    // Clearing the map removes both markers, so an existing end marker is re-added
                    // at its old position. Only the start marker gets the drag-hint info window.
                    aMap.clear();
                    startMarker = aMap.addMarker(new MarkerOptions()
                            .anchor(anchorX, anchorY)
                            .draggable(true)
                            .setFlat(true)
                            .title("提示:")
                            .snippet("长按可以拖拽哦")
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.navi_start))
                            .position(refreshEvent.getLatLng()));
                    startMarker.showInfoWindow();
                    startMarker.setDraggable(true);
                    if (endMarker != null) {
                        endMarker = aMap.addMarker(new MarkerOptions()
                                .anchor(anchorX, anchorY)
                                .draggable(true)
                                .setFlat(true)
                                .title("提示:")
                                .snippet("长按可以拖拽哦")
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.navi_end))
                                .position(endMarker.getPosition()));
                    }
                    // startPoint comes from the event's LatLng and not from the MyLocation, so the
                    // map point and the server coordinates come from separate fields of the event.
                    startPoint = new LatLonPoint(refreshEvent.getLatLng().latitude, refreshEvent.getLatLng().longitude);
                    if (endPoint != null) {
                        zoomToFitBounds();
                    } else {
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(refreshEvent.getLatLng(), 15));
                    }
                    // Removing the sticky event stops EventBus from delivering it again on a later
                    // registration, which would redo the clear and the redraw.
                    EventBus.getDefault().removeStickyEvent(refreshEvent);
                }
                if (refreshEvent.getType() == 2) {//2为终点
                    endLocation = refreshEvent.getMyLocation();
                    secondInput.setText(endLocation.getName());
                    // Same steps as the start branch, but with no info windows, and a toast
                    // instead of a camera move when the start is still missing.
                    aMap.clear();
                    endMarker = aMap.addMarker(new MarkerOptions()
                            .anchor(anchorX, anchorY)
                            .draggable(true)
                            .setFlat(true)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.navi_end))
                            .position(refreshEvent.getLatLng()));
                    if (startMarker != null) {
                        startMarker = aMap.addMarker(new MarkerOptions()
                                .anchor(anchorX, anchorY)
                                .draggable(true)
                                .setFlat(true)
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.navi_start))
                                .position(startMarker.getPosition()));
                    }
                    endPoint = new LatLonPoint(refreshEvent.getLatLng().latitude, refreshEvent.getLatLng().longitude);
                    if (startPoint != null) {
                        zoomToFitBounds();
                        EventBus.getDefault().removeStickyEvent(refreshEvent);
                    } else {
                        ToastUtil.show(this, "请输入起点信息");
                        EventBus.getDefault().removeStickyEvent(refreshEvent);
                    }
                }
            }
        }
    }

    /**
     * 添加带提示信息窗的可拖拽标记
     */
    private Marker addInfoMarker(int resId, LatLonPoint point) {
        // Used for the initial start pin: draggable, with its info window opened at once so the
        // drag hint is visible.
        Marker marker = aMap.addMarker(new MarkerOptions()
                .anchor(anchorX, anchorY)
                .draggable(true)
                .setFlat(true)
                .title("提示:")
                .snippet("长按可拖拽")
                .icon(BitmapDescriptorFactory.fromResource(resId))
                .position(Utils.convertToLatLng(point)));
        marker.setDraggable(true);
        marker.showInfoWindow();
        return marker;
    }

    /**
     * Same placement as addInfoMarker but with no title or info window; used when markers are
     * redrawn after swaps and drags.
     */
    final Marker addDraggableMarker(int resId, LatLonPoint point) {
        Marker marker = aMap.addMarker(new MarkerOptions()
                .anchor(anchorX, anchorY)
                .draggable(true)
                .setFlat(true)
                .icon(BitmapDescriptorFactory.fromResource(resId))
                .position(Utils.convertToLatLng(point)));
        marker.setDraggable(true);
        return marker;
    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    /**
     * The drag listener fires for any marker, so the id comparison picks the start or the end. The
     * map point is updated and converted back into the MyLocation with bd_encrypt. The address
     * lookup then redraws the marker and moves the camera in the geocode callback.
     */
    @Override
    public void onMarkerDragEnd(Marker marker) {
        //标识startMarker
        if (startMarker != null && marker.getId() == startMarker.getId()) {
            startPoint = new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude);
            double[] bd = LocationTools.bd_encrypt(startPoint.getLatitude(), startPoint.getLongitude()); // kept in the server's coordinates
            // bd[0] is stored as latitude and bd[1] as longitude, the order searchLine later reads
            // them in.
            startLocation.setLatitude(bd[0]);
            startLocation.setLongitude(bd[1]);
            getStartAddress(startPoint);
        }
        //标识endMarker
        else if (marker.getId() == endMarker.getId()) {
            endPoint = new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude);
            double[] bd = LocationTools.bd_encrypt(endPoint.getLatitude(), endPoint.getLongitude()); // kept in the server's coordinates
            endLocation.setLatitude(bd[0]);
            endLocation.setLongitude(bd[1]);
            getEndAddress(endPoint);
        }
    }

    private GeocodeSearch geocodeSearch;
    int geocodeType;

    /**
     * geocodeType is set to 0 before the query so the shared callback writes to the start. 200 is
     * the search radius in metres around the point, and GeocodeSearch.AMAP is the coordinate type
     * of latLonPoint.
     */
    public void getStartAddress(LatLonPoint latLonPoint) {
        showProgressDialog();
        geocodeType = 0;
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    /**
     * Same query as getStartAddress but with geocodeType 1, which sends the reply to the end
     * fields.
     */
    public void getEndAddress(LatLonPoint latLonPoint) {
        showProgressDialog();
        geocodeType = 1;
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    //------------------地图定位的方法约束------------------

    private OnLocationChangedListener onLocationChangedListener;
    private LocationManagerProxy locationManager;
    private Marker locationMarker;

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Forwarding to the map's listener draws the location dot, which is then turned to the
        // camera's bearing.
        if (onLocationChangedListener != null && location != null) {
            onLocationChangedListener.onLocationChanged(location);// 显示系统小蓝点
            if (locationMarker != null) {
                locationMarker.setPosition(new LatLng(location.getLatitude(),
                        location.getLongitude()));
            }
            float bearing = aMap.getCameraPosition().bearing;
            aMap.setMyLocationRotateAngle(bearing);// 设置小蓝点旋转角度
        }
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The listener is replaced on every call, but a location manager is created and subscribed
        // only when none exists, so repeated activation does not stack subscriptions. 2000 ms and
        // 10 m are the time and distance parameters, and each update reaches
        // onLocationChanged(AMapLocation).
        onLocationChangedListener = listener;
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(this);
            // 每隔固定时间发起一次定位请求，在deactivate()中取消并销毁
            locationManager.requestLocationData(LocationProviderProxy.AMapNetwork, 2000, 10,
                    this);
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Called from onPause; the manager is destroyed and set to null so the next activate
        // builds a fresh one.
        onLocationChangedListener = null;
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager.destroy();
        }
        locationManager = null;
    }

    /**
     * 同步MapView生命周期
     */
    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    /**
     * 同步MapView生命周期
     */
    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
        deactivate();
    }

    /**
     * 同步MapView生命周期
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView writes its own state into the same bundle that onCreate later passes to
        // map.onCreate.
        map.onSaveInstanceState(outState);
    }

    /**
     * 同步MapView生命周期
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }
}
