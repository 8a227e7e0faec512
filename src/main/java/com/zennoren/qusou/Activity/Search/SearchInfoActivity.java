/*
 * Lets the user fix a start point on a map and search for Info items near it by keyword, then
 * opens InfosActivity with the results. On create it reads the application's last location,
 * converts it with LocationTools.bd_decrypt into a map point and drops a draggable marker there.
 * When a drag ends, the point is converted back with bd_encrypt into myLocation and
 * reverse-geocoded to fill the first input. RefreshEvents can replace the location, either from an
 * app location refresh or from an ADD_LOCATION event. The search button sends the keyword, the
 * optional type and myLocation's coordinates through InfoService, adding the decrypted token when
 * a user is logged in, and posts a non-empty result list as a sticky event.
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
import android.widget.ImageView;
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
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.Activity.utils.LocationSearchActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.Service.InfoService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Utils.Utils;
import com.zennoren.tuolsframework.Model.MyLocation;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;
import com.zennoren.tuolsframework.commonUtils.basicUtils.LocationTools;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import retrofit.Call;
import retrofit.Response;

/**
 * The activity is both the map's LocationSource and the AMap location listener. activate registers
 * it for updates, and onLocationChanged passes each fix back to the map's listener.
 */
public class SearchInfoActivity extends MySubActivity implements AMapLocationListener, AMap.OnMarkerDragListener, LocationSource {

    @InjectView(R.id.top_left_bt)
    Button topLeftBt;
    @InjectView(R.id.leftArea)
    LinearLayout leftArea;
    @InjectView(R.id.top_right_bt)
    Button topRightBt;
    @InjectView(R.id.rightArea)
    LinearLayout rightArea;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.centerArea)
    LinearLayout centerArea;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.top_line)
    ImageView topLine;
    @InjectView(R.id.first_input)
    EditText firstInput;
    @InjectView(R.id.second_input)
    EditText secondInput;
    @InjectView(R.id.inputArea)
    RelativeLayout inputArea;
    @InjectView(R.id.bottom_line)
    ImageView bottomLine;
    @InjectView(R.id.map)
    MapView map;
    @InjectView(R.id.search_bt)
    FlatButton searchBt;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged ignores fixes while this is
     * null.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener;
    /**
     * Created only when null in activate, so a repeated activate does not request updates twice;
     * destroyed and nulled in deactivate.
     */
    private LocationManagerProxy locationManager;
    private Marker locationMarker;
    /**
     * The only marker whose drag is handled: onMarkerDragEnd compares ids against it. Every
     * aMap.clear() in this class is followed by reassigning it.
     */
    private Marker dragMarker;
    /**
     * Marker anchor as fractions of the icon size. 0.5 and 1.0 put the bottom-centre of the pin on
     * the coordinate, so a 40x60 icon is pinned at its pixel (20, 60).
     */
    private float anchorX = 0.5f, anchorY = 1.0f;
    /**
     * myLocation holds the coordinates and name that search sends. currentPoint holds the map
     * point used for the marker, the camera and reverse geocoding.
     */
    MyLocation myLocation;
    LatLonPoint currentPoint;

    AMap aMap;

    private GeocodeSearch geocodeSearch;
    // geocodeSearch状态（哪个点开始选址）
    int geocodeState;

    private InfoService infoService;
    /**
     * Built in onCreate; infoService is created from it and used by search.
     */
    private Zennoren zennorenClient;

    @Override
    public String setTitle() {
        return "信息搜索";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_search_info;
    }

    @Override
    public String getBackName() {
        // A non-empty backName extra from the caller wins; otherwise the base class label is used.
        String backName = getIntent().getStringExtra("backName");
        if (TextUtils.isEmpty(backName)) {
            return super.getBackName();
        } else {
            return backName;
        }
    }

    /**
     * Optional intent extra. When set, it filters the search by type and becomes the result
     * screen's title.
     */
    String infoType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        infoType = getIntent().getStringExtra("infoType");

        zennorenClient = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(this)
                .setHasTry(true)
                .setTimeout(5)
                .build();
        infoService = zennorenClient.createApi(InfoService.class);

        // The cache directory is set before the MapView is created, and map.onCreate must run
        // before initMap calls map.getMap().
        MapsInitializer.sdcardDir = Utils.getSdCacheDir(this);
        map.onCreate(savedInstanceState);
        initMap();
        MyLocation appLocation = ((MyApplication) MyApplication.getInstance()).getMyLocation();
        // The app location is used only if it has latitude, longitude and a non-empty name.
        // Otherwise only the hint changes, myLocation keeps its old value (null on first create),
        // and the search button refuses until a location is set.
        if (appLocation == null || appLocation.getLatitude() == null || appLocation.getLongitude() == null || TextUtils.isEmpty(appLocation.getName())) {
            firstInput.setHint("定位错误，请填写起点信息");
        } else {
            myLocation = appLocation;
            // bd_decrypt returns two values: index 1 becomes the latitude and index 0 the
            // longitude of currentPoint.
            double[] location = LocationTools.bd_decrypt(myLocation.getLatitude(), myLocation.getLongitude());
            currentPoint = new LatLonPoint(location[1], location[0]);
            // clear() removes every marker, so dragMarker is reassigned on the next line.
            aMap.clear();
            dragMarker = addPositionMarker(R.mipmap.location_marker, currentPoint);
            firstInput.setHint("我的位置");
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(Utils.convertToLatLng(currentPoint), 15));
        }
        // Taps on these views are routed to onMyClick.
        addClickListener(firstInput);
        addClickListener(searchBt);
    }

    private void initMap() {
        // Only the first call fetches aMap and sets up the location layer. The drag listener and
        // geocoder are set again on each call.
        if (aMap == null) {
            aMap = map.getMap();
            setupMyLocation();
        }
        aMap.setOnMarkerDragListener(this);
        geocodeSearch = new GeocodeSearch(this);
        // Receives the result of getStartAddress's async query and always closes the progress
        // dialog that it opened.
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                closeProgressDialog();
                if (rCode == 0) {
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                            && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                        String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        // geocodeState picks which input receives the address. Only 0 (the start
                        // point) is handled, and it also copies the address into myLocation's
                        // name.
                        switch (geocodeState) {
                            case 0:
                                firstInput.setText(address);
                                myLocation.setName(address);
                                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(Utils.convertToLatLng(currentPoint), 15));
                                break;
                        }
                    } else {
                        ToastUtil.show(SearchInfoActivity.this, "没有该位置信息");
                    }
                } else if (rCode == 27) {
                    ToastUtil.show(SearchInfoActivity.this, "没有网络");
                } else if (rCode == 32) {
                    ToastUtil.show(SearchInfoActivity.this, "");
                } else {
                    ToastUtil.show(SearchInfoActivity.this, "其他错误:" + rCode);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
    }

    private void setupMyLocation() {
        // 自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.my_location));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.BLACK);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(0.1f);// 设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);
        // Initial icon rotation; onLocationChanged later replaces it with the camera bearing.
        aMap.setMyLocationRotateAngle(180);
        // With this source set and the location layer enabled, the map calls activate, which
        // starts the location requests.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 显示定位层并可触发定位
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    @Override
    public void onEvent(BaseEvent baseEvent) {
        super.onEvent(baseEvent);
        if (baseEvent instanceof RefreshEvent) {
            RefreshEvent refreshEvent = (RefreshEvent) baseEvent;
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.APP_LOCATION_REFRESH) {
                MyLocation refreshMyLocation = ((MyApplication) MyApplication.getInstance()).getMyLocation();
                if (refreshMyLocation == null || refreshMyLocation.getLatitude() == null || refreshMyLocation.getLongitude() == null || TextUtils.isEmpty(refreshMyLocation.getName())) {
                    firstInput.setHint("定位错误，请填写起点信息");
                } else {
                    myLocation = refreshMyLocation;
                    double[] location = LocationTools.bd_decrypt(myLocation.getLatitude(), myLocation.getLongitude());
                    currentPoint = new LatLonPoint(location[1], location[0]);
                    aMap.clear();
                    dragMarker = addPositionMarker(R.mipmap.location_marker, currentPoint);
                    firstInput.setHint("我的位置");
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(Utils.convertToLatLng(currentPoint), 15));
                }
            }
            // Handled only when getType() is 0, the same value that onMyClick passes as inputType.
            // Here currentPoint comes straight from the event's LatLng with no bd_decrypt step,
            // and myLocation is taken from the event as is.
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.ADD_LOCATION && refreshEvent.getType() == 0) {
                myLocation = refreshEvent.getMyLocation();
                firstInput.setText(myLocation.getName());
                aMap.clear();
                dragMarker = aMap.addMarker(new MarkerOptions().anchor(anchorX, anchorY)
                        .draggable(true).setFlat(true)
                        .title("提示:").snippet("长按可以拖拽哦")
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.mipmap.location_marker))
                        .position(refreshEvent.getLatLng()));
                dragMarker.showInfoWindow();
                dragMarker.setDraggable(true);
                currentPoint = new LatLonPoint(refreshEvent.getLatLng().latitude, refreshEvent.getLatLng().longitude);
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(refreshEvent.getLatLng(), 15));
                // Removing the sticky event stops it from being delivered again.
                EventBus.getDefault().removeStickyEvent(refreshEvent);
            }
        }
    }

    /**
     * Returns null when point is null, so a caller's dragMarker can end up null.
     */
    private Marker addPositionMarker(int resId, LatLonPoint point) {
        Marker mark = null;
        if (point != null) {
            mark = aMap.addMarker(new MarkerOptions().anchor(anchorX, anchorY)
                    .draggable(true).setFlat(true)
                    .title("提示:").snippet("长按可拖拽")
                    .icon(BitmapDescriptorFactory.fromResource(resId))
                    .position(Utils.convertToLatLng(point)));
            mark.setDraggable(true);
            mark.showInfoWindow();
        }
        return mark;
    }

    @Override
    public void onMyClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Both branches open LocationSearchActivity with inputType 0. Only when the first
            // input has text is myLocation posted as a sticky event first.
            case R.id.et_chezhu_pub_first_input:
                String locationName = firstInput.getText().toString();
                bundle.putInt("inputType", 0);
                if (!TextUtils.isEmpty(locationName)) {
                    EventBus.getDefault().postSticky(myLocation);
                    directTo(LocationSearchActivity.class, bundle);
                    break;
                }
                directTo(LocationSearchActivity.class, bundle);
                break;
            case R.id.search_bt:
                String searchInfo = secondInput.getText().toString();
                // The location is checked before the keyword, so with neither set the user sees
                // the location message.
                if (myLocation != null) {
                    if (!TextUtils.isEmpty(searchInfo)) {
                        search(searchInfo);
                    } else {
                        ToastUtil.show(getContext(), "请输入搜索信息的内容");
                    }
                } else {
                    ToastUtil.show(getContext(), "请输入搜索信息的位置");
                }
                break;
        }
    }

    /**
     * Builds the form fields: type only when infoType is non-empty, plus name and myLocation's
     * coordinates as strings (a longitude of 116.4 becomes "116.4").
     */
    private void search(String searchInfo) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        HashMap<String, String> data = new HashMap<>();
        if (!TextUtils.isEmpty(infoType)) {
            data.put("type", infoType);
        }
        data.put("name", searchInfo);
        data.put("langitude", String.valueOf(myLocation.getLongitude()));
        data.put("latitude", String.valueOf(myLocation.getLatitude()));
        Call<List<Info>> call;
        if (user != null) {
            // The stored token is decrypted with the app's Blowfish instance before sending;
            // without a logged-in user the overload without a token is used.
            String token = AppConfig.getBlowfish().decrypt(user.getToken());
            call = infoService.infoSearch(token, data);
        } else {
            call = infoService.infoSearch(data);
        }
        call.enqueue(new MyCallback<List<Info>>(getContext()) {
            @Override
            public void onSuccess(Response<List<Info>> response) {
                Bundle bundle = new Bundle();
                closeProgressDialog();
                // A non-empty list is posted as a sticky event, then InfosActivity opens titled
                // "信息" or with infoType as its title. An empty list only shows a toast.
                if (response.body().size() > 0) {
                    EventBus.getDefault().postSticky(response.body());
                    if (TextUtils.isEmpty(infoType)) {
                        bundle.putString("title", "信息");
                    } else {
                        bundle.putString("title", infoType);
                        bundle.putString("infoType", infoType);
                    }
                    directTo(InfosActivity.class, bundle);
                } else {
                    ToastUtil.show(SearchInfoActivity.this.getContext(), "未搜索到任何信息");
                }
            }
        });
        // The dialog is shown after the call is queued, and onSuccess closes it.
        showProgressDialog("处理中...");
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are dropped after deactivate or when null. Otherwise the map's listener draws the
        // location dot.
        if (locationChangedListener != null && amapLocation != null) {
            locationChangedListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            if (locationMarker != null) {
                locationMarker.setPosition(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
            }
            // Rotates the location icon to the current camera bearing.
            float bearing = aMap.getCameraPosition().bearing;
            aMap.setMyLocationRotateAngle(bearing);
        }
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(this);
            locationManager.requestLocationData(
                    LocationProviderProxy.AMapNetwork, 2000, 10, this);
        }
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager.destroy();
        }
        locationManager = null;
    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        // Only dragMarker is handled. Its new point is converted with bd_encrypt, index 0 to
        // latitude and 1 to longitude, before reverse geocoding.
        if (marker.getId() == dragMarker.getId()) {
            currentPoint = new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude);
            double[] bd = LocationTools.bd_encrypt(currentPoint.getLatitude(), currentPoint.getLongitude()); // the server's coordinates
            myLocation.setLatitude(bd[0]);
            myLocation.setLongitude(bd[1]);
            getStartAddress(currentPoint);
        }
    }

    /**
     * 发起逆地理编码，获取起点地址
     */
    public void getStartAddress(LatLonPoint latLonPoint) {
        // Shows a progress dialog that the geocode listener closes; geocodeState 0 routes the
        // address into the first input.
        showProgressDialog();
        geocodeState = 0;
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs the activity's lifecycle calls forwarded to it here and in the methods
        // below.
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }
}
