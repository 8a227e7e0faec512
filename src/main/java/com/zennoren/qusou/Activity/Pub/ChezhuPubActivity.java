/*
 * Lets a user enter a trip line on an AMap map: start, end, optional pass points, departure time,
 * car, phone, seats, price, recurrence and remark. The line is then submitted through LineService,
 * either as a new line or as an edit of an existing order. Start and end are each kept twice: as
 * MyLocation objects whose coordinates are submitted, and as LatLonPoint map positions used for
 * markers and routing. Pass points live in the index-matched lists passLocations, points and
 * passMarkers. Moving an endpoint or pass point, by swap button, search result, deletion or marker
 * drag, leads to a DriveRouteQuery; the result handler stores the distance, redraws the route and
 * recreates the markers. Input from other screens arrives as sticky Order or RefreshEvent objects
 * on EventBus.
 */
package com.zennoren.qusou.Activity.Pub;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.amap.api.maps.model.BitmapDescriptor;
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
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.cengalabs.flatui.views.FlatButton;
import com.google.gson.Gson;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.Activity.utils.LocationSearchActivity;
import com.zennoren.qusou.Adapter.Pub.PubLuAdapter;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.CarDbService;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.CarsDialog;
import com.zennoren.qusou.Dialogs.NumDialog;
import com.zennoren.qusou.Dialogs.RuleTimeDialog;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.Dialogs.TuJinTimeDialog;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.Line;
import com.zennoren.qusou.Model.Location;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.Model.PubLine;
import com.zennoren.qusou.Model.PubLocation;
import com.zennoren.qusou.Model.Rrule;
import com.zennoren.qusou.Model.SuccessModel;
import com.zennoren.qusou.Service.LineService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Utils.Utils;
import com.zennoren.qusou.Views.MyRouteOverlay;
import com.zennoren.tuolsframework.Model.Car;
import com.zennoren.tuolsframework.Model.CarDao;
import com.zennoren.tuolsframework.Model.MyLocation;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.commonUtils.basicUtils.LocationTools;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;
import com.zennoren.tuolsframework.ui.ToastUtil;

import de.greenrobot.event.EventBus;

import retrofit.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机发布路线页面
 */
public class ChezhuPubActivity extends MySubActivity implements AMapLocationListener,  AMap.OnMarkerDragListener
        ,LocationSource, RouteSearch.OnRouteSearchListener {
    @InjectView(R.id.toolbar) Toolbar toolbar;
    @InjectView(R.id.top_left_bt) Button topLeftBt;
    @InjectView(R.id.leftArea) LinearLayout leftArea;
    @InjectView(R.id.top_right_bt) Button topRightBt;
    @InjectView(R.id.rightArea) LinearLayout rightArea;
    @InjectView(R.id.toolbar_title) TextView toolbarTitle;
    @InjectView(R.id.centerArea) LinearLayout centerArea;
    @InjectView(R.id.ibt_chezhu_pub_change) ImageButton change;
    @InjectView(R.id.et_chezhu_pub_first_input) EditText firstInput;
    @InjectView(R.id.et_chezhu_pub_second_input) EditText secondInput;
    @InjectView(R.id.rl_chezhu_pub_input) RelativeLayout inputArea;
    @InjectView(R.id.tv_chezhu_pub_km) TextView kmText;
    @InjectView(R.id.tv_chezhu_pub_start_time) TextView startTime;
    @InjectView(R.id.rl_chezhu_pub_start_time_area) RelativeLayout startTimeArea;
    @InjectView(R.id.lvwos_chezhu_pub_tujin_list) ListViewWithOutScrollBar tujinList;
    @InjectView(R.id.rl_chezhu_pub_tujin_time_add_area) RelativeLayout addTujinArea;
    @InjectView(R.id.tv_chezhu_pub_cheliang_hint) TextView cheliangHint;
    @InjectView(R.id.et_chezhu_pub_cheliang_select) EditText cheliangSelect;
    @InjectView(R.id.tv_chezhu_pub_phone_hint) TextView phoneHint;
    @InjectView(R.id.et_chezhu_pub_phone_edit) EditText phoneEdit;
    @InjectView(R.id.tv_chezhu_pub_count_hint) TextView countHint;
    @InjectView(R.id.et_chezhu_pub_count_selecter) EditText countSelecter;
    @InjectView(R.id.tv_chezhu_pub_price_hint) TextView priceHint;
    @InjectView(R.id.et_chezhu_pub_price_edit) EditText priceEdit;
    @InjectView(R.id.tv_chezhu_pub_dingqi_hint) TextView dingqiHint;
    @InjectView(R.id.et_chezhu_pub_dingqi_selecter) EditText dingqiSelecter;
    @InjectView(R.id.tv_chezhu_pub_buchong_hint) TextView buchongHint;
    @InjectView(R.id.et_chezhu_pub_buchong_edit) EditText buchongEdit;
    @InjectView(R.id.fbt_chezhu_pub_public) FlatButton publicBt;
    @InjectView(R.id.sv_chezhu_pub_main_scroll) ScrollView mainScroll;
    /**
     * map is the AMap MapView. onCreate, onResume, onPause, onSaveInstanceState and onDestroy each
     * forward to it, as the map view needs.
     */
    @InjectView(R.id.map) MapView map;
    /**
     * loginDialog is shown whenever an action needs a logged-in user and none is stored.
     * Confirming it redirects to LoginActivity.
     */
    private ThemeDialog loginDialog;
    /**
     * timeDialog writes its choice into departTime as a single string. onMyClick later splits that
     * string at the space into date and time, so the value must have the form "date time".
     */
    private TuJinTimeDialog timeDialog;
    /**
     * seatDialog starts with an upper bound of 100, which the passenger screen keeps. For a driver
     * it is rebuilt from the selected car each time the seat field is tapped.
     */
    private NumDialog seatDialog;
    private RuleTimeDialog ruleTimeDialog;
    /**
     * rrule is the recurrence object that is sent, as Gson JSON, with the line; rruleValue is only
     * its display text. Both are set by onEvent's RRULE_VALUE_GET branch. rruleValue is also set
     * from an edited order.
     */
    private Rrule rrule;
    private String rruleValue;
    /**
     * carsDialog stays null until the car field is tapped while confirmed cars exist. Publishing
     * falls back to its selection when car is still null.
     */
    private CarsDialog carsDialog;

    String departTime;
    private Car car;  // 选择的车辆

    private Zennoren api;
    private LineService lineService;

    private List<String> stringItems = new ArrayList<>(); // 临时没用
    private List<GeocodeSearch> geocodeSearches = new ArrayList<>();

    /**
     * distance holds the first path's distance from the last successful drive route search.
     * onMyClick divides it by 1000 for line_milleage, so 12345 is sent as "12.345".
     */
    private double distance;
    /**
     * points and passLocations are parallel: points[i] is the map position of passLocations[i],
     * and onDriveRouteSearched rebuilds passMarkers in the same order. An insert or removal has to
     * touch both lists at the same index, as cleanPoints, the drag handler and the ADD_LOCATION
     * branch do. Otherwise drags and submissions would pair a marker with the wrong location.
     */
    List<LatLonPoint> points = new ArrayList<>();  // 路线点集合
    List<MyLocation> passLocations = new ArrayList<>();  // 路过的点集合
    private List<MyLocation> locationCache = new ArrayList<>();

    /**
     * drivingMode is passed unchanged into every DriveRouteQuery built in this class.
     */
    int drivingMode = RouteSearch.DrivingDefault;

    /**
     * 导航路径相关
     **/
    AMap aMap;
    /**
     * adapter is built on the passLocations list itself, so changes to that list show up after
     * notifyDataSetChanged. Its getDeletes supplies the removed pass points that a modify
     * submission marks with _destroy.
     */
    PubLuAdapter adapter;
    RouteSearch routeSearch;
    /**
     * locationListener is the AMap callback handed to activate. It is null while location is
     * deactivated, and onLocationChanged ignores updates in that state.
     */
    private LocationSource.OnLocationChangedListener locationListener;
    /**
     * geocodeSearch turns a dragged marker's position back into an address. Its single listener
     * reads dragType and dragIndex to decide which location receives the name.
     */
    private GeocodeSearch geocodeSearch;
    /**
     * 以下是marker变量
     */
    private LocationManagerProxy locationManager;
    /**
     * locationMarker is the animated marker that initMapStyle creates and onLocationChanged moves
     * to each new fix.
     */
    private Marker locationMarker; // 定位 marker
    /**
     * startLocation and endLocation hold coordinates in the form that bd_encrypt produces and
     * bd_decrypt reads, and those coordinates are what gets submitted. startPoint and endPoint
     * hold the map positions used for markers and route queries.
     */
    MyLocation startLocation; // 起始点地址对象
    LatLonPoint startPoint; // 起始点位置
    private Marker startMarker; // 起点 marker
    MyLocation endLocation; // 终点地址对象
    LatLonPoint endPoint; // 终点位置
    private Marker endMarker; // 终点 marker
    private List<Marker> passMarkers = new ArrayList<Marker>(); // 途经点 marker 的集合

    int dragType; // ... 0表示起点，1代表途中点，2代表终点
    /**
     * dragIndex is the position, in passLocations and points, of the pass marker dragged last. It
     * is read only when dragType is 1.
     */
    int dragIndex;
    /**
     * With anchor (0.5, 1.0), the bottom centre of each marker icon sits on its point.
     */
    private float anchorU = 0.5f;  // marker图标的偏移位置
    private float anchorV = 1.0f; // marker图标的偏移位置

    private boolean modifyMode = false; // 是否修改模式
    private Order order; // 被修改的 order

    /**
     * Whether this screen publishes a driver's line. ChengkePubActivity, the passenger's screen,
     * answers false: its line has user_type "passenger" and no car, and seats are picked without one.
     */
    protected boolean isDriver() {
        return true;
    }

    @Override
    public String setTitle() {
        modifyMode = getIntent().getBooleanExtra("isModify", false);
        return modifyMode? "修改路线":"车主发布路线";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_chezhu_pub;
    }

    @Override
    public String getBackName() {
        // Uses the "backName" extra as the back label when it is non-empty. A missing or empty
        // extra falls back to the superclass label.
        String backName = getIntent().getStringExtra("backName");
        return TextUtils.isEmpty(backName)?super.getBackName() : backName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyMode = getIntent().getBooleanExtra("isModify", false);
        // The client is built with the configured base API, a timeout of 15 and setHasTry(false).
        // lineService, created from it, carries both the publish call and the update call.
        api = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi())
                .setContext(this)
                .setHasTry(false)
                .setTimeout(15)
                .build();
        lineService = api.createApi(LineService.class);
        loginDialog = new ThemeDialog(getContext(), "是否要登录");
        loginDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override public void onSure(View v) {
                MyApplication.getInstance().redirectTo(LoginActivity.class);
            }
        });
        timeDialog = new TuJinTimeDialog(this);
        timeDialog.setiSelectListener(new TuJinTimeDialog.ISelectListener() {
            @Override public void onItemSelect(View widget, String s) {
                departTime = s;
                startTime.setText(departTime);
            }
        });
        ruleTimeDialog = new RuleTimeDialog(this);
        seatDialog = new NumDialog(this, 100);
        seatDialog.setiSelectListener(new NumDialog.ISelectListener() {
            @Override public void onItemSelect(View widget, String s) {
                countSelecter.setText(s);
            }
        });
        // initMap runs before the mode branches below because they need aMap for markers and
        // camera moves, and routeSearch for queries.
        MapsInitializer.sdcardDir = Utils.getSdCacheDir(this);
        map.onCreate(savedInstanceState); // 此方法必须重写
        initMap();
        adapter = new PubLuAdapter(this, passLocations);
        tujinList.setAdapter(adapter);
        // Views registered with addClickListener are handled by onMyClick, which switches on the
        // view id.
        addClickListener(addTujinArea);
        addClickListener(firstInput);
        addClickListener(secondInput);
        addClickListener(publicBt);
        addClickListener(countSelecter);
        addClickListener(startTime);
        addClickListener(startTimeArea);
        addClickListener(cheliangSelect);
        addClickListener(dingqiHint);
        addClickListener(dingqiSelecter);
        change.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // A swap needs both ends. Otherwise a toast names the missing end, and the start
                // is checked first. Markers are not moved here; onDriveRouteSearched clears the
                // map and redraws start, end and pass markers from the swapped points. points
                // keeps its order, so the pass points go into the new query in the same sequence
                // as before.
                if (startLocation != null && endLocation != null) {
                    /* 1.置换数据的MyLocation对象 */
                    MyLocation temp = startLocation;
                    startLocation = endLocation;
                    endLocation = temp;
                    /* 2.置换输入框内容 */
                    firstInput.setText(startLocation.getName());
                    secondInput.setText(endLocation.getName());
                    /* 3.将起、终点数据置换，由于有一个中间点集合，所以不需要修改 */
                    LatLonPoint tempPoint = startPoint;
                    startPoint = endPoint;
                    endPoint = tempPoint;

                    /* 4.重新检索 */
                    final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
                    // 起始点、目的地、途经点、规避区域、道路偏好无途径点
                    final RouteSearch.DriveRouteQuery query = points.size() == 0 ?
                            new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode, null, null, "") :
                            new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode, cleanPoints(), null, "");
                    // Pass points go into the query as null when points is empty, and otherwise as
                    // cleanPoints(), which first strips unfilled (0, 0) placeholders. The progress
                    // dialog shown next is closed by every branch of onDriveRouteSearched.
                    routeSearch.calculateDriveRouteAsyn(query);
                    showProgressDialog(false);
                } else if (startLocation == null) {
                    ToastUtil.show(ChezhuPubActivity.this, "请填写起点信息后操作");
                    return;
                } else {
                    ToastUtil.show(ChezhuPubActivity.this, "请填写终点信息后操作");
                    return;
                }
            }
        });

        if (modifyMode) { // 修改模式
            publicBt.setText("确认修改");
            // The Order arrives as a sticky EventBus event and is removed right away, so a later
            // opening of this screen does not pick it up again. If no Order is present, the form
            // stays empty and no route is searched.
            order = EventBus.getDefault().getStickyEvent(Order.class);
            if (order != null) {
                EventBus.getDefault().removeStickyEvent(order);
                if (!TextUtils.isEmpty(order.getRrule())) {
                    // Only the display text is restored from the order. rrule itself stays null,
                    // and publishing adds a rrule only when that object is set.
                    rruleValue = order.getRrule();
                    dingqiSelecter.setText(rruleValue);
                }
                showOrder(order);
            }
        } else { // 非修改模式，从 MyApplication 获取定位数据
            // A new line starts with the logged-in user's phone number in the phone field, and it
            // stays editable.
            User user = UserDbService.getInstance(getContext()).getLoginUser();
            if (user != null) { // 手机号码由已登录用户给出
                phoneEdit.setText(user.getPhone());
            }
            MyApplication myApp = (MyApplication) MyApplication.getInstance();
            MyLocation myLocation = myApp.getMyLocation();
            // The app's last known location becomes the start only when latitude, longitude and
            // name are all present. Otherwise the first field's hint asks for a start.
            if (myLocation != null
                    && myLocation.getLatitude() != null
                    && myLocation.getLongitude() != null
                    && !TextUtils.isEmpty(myLocation.getName())) {
                startLocation = new MyLocation();
                startLocation.setName(myLocation.getName());
                startLocation.setLatitude(myLocation.getLatitude());
                startLocation.setLongitude(myLocation.getLongitude());
                // bd_decrypt converts the stored coordinates into map coordinates. Its element 1
                // becomes the latitude and element 0 the longitude of startPoint.
                double[] latlng_gbk =
                        LocationTools.bd_decrypt(myLocation.getLatitude(), myLocation.getLongitude());
                startPoint = new LatLonPoint(latlng_gbk[1], latlng_gbk[0]);// 注意纬经度需要反转
                // The start gets a draggable tip marker with its hint window open, and the camera
                // zooms to 15 on it. No route is searched yet because there is no end.
                startMarker = addTipMarker(R.drawable.start_point, startPoint); // 起点marker
                aMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(Utils.convertToLatLng(startPoint), 15));
            } else {
                firstInput.setHint("定位错误，请填写起点信息");
            }
        }

        /* 车辆数据 */
        User lUser = UserDbService.getInstance(getContext()).getLoginUser();
        // Without a logged-in user no cars are listed. Only cars whose identity_status
        // is "confirmed" are listed, and the first one is preselected.
        List<Car> cars = lUser == null ? new ArrayList<Car>() : CarDbService.getInstance(getContext()).queryBuild(
                CarDao.Properties.UserId.eq(lUser.getId()), CarDao.Properties.Identity_status.eq("confirmed"));
        // On the passenger screen isDriver() is false, so car stays null even when cars are
        // listed, and publishing sends no car id.
        if (isDriver() && cars.size() > 0) {
            car = cars.get(0);
            cheliangSelect.setText(car.getType() + " " + car.getBarnd_name() + " " + car.getPlate_no());
        }

    }

    /**
     * 打开修改模式时，初始化出发点，终点，途中点，以及计算路径
     * @param order 修改的订单
     */
    private void showOrder(Order order) {
        // An order that has a Line is filled entirely by showLine, so the order's own fields below
        // are skipped.
        if (order.getLine() != null) {
            showLine(order.getLine());
            return;
        }
        kmText.setText(Utils.distanceFormat(order.getLine_milleage()));
        // departTime is rebuilt as date + " " + time, so Utils.spaceSplit at publish yields the
        // two parts again.
        departTime = order.getDepart_date() + " " + order.getDepart_time();
        startTime.setText(departTime);
        phoneEdit.setText(order.getUser_phone());
        countSelecter.setText(String.valueOf(order.getLine_participants()));
        priceEdit.setText(Utils.moneyFormat(order.getLine_price()));
        buchongEdit.setText(order.getLine_remark());
        car = order.getCar(); // 车辆初始化
        if (car != null) cheliangSelect.setText(car.getType() + " " + car.getBarnd_name() + " " + car.getPlate_no());
        /* 地址初始化 */
        for (Location location : order.getLocations()) {
            if (TextUtils.equals(location.getType(), "start")) {
                startLocation = new MyLocation();
                startLocation.setId(location.getId());
                startLocation.setOrder(location.getOrder());
                startLocation.setLatitude(location.getLatitude());
                startLocation.setLongitude(location.getLongitude());
                startLocation.setName(location.getName());
                firstInput.setText(location.getName());
                double[] latlng_gbk =
                        LocationTools.bd_decrypt(startLocation.getLatitude(), startLocation.getLongitude());
                startPoint = new LatLonPoint(latlng_gbk[1], latlng_gbk[0]);
            } else if (TextUtils.equals(location.getType(), "end")) {
                endLocation = new MyLocation();
                endLocation.setId(location.getId());
                endLocation.setOrder(location.getOrder());
                endLocation.setLatitude(location.getLatitude());
                endLocation.setLongitude(location.getLongitude());
                endLocation.setName(location.getName());
                secondInput.setText(location.getName());
                double[] latlng_gbk =
                        LocationTools.bd_decrypt(endLocation.getLatitude(), endLocation.getLongitude());
                endPoint = new LatLonPoint(latlng_gbk[1], latlng_gbk[0]);
            } else {
                // pass 类型 location 记录
                MyLocation passLocation = new MyLocation();
                passLocation.setId(location.getId());
                passLocation.setOrder(location.getOrder());
                passLocation.setLatitude(location.getLatitude());
                passLocation.setLongitude(location.getLongitude());
                passLocation.setName(location.getName());
                passLocation.setTime(location.getReach_date() + " " + location.getReach_time());
                // passLocations and points are appended together, so passLocations[i] and
                // points[i] describe the same stop.
                passLocations.add(passLocation);
                double[] latlng_gbk =
                        LocationTools.bd_decrypt(passLocation.getLatitude(), passLocation.getLongitude());
                LatLonPoint point = new LatLonPoint(latlng_gbk[1], latlng_gbk[0]);
                points.add(point);
            }
        }
        // 初始化途中点适配器
        if (passLocations.size() > 0) { adapter.notifyDataSetChanged(); }

        // 准备计算路线
        if (startPoint != null && endPoint != null) {
            /* 5.检索 */
            final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
            // 起始点、目的地、途经点、规避区域、道路偏好无途径点
            final RouteSearch.DriveRouteQuery query = points.size() == 0 ?
                    new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode, null, null, "") :
                    new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode, cleanPoints(), null, "");
            // The query is posted to this thread's Handler, so the progress dialog and the search
            // start after onCreate has finished rather than inside it. If the order lacks a start
            // or an end, no search is made and kmText keeps the stored mileage.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    showProgressDialog(false);
                    routeSearch.calculateDriveRouteAsyn(query);
                }
            });
        }
    }

    /**
     * 修改模式，给出路线
     */
    private void showLine(Line line) {
        // Takes the text fields from the Line, but the car and the locations from the order field.
        // order must already be set, as onCreate does before calling showOrder.
        kmText.setText(Utils.distanceFormat(line.getLine_milleage()));
        departTime = line.getDepart_date() + " " + line.getDepart_time();
        startTime.setText(departTime);
        phoneEdit.setText(line.getUser_phone());
        countSelecter.setText(String.valueOf(line.getLine_participants()));
        priceEdit.setText(Utils.moneyFormat(line.getLine_price()));
        buchongEdit.setText(line.getLine_remark());
        car = order.getCar(); // 车辆初始化
        if (car != null) cheliangSelect.setText(car.getType() + " " + car.getBarnd_name() + " " + car.getPlate_no());
        /* 地址初始化 */
        for (Location location : order.getLocations()) {
            if (TextUtils.equals(location.getType(), "start")) {
                startLocation = new MyLocation();
                startLocation.setId(location.getId());
                startLocation.setLatitude(location.getLatitude());
                startLocation.setLongitude(location.getLongitude());
                startLocation.setName(location.getName());
                firstInput.setText(location.getName());
                double[] latlng_gbk =
                        LocationTools.bd_decrypt(startLocation.getLatitude(), startLocation.getLongitude());
                startPoint = new LatLonPoint(latlng_gbk[1], latlng_gbk[0]);
            } else if (TextUtils.equals(location.getType(), "end")) {
                endLocation = new MyLocation();
                endLocation.setId(location.getId());
                endLocation.setLatitude(location.getLatitude());
                endLocation.setLongitude(location.getLongitude());
                endLocation.setName(location.getName());
                secondInput.setText(location.getName());
                double[] latlng_gbk =
                        LocationTools.bd_decrypt(endLocation.getLatitude(), endLocation.getLongitude());
                endPoint = new LatLonPoint(latlng_gbk[1], latlng_gbk[0]);
            } else {
                // pass 类型 location 记录
                MyLocation passLocation = new MyLocation();
                // Unlike showOrder, pass points here get no order value and no time. On a modify
                // submission each of them is therefore sent with order i + 2, as a newly added
                // point would be.
                passLocation.setId(location.getId());
                passLocation.setLatitude(location.getLatitude());
                passLocation.setLongitude(location.getLongitude());
                passLocation.setName(location.getName());
                passLocations.add(passLocation);
                double[] latlng_gbk =
                        LocationTools.bd_decrypt(passLocation.getLatitude(), passLocation.getLongitude());
                LatLonPoint point = new LatLonPoint(latlng_gbk[1], latlng_gbk[0]);
                points.add(point);
            }
        }
        // 初始化途中点适配器
        if (passLocations.size() > 0) { adapter.notifyDataSetChanged(); }

        // 准备计算路线
        if (startPoint != null && endPoint != null) {
            /* 5.检索 */
            final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
            // 起始点、目的地、途经点、规避区域、道路偏好无途径点
            final RouteSearch.DriveRouteQuery query = points.size() == 0 ?
                    new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode, null, null, "") :
                    new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode, cleanPoints(), null, "");
            // Posted for the same reason as in showOrder: the dialog and the search begin once
            // onCreate has returned.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    showProgressDialog(false);
                    routeSearch.calculateDriveRouteAsyn(query);
                }
            });
        }
    }

    /**
     * 删除没有正确填写的行程点
     */
    final List<LatLonPoint> cleanPoints() {
        // Collects the indices of points whose latitude and longitude are both 0, the placeholders
        // added by the add-pass-point click. For example, points [A, (0,0), B, (0,0)] gives
        // deleteList [1, 3]. Removing 3 and then 1 leaves [A, B] in both lists. Removing from the
        // front would shift the second placeholder from index 3 to 2.
        List<Integer> deleteList = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            LatLonPoint point = points.get(i);
            if (point.getLatitude() == 0 && point.getLongitude() == 0 ) {
                deleteList.add(i); // 纬经度都未空，则是无效值
            }
        }
        if (deleteList.size() > 0) {
            // 从后往前删除，避免下标错位
            for (int i = deleteList.size() - 1; i >= 0; i--) {
                // Assigning to int unboxes the Integer, so List.remove(int) removes by position.
                // Passing the Integer itself would call remove(Object) and match no element.
                int index = deleteList.get(i);
                passLocations.remove(index);
                points.remove(index);
            }
            adapter.notifyDataSetChanged();
        }
        // Returns the points field itself, not a copy, after passLocations and points have been
        // trimmed together and the list view refreshed.
        return points;
    }

    @Override public void onMyClick(View v) {
        // One Bundle serves the location cases. inputType 0 means start and 2 means end, the same
        // codes that ADD_LOCATION events carry in getType.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.et_chezhu_pub_first_input:
                String firstCache = firstInput.getText().toString();
                bundle.putInt("inputType", 0);
                if (!TextUtils.isEmpty(firstCache)) {
                    // A filled field posts its current location as a sticky event before opening
                    // LocationSearchActivity. An empty field opens the search with only inputType.
                    EventBus.getDefault().postSticky(startLocation);
                    directTo(LocationSearchActivity.class, bundle);
                } else {
                    directTo(LocationSearchActivity.class, bundle);
                }
                break;
            case R.id.et_chezhu_pub_second_input:
                String secondCache = secondInput.getText().toString();
                bundle.putInt("inputType", 2);
                if (!TextUtils.isEmpty(secondCache)) {
                    EventBus.getDefault().postSticky(endLocation);
                    directTo(LocationSearchActivity.class, bundle);
                } else {
                    directTo(LocationSearchActivity.class, bundle);
                }
                break;
            case R.id.publicBt: {
                String phone = phoneEdit.getText().toString();
                String seat = countSelecter.getText().toString();
                String price = priceEdit.getText().toString();
                String remark = buchongEdit.getText().toString();
                // The checks run in this order, and the first failure shows its toast and returns,
                // so nothing is sent. An empty kmText means no route distance has been shown yet.
                // The car check applies only on the driver screen.
                if (startLocation == null) {
                    ToastUtil.show(getContext(), "请输入起点信息");
                    return;
                } else if (endLocation == null) {
                    ToastUtil.show(getContext(), "请输入终点信息");
                    return;
                } else if (TextUtils.isEmpty(kmText.getText().toString())) {
                    ToastUtil.show(getContext(), "请等待计算距离");
                    return;
                } else if (TextUtils.isEmpty(departTime)) {
                    ToastUtil.show(getContext(), "请选择出发日期");
                    return;
                } else if (isDriver() && TextUtils.isEmpty(cheliangSelect.getText().toString())) {
                    ToastUtil.show(getContext(), "请选择出行车辆");
                    return;
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(getContext(), "请输入您的电话号码");
                    return;
                } else if (TextUtils.isEmpty(seat)) {
                    ToastUtil.show(getContext(), "请选择您所需的座位数");
                    return;
                } else if (TextUtils.isEmpty(price)) {
                    ToastUtil.show(getContext(), "请输入您期望的单人费用");
                    return;
                }
                PubLine model = new PubLine();
                model.setLine_depart_address(startLocation.getName());
                model.setLine_dest_address(endLocation.getName());
                // spaceSplit of departTime gives [0] as the date and [1] as the time, so
                // departTime must hold exactly that "date time" shape.
                String[] datetime = Utils.spaceSplit(departTime);
                model.setDepart_date(datetime[0]);
                model.setDepart_time(datetime[1]);
                model.setLine_milleage(String.valueOf(distance / 1000));
                // car is the preselected one or the one last picked in carsDialog. If neither
                // exists (the passenger's line), no car id is set.
                if (car != null) {
                    model.setPzz_car_id(String.valueOf(car.getId()));
                } else if (carsDialog != null) {
                    car = carsDialog.getSelectCar();
                    // break leaves the switch, so, as with the checks above, no request is made
                    // when the dialog has no selection.
                    if (car == null) { ToastUtil.show(getContext(), "请选择可用车辆"); break; }
                    model.setPzz_car_id(String.valueOf(car.getId()));
                }
                model.setUser_phone(phone);
                // user_type follows isDriver(), so the same form serves both the driver line and
                // the passenger line.
                model.setUser_type(isDriver() ? "driver" : "passenger");
                model.setLine_participants(seat);
                model.setLine_price(price);
                if (!TextUtils.isEmpty(remark)) {
                    model.setLine_remark(remark);
                }
                /* 封装location数组 */
                List<PubLocation> locations = new ArrayList<>();
                /* 1.开始点 */
                PubLocation startL = new PubLocation();
                startL.setName(startLocation.getName());
                // In a new line with two pass points, the start gets order "1", the pass points
                // "2" and "3", and the end "4". In modify mode the start and end carry no order,
                // only their id when they have one.
                if (!modifyMode) {
                    startL.setOrder("1");
                }
                startL.setType("start");
                // Lnglat is a WKT POINT with longitude before latitude. It is built from the
                // MyLocation coordinates, not from the map-side startPoint.
                startL.setLnglat("POINT("+startLocation.getLongitude()+" "+startLocation.getLatitude()+")");
                /* 如果是修改模式，且已有id，则添加id */
                if (modifyMode && startLocation.getId() != null) {
                    startL.setId(String.valueOf(startLocation.getId()));
                }
                locations.add(startL);
                /* 2.传递点 */
                for (int i = 0; i < passLocations.size(); i++) {

                    PubLocation passL = new PubLocation();
                    passL.setName(passLocations.get(i).getName());
                    passL.setType("pass");
                    passL.setLnglat("POINT(" + passLocations.get(i).getLongitude() + " " +
                            passLocations.get(i).getLatitude() + ")");
                    // In modify mode a pass point sends its id when it has one. It sends an order
                    // only when it has none yet, which is the case for points added during this
                    // edit. Its order i + 2 counts on from the start's 1.
                    if (modifyMode) { // 修改模式
                        if (passLocations.get(i).getId() != null) {
                            passL.setId(String.valueOf(passLocations.get(i).getId()));
                        }
                        if (passLocations.get(i).getOrder() == null) { // 表示是新添加的locations
                            passL.setOrder(String.valueOf(i + 2));
                        }
                    } else { // 非修改模式
                        passL.setOrder(String.valueOf(i + 2));
                    }

                    // The reach date and time are split from the stored "date time" string only
                    // when a time was set for that pass point.
                    if (!TextUtils.isEmpty(passLocations.get(i).getTime())) {
                        String[] datetime1 = Utils.spaceSplit(passLocations.get(i).getTime());
                        passL.setReach_date(datetime1[0]);
                        passL.setReach_time(datetime1[1]);
                    }
                    locations.add(passL);
                }

                /* 修改模式下，被删除的途经点以删除标记提交 */
                if (modifyMode && adapter.getDeletes().size() > 0) {
                    for (MyLocation location : adapter.getDeletes()) {
                        PubLocation passL = new PubLocation();
                        passL.setId(String.valueOf(location.getId()));
                        passL.set_destroy(true);
                        locations.add(passL);
                    }
                }

                /* 3.结束点 */
                PubLocation endL = new PubLocation();
                endL.setName(endLocation.getName());
                if (!modifyMode) {
                    endL.setOrder(String.valueOf(passLocations.size() + 2));
                }
                endL.setType("end");
                endL.setLnglat("POINT(" + endLocation.getLongitude() + " " +
                        endLocation.getLatitude() + ")");
                /* 如果是修改模式，且已有id，则添加id */
                if (modifyMode && endLocation.getId() != null) {
                    endL.setId(String.valueOf(endLocation.getId()));
                }
                locations.add(endL);


                model.setLocations_attributes(locations);
                if (rrule != null) {
                    model.setRrule(new Gson().toJson(rrule));
                }
                // modifyMode selects updateOrderLine with the order loaded in onCreate; otherwise
                // a new line is published.
                if (modifyMode) {
                    updateOrderLine(order, model);
                } else {
                    publishLine(model);
                }
                break;
            }
            case R.id.rl_chezhu_pub_tujin_time_add_area:
                // Adding a pass point needs both endpoints. It appends an empty MyLocation, a (0,
                // 0) placeholder in points and a GeocodeSearch; no marker is placed and no search
                // runs here. If the next route query runs before the point is filled, cleanPoints
                // drops the placeholder pair.
                if (startPoint == null) {
                    ToastUtil.show(getContext(), "请输入起点");
                    break;
                } else if (endPoint == null) {
                    ToastUtil.show(getContext(), "请输入终点");
                    break;
                }
                MyLocation location = new MyLocation();
                passLocations.add(location);
                adapter.notifyDataSetChanged();
                geocodeSearches.add(new GeocodeSearch(ChezhuPubActivity.this));
                points.add(new LatLonPoint(0, 0));
                break;
            case R.id.rl_chezhu_pub_start_time_area:
            case R.id.tv_chezhu_pub_start_time:
                // The time row and its text both open the same dialog, whose choice sets
                // departTime.
                AlertUtil.showDialog(timeDialog);
                break;
            case R.id.et_chezhu_pub_count_selecter:
                if (!isDriver()) { AlertUtil.showDialog(seatDialog); break; } // 乘客: 无车辆，1-100 座
                // For a driver, the seat dialog is rebuilt for the chosen car with a bound one
                // below its seat count; a 5-seat car gives 4. Without a car, a toast asks for one
                // first.
                if (car != null) {
                    seatDialog = new NumDialog(this, car.getSeats() - 1);
                    seatDialog.setiSelectListener(new NumDialog.ISelectListener() {
                        @Override public void onItemSelect(View widget, String s) {
                            countSelecter.setText(s);
                        }
                    });
                    AlertUtil.showDialog(seatDialog);
                } else {
                    ToastUtil.show(getContext(), "请先选择可用车辆后操作!");
                }
                break;
            case R.id.tv_chezhu_pub_dingqi_hint:
            case R.id.et_chezhu_pub_dingqi_selecter: // 选择定期
                // The recurrence dialog is opened here. rrule and rruleValue are filled only in
                // onEvent's RRULE_VALUE_GET branch.
                AlertUtil.showDialog(ruleTimeDialog);
                break;
            case R.id.et_chezhu_pub_cheliang_select: // 选择车辆
                // Picking a car needs a login and lists only cars whose identity_status is
                // "confirmed". If no car is set yet, the first one becomes car. The dialog is
                // rebuilt on each tap from the current list, and a selection stores both the car
                // and its label text.
                UserDbService userDbService = UserDbService.getInstance(getContext());
                User loginUser = userDbService.getLoginUser();
                if (loginUser == null) { AlertUtil.showDialog(loginDialog); break; }
                List<Car> cars = CarDbService.getInstance(getContext()).queryBuild(
                        CarDao.Properties.UserId.eq(loginUser.getId()), CarDao.Properties.Identity_status.eq("confirmed"));
                if (cars.size() > 0) {
                    if (car == null) car = cars.get(0);
                    carsDialog = new CarsDialog(this, cars);
                    carsDialog.setiSelectListener(new CarsDialog.ISelectListener() {
                        @Override public void onItemSelect(View widget, String s) {
                            car = carsDialog.getSelectCar();
                            cheliangSelect.setText(s);
                        }
                    });
                    AlertUtil.showDialog(carsDialog);
                } else {
                    ToastUtil.show(getContext(), "没有可用车辆");
                }
                break;
        }
    }

    /**
     * 提交数据
     * @param pubLine 封装后的数值
     */
    private void publishLine(PubLine pubLine) {
        // The stored token is decrypted with AppConfig's Blowfish and sent along with the line.
        // The request is enqueued first and the progress dialog shown after it. On success the
        // dialog is closed, the screen finishes and a toast confirms. Without a login the login
        // dialog opens and nothing is sent.
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            lineService.pubLine(
                    AppConfig.getBlowfish().decrypt(user.getToken()), pubLine)
                    .enqueue(new MyCallback<SuccessModel>(getContext()) {
                        @Override public void onSuccess(Response<SuccessModel> response) {
                            closeProgressDialog();
                            finish();
                            ToastUtil.show(ChezhuPubActivity.this.getContext(), "发布成功");
                        }
                    });
            showProgressDialog("处理中...");
        } else {
            AlertUtil.showDialog(loginDialog);
        }
    }

    private void updateOrderLine(Order order, PubLine pubLine) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            // Uses the Line's id when the order has a Line, the same choice showOrder made when
            // filling the form; otherwise it uses the order's own id.
            Long lineId = order.getLine() != null ? order.getLine().getId() : order.getId();
            lineService.updateLine(
                    AppConfig.getBlowfish().decrypt(user.getToken()), lineId, pubLine)
                    .enqueue(new MyCallback<Order>(getContext()) {
                        @Override public void onSuccess(Response<Order> response) {
                            closeProgressDialog();
                            /* 事件附带原对象回传回来 */
                            RefreshEvent refreshEvent = new RefreshEvent();
                            refreshEvent.setRefreshType(RefreshEvent.RefreshType.UPDATE_LINE_REFRESH);
                            refreshEvent.setOrder(response.body());
                            // The event is posted sticky, so a screen that registers after this
                            // one has finished still receives the updated order in the event.
                            EventBus.getDefault().postSticky(refreshEvent);
                            /* 页面退出 */
                            finish();
                            ToastUtil.show(ChezhuPubActivity.this.getContext(), "更新成功");
                        }
                    });
            showProgressDialog("处理中...");
        } else {
            AlertUtil.showDialog(loginDialog);
        }
    }

    @Override
    public void onEvent(BaseEvent baseEvent) {
        // Each refresh type is tested in its own if. Each handled event is removed from the sticky
        // store after use, except APP_LOCATION_REFRESH, so a second registration does not replay
        // it.
        super.onEvent(baseEvent);
        if (baseEvent instanceof RefreshEvent) {
            RefreshEvent refreshEvent = (RefreshEvent) baseEvent;
            /* 1.更新定期推荐内容 */
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.RRULE_VALUE_GET) {
                // Stores the recurrence object that publishing serializes, and shows its text in
                // the recurrence field.
                rrule = refreshEvent.getRrule();
                rruleValue = refreshEvent.getRruleValue();
                dingqiSelecter.setText(rruleValue);
                EventBus.getDefault().removeStickyEvent(refreshEvent);
            }

            /* 2.app再次获取定位 */
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.APP_LOCATION_REFRESH) {
                // Replaces the start with the app's newest location, with the same presence checks
                // and bd_decrypt conversion that onCreate uses for a new line.
                MyApplication myApp = (MyApplication) MyApplication.getInstance();
                MyLocation myLocation = myApp.getMyLocation();
                if (myLocation != null
                        && myLocation.getLatitude() != null
                        && myLocation.getLongitude() != null
                        && !TextUtils.isEmpty(myLocation.getName())) {
                    startLocation = new MyLocation();
                    startLocation.setName(myLocation.getName());
                    startLocation.setLatitude(myLocation.getLatitude());
                    startLocation.setLongitude(myLocation.getLongitude());
                    double[] latlng_gbk =
                            LocationTools.bd_decrypt(myLocation.getLatitude(), myLocation.getLongitude());
                    startPoint = new LatLonPoint(latlng_gbk[1], latlng_gbk[0]);// 注意纬经度需要反转
                    startMarker = addTipMarker(R.drawable.start_point, startPoint); // 起点marker
                    aMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(Utils.convertToLatLng(startPoint), 15));
                } else {
                    firstInput.setHint("定位错误，请填写起点信息");
                }
            }

            /* 3.移除途径点 */
            if (refreshEvent.getRefreshType()== RefreshEvent.RefreshType.DELETE_LOCATION) {
                // Removes the given position from points and passMarkers, then searches again with
                // the current startPoint and endPoint. passLocations is not changed in this
                // branch.
                points.remove(refreshEvent.getPosition());
                passMarkers.remove(refreshEvent.getPosition());
                /* 检索 */
                final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
                // 起始点、目的地、途经点、规避区域、道路偏好无途径点
                final RouteSearch.DriveRouteQuery query = points.size() == 0 ?
                        new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode, null, null, "") :
                        new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode, cleanPoints(), null, "");
                routeSearch.calculateDriveRouteAsyn(query);
                showProgressDialog(false);
                EventBus.getDefault().removeStickyEvent(refreshEvent);
            }

            /* 4.获取 POI 信息 */
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.ADD_LOCATION) {
                // 起点 和 终点 同时只有一个地址
                if (refreshEvent.getType() == 0) { /* 0:开始点 */
                    /* 1.更新开始点数据 */
                    if (startLocation == null) {
                        startLocation = new MyLocation();
                    }
                    // Coordinates come from the event's MyLocation, while startPoint is taken
                    // straight from the event's LatLng without conversion. The old marker is
                    // removed first, so only one start marker stays on the map.
                    startLocation.setLatitude(refreshEvent.getMyLocation().getLatitude());
                    startLocation.setLongitude(refreshEvent.getMyLocation().getLongitude());
                    startLocation.setName(refreshEvent.getMyLocation().getName());
                    firstInput.setText(startLocation.getName());
                    startPoint = new LatLonPoint(refreshEvent.getLatLng().latitude, refreshEvent.getLatLng().longitude);
                    if (startMarker != null) startMarker.remove();
                    startMarker = addTipMarker(R.drawable.start_point, startPoint); // 起点marker
                    // 如果有终点，则直接获取路线
                    if (endPoint != null) {
                        /* 5.检索 */
                        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
                        // 起始点、目的地、途经点、规避区域、道路偏好无途径点
                        final RouteSearch.DriveRouteQuery query = points.size() == 0 ?
                                new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode, null, null, "") :
                                new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode, cleanPoints(), null, "");
                        routeSearch.calculateDriveRouteAsyn(query);
                        showProgressDialog(false);
                        EventBus.getDefault().removeStickyEvent(refreshEvent);
                    } else {
                        aMap.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(refreshEvent.getLatLng(), 15));
                    }
                    EventBus.getDefault().removeStickyEvent(refreshEvent);
                }
                if (refreshEvent.getType() == 2) { /* 2:终点 */
                    if (endLocation == null) {
                        endLocation = new MyLocation();
                    }
                    endLocation.setLatitude(refreshEvent.getMyLocation().getLatitude());
                    endLocation.setLongitude(refreshEvent.getMyLocation().getLongitude());
                    endLocation.setName(refreshEvent.getMyLocation().getName());
                    secondInput.setText(endLocation.getName());
                    if (endMarker != null) endMarker.remove();
                    // The end marker is built inline. It is draggable like the tip marker but
                    // opens no hint window.
                    endMarker = aMap.addMarker(
                            new MarkerOptions().anchor(anchorU, anchorV)
                                    .draggable(true)
                                    .setFlat(true)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.end_point))
                                    .position(refreshEvent.getLatLng()));
                    endPoint = new LatLonPoint(refreshEvent.getLatLng().latitude, refreshEvent.getLatLng().longitude);
                    if (startPoint != null) {
                        /* 5.检索 */
                        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
                        // 起始点、目的地、途经点、规避区域、道路偏好无途径点
                        final RouteSearch.DriveRouteQuery query = points.size() == 0 ?
                                new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode, null, null, "") :
                                new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode, cleanPoints(), null, "");
                        routeSearch.calculateDriveRouteAsyn(query);
                        showProgressDialog(false);
                        EventBus.getDefault().removeStickyEvent(refreshEvent);
                    } else {
                        ToastUtil.show(this, "请输入起点信息");
                        EventBus.getDefault().removeStickyEvent(refreshEvent);
                    }
                }
                if (refreshEvent.getType() == 1) { /* 1:途中点 */
                    LatLonPoint point = new LatLonPoint(refreshEvent.getLatLng().latitude, refreshEvent.getLatLng().longitude);
                    // Position -1 appends a new pass point. Any other position replaces the entry
                    // at that index in both passLocations and points. An existing id is kept so
                    // the update targets the same record, but the old order and time are dropped.
                    if (refreshEvent.getPosition() != -1) {
                        /* 修改之前数据 */
                        MyLocation location = passLocations.get(refreshEvent.getPosition());
                        /* 1.1.删除旧的数据 */
                        passLocations.remove(refreshEvent.getPosition());
                        /* 1.2.新建新数据，存入 */
                        MyLocation cacheLocation = new MyLocation();
                        if (location.getId() != null) {
                            cacheLocation.setId(location.getId());
                        }
                        cacheLocation.setLatitude(refreshEvent.getMyLocation().getLatitude());
                        cacheLocation.setLongitude(refreshEvent.getMyLocation().getLongitude());
                        cacheLocation.setName(refreshEvent.getMyLocation().getName());
                        passLocations.add(refreshEvent.getPosition(), cacheLocation);

                        /* 2.修改 points */
                        points.remove(refreshEvent.getPosition());
                        points.add(refreshEvent.getPosition(), point);
                    } else {
                        passLocations.add(refreshEvent.getMyLocation());
                        points.add(point);
                    }
                    /* 标记到地图 */
                    passMarkers.add(addPointMarker(R.drawable.pass_point, point));
                    if (startPoint != null && endPoint != null) {
                        /* 5.检索 */
                        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
                        // 起始点、目的地、途经点、规避区域、道路偏好无途径点
                        final RouteSearch.DriveRouteQuery query = points.size() == 0 ?
                                new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode, null, null, "") :
                                new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode, cleanPoints(), null, "");
                        routeSearch.calculateDriveRouteAsyn(query);
                        showProgressDialog(false);
                    }
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().removeStickyEvent(refreshEvent);
                }
            }
        }
    }

    private void initMap() {
        // aMap is fetched and styled only once, while routeSearch and geocodeSearch are created,
        // with their listeners, on each call.
        if (aMap == null) {
            aMap = map.getMap();
            initMapStyle();
        }
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        // While a finger is on the map, the ScrollView may not intercept touches, so drags pan the
        // map instead of scrolling the form. ACTION_UP hands scrolling back to it.
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override public void onTouch(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mainScroll.requestDisallowInterceptTouchEvent(false);
                } else {
                    mainScroll.requestDisallowInterceptTouchEvent(true);
                }
            }
        });
        aMap.setOnMarkerDragListener(this);

        /* 地址 和 经纬度的转化 */
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                closeProgressDialog();
                // rCode 0 is the success path. The address goes to the field chosen by dragType.
                // For dragType 0 or 2 the MyLocation already exists, because the drag handler
                // wrote coordinates into it before asking for the address.
                if (rCode == 0) {
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                            && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                        String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        if (dragType == 0) {
                            firstInput.setText(address);
                            startLocation.setName(address);
                        } else if (dragType == 2) {
                            secondInput.setText(address);
                            endLocation.setName(address);
                        } else {
                            passLocations.get(dragIndex).setName(address);
                        }

                        // 没有终点就暂时不会查线路
                        if (endPoint != null) {
                            /* 5.检索 */
                            final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
                            // 起始点、目的地、途经点、规避区域、道路偏好无途径点
                            final RouteSearch.DriveRouteQuery query = points.size() > 0 ?
                                    new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode, cleanPoints(), null, "") :
                                    new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode, null, null, "");
                            routeSearch.calculateDriveRouteAsyn(query);
                            showProgressDialog(false);
                        } else {
                            aMap.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(Utils.convertToLatLng(startPoint), 15));
                        }

                        // Only pass point names appear in the adapter's list, so only that case
                        // needs a refresh.
                        if (dragType == 1) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtil.show(ChezhuPubActivity.this, "没有该位置信息");
                    }
                } else if (rCode == 27) {
                    ToastUtil.show(ChezhuPubActivity.this, "没有网络");
                } else if (rCode == 32) {
                    ToastUtil.show(ChezhuPubActivity.this, "");
                } else {
                    ToastUtil.show(ChezhuPubActivity.this, "其他错误:" + rCode);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
            }
        });
    }

    /**
     * 设置地图样式
     */
    private void initMapStyle() {
        // Six frames for the animated locationMarker, cycled with a period of 50.
        ArrayList<BitmapDescriptor>  giflist = new ArrayList<BitmapDescriptor>();
        giflist.add(
                BitmapDescriptorFactory.fromResource(R.drawable.signpostphone));
        giflist.add(
                BitmapDescriptorFactory.fromResource(R.drawable.tapecarphone));
        giflist.add(
                BitmapDescriptorFactory.fromResource(R.drawable.autotruckphone));
        giflist.add(
                BitmapDescriptorFactory.fromResource(R.drawable.truckphone));
        giflist.add(
                BitmapDescriptorFactory.fromResource(R.drawable.truck2one));
        giflist.add(
                BitmapDescriptorFactory.fromResource(R.drawable.frontphone));
        locationMarker = aMap
                .addMarker(new MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .icons(giflist)
                        .period(50));
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.location_marker));
        myLocationStyle.strokeColor(Color.BLACK);
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));
        myLocationStyle.strokeWidth(0.1f);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationRotateAngle(180);
        // setLocationSource(this) together with setMyLocationEnabled(true) makes AMap call
        // activate and deactivate on this activity.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationType(
                AMap.LOCATION_TYPE_LOCATE);
    }

    @Override public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
    }

    @Override public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Only errorCode 0 with at least one path updates the form. Only the first path is used,
        // for both the distance and the drawing.
        if (errorCode == 0) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    final DrivePath drivePath = result.getPaths().get(0);
                    distance = drivePath.getDistance();

                    // kmText being non-empty is what later lets the publish check pass.
                    kmText.setText(Utils.distanceFormat(distance));
                    /* 解决多次搜索 marker 产生多个的问题 */
                    aMap.clear();
                    /* 路线覆盖图层 */
                    MyRouteOverlay drivingRouteOverlay =
                            new MyRouteOverlay(this, aMap, drivePath,
                                    result.getStartPos(),
                                    result.getTargetPos(), points);
                    // 是否显示转弯点
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    // aMap.clear removes every marker, including the start, end and pass markers,
                    // which is why all three kinds are added again below. Start and end come back
                    // as plain markers without the hint window.
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                    drivingRouteOverlay.setThroughPointIconVisibility(false);
                    // The re-created markers replace the fields, so onMarkerDragEnd compares
                    // against the markers now on the map. passMarkers is rebuilt in points order,
                    // keeping index i matched with points and passLocations.
                    startMarker = addPointMarker(R.drawable.start_point, startPoint);
                    endMarker = addPointMarker(R.drawable.end_point, endPoint);
                    passMarkers.clear();
                    for (LatLonPoint point : points) {
                        passMarkers.add(addPointMarker(R.drawable.pass_point, point));
                    }
                    // Every branch of this method closes the progress dialog that the caller
                    // opened before the search.
                    closeProgressDialog();
                } else {
                    closeProgressDialog();
                    ToastUtil.show(this, "没有路径规划信息");
                }
            } else {
                closeProgressDialog();
                ToastUtil.show(this, "没有路径规划信息");
            }
        } else if (errorCode == 27) {
            closeProgressDialog();
            ToastUtil.show(this, "网络错误");
        } else if (errorCode == 32) {
            closeProgressDialog();
            ToastUtil.show(this, "");
        } else {
            closeProgressDialog();
            ToastUtil.show(this, "其他错误:" + errorCode);
        }
    }

    /**
     * 在地图上添加地址可拖拽标记
     * @param resourceId 标记图片
     * @param point 对应的经纬度
     * @return 新创建的标记
     */
    private Marker addTipMarker(int resourceId, LatLonPoint point) {
        Marker marker = aMap.addMarker(new MarkerOptions().anchor(anchorU, anchorV)
                .draggable(true)
                .setFlat(true)
                .title("提示:").snippet("长按可以拖拽哦")
                .icon(BitmapDescriptorFactory.fromResource(resourceId))
                .position(Utils.convertToLatLng(point)));
        marker.setDraggable(true);// 设置可拖动
        // The hint window opens right away. Markers from addPointMarker have no title or snippet
        // and show no window.
        marker.showInfoWindow();
        return marker;
    }

    /**
     * 在地图上添加路径地址(起点，终点，途中点) 标记
     * @return 新创建的标记
     */
    private Marker addPointMarker(int resourceId, LatLonPoint point) {
        // Used for markers re-created after each route result. They stay draggable, so a drag on
        // them reaches onMarkerDragEnd.
        Marker marker = aMap.addMarker(new MarkerOptions().anchor(anchorU, anchorV)
                .draggable(true).setFlat(true)
                .icon(BitmapDescriptorFactory.fromResource(resourceId))
                .position(Utils.convertToLatLng(point)));
        marker.setDraggable(true);// 设置可拖动
        return marker;
    }

    @Override public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
    }

    @Override public void onMarkerDragStart(Marker marker) {

    }

    @Override public void onMarkerDrag(Marker marker) {

    }

    /**
     * Matches the dragged marker against start, end, then pass markers. endMarker is
     * dereferenced for any drag that does not match the start marker.
     */
    @Override public void onMarkerDragEnd(Marker marker) {
        if (startMarker != null && marker.getId() == startMarker.getId()) {
            startPoint = new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude);
            // The new map position is converted back into the stored form with bd_encrypt, element
            // 0 as latitude and 1 as longitude. startLocation thus keeps the same kind of
            // coordinates that the submission uses.
            double[] latlng_bd =
                    LocationTools.bd_encrypt(startPoint.getLatitude(), startPoint.getLongitude());
            startLocation.setLatitude(latlng_bd[0]);
            startLocation.setLongitude(latlng_bd[1]);
            // dragType is set before getAddress, because the asynchronous geocode listener reads
            // it to decide where the returned address goes.
            dragType = 0;
            getAddress(geocodeSearch, startPoint);

        } else if (marker.getId() == endMarker.getId()) {
            endPoint = new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude);
            double[] latlng_bd =
                    LocationTools.bd_encrypt(endPoint.getLatitude(), endPoint.getLongitude());
            endLocation.setLatitude(latlng_bd[0]);
            endLocation.setLongitude(latlng_bd[1]);
            dragType = 2;
            getAddress(geocodeSearch, endPoint);
        } else {
            // Pass markers are matched by index, which works because passMarkers, points and
            // passLocations share indices after each route redraw. The point is replaced in place,
            // and the location's coordinates are updated in the stored form.
            for (int i = 0; i < passMarkers.size(); i++) {
                if (passMarkers.get(i).getId() == marker.getId()) {
                    points.remove(i);
                    MyLocation location = passLocations.get(i);
                    LatLonPoint pointGBK =
                            new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude);
                    points.add(i, pointGBK);
                    double[] latlng_bd =
                            LocationTools.bd_encrypt(pointGBK.getLatitude(), pointGBK.getLongitude());
                    location.setLatitude(latlng_bd[0]);
                    location.setLongitude(latlng_bd[1]);

                    /* 2.请求高德拉取地址名称 */
                    dragType = 1;
                    dragIndex = i;
                    getAddress(geocodeSearch, pointGBK);
                    break;
                }
            }
        }
    }

    @Override public void onLocationChanged(AMapLocation aMapLocation) {
        // Acts only while location is activated. It forwards the fix to AMap for the location dot,
        // moves locationMarker and sets its rotation to the camera bearing.
        if (locationListener != null && aMapLocation != null) {
            locationListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
            locationMarker.setPosition(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
            float bearing = aMap.getCameraPosition().bearing;
            aMap.setMyLocationRotateAngle(bearing);
        }
    }

    /**
     * The platform LocationListener callbacks below are empty; only AMapLocation updates are
     * handled.
     */
    @Override public void onLocationChanged(android.location.Location location) {
    }

    @Override public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override public void onProviderEnabled(String provider) {
    }

    @Override public void onProviderDisabled(String provider) {
    }

    /**
     * 激活定位
     */
    @Override public void activate(OnLocationChangedListener listener) {
        locationListener = listener;
        // The manager is created once per activation. It requests network location with a 2000 ms
        // minimum interval and a 10 m minimum distance, with this activity as listener.
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(this);
            locationManager.requestLocationData(LocationProviderProxy.AMapNetwork, 2000, 10, this);
        }
    }

    /**
     * 停止定位
     */
    @Override public void deactivate() {
        // The manager is destroyed and set to null, so the next activate builds a fresh one and
        // requests updates again.
        locationListener = null;
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager.destroy();
        }
        locationManager = null;
    }

    @Override protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        map.onPause();
        // Location updates stop while the screen is paused; the map view is paused first.
        deactivate();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
        // Closes each dialog this screen created, including the pass-point time dialog owned by
        // the adapter.
        AlertUtil.closeDialog(ruleTimeDialog);
        AlertUtil.closeDialog(loginDialog);
        AlertUtil.closeDialog(seatDialog);
        AlertUtil.closeDialog(timeDialog);
        AlertUtil.closeDialog(carsDialog);
        AlertUtil.closeDialog(adapter.getTuJinTimeDialog());
    }

    /**
     * 响应逆地理编码
     */
    public void getAddress(GeocodeSearch geocodeSearch, LatLonPoint latLonPoint) {
        // The progress dialog opened here is closed first thing in onRegeocodeSearched. Callers
        // must set dragType, and for pass points dragIndex, before calling, since the result is
        // applied through them.
        showProgressDialog();
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }


}
