/*
 * Shows the details of one carpool route or order on the driver side, with the planned driving
 * route drawn on an AMap map. onCreate reads an Order that was posted as a sticky EventBus event.
 * It builds the bottom buttons from the order's operation labels and calls showOrder. showOrder
 * fills the text views and posts an asynchronous drive-route query, whose result arrives in
 * onDriveRouteSearched and is drawn as an overlay. Taps go to onMyClick, which picks an action
 * from the tapped button's current label. The resulting network calls post sticky RefreshEvents,
 * and onEvent re-renders the screen when an UPDATE_LINE_REFRESH event arrives. The order, the
 * hasLine flag and the route points are shared state between these steps.
 */
package com.zennoren.qusou.Activity.Driver;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Activity.Pub.ChezhuPubActivity;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.Activity.utils.OrderCommentActivity;
import com.zennoren.qusou.Adapter.Pinche.PinCheDetailLuSubAdapter;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.CommentDialog;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Events.RefreshEvent.RefreshType;
import com.zennoren.qusou.Model.Line;
import com.zennoren.qusou.Model.Location;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.Model.OrderComment;
import com.zennoren.qusou.Service.LineService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.OrderService;
import com.zennoren.qusou.Utils.Utils;
import com.zennoren.qusou.Views.MySampleRouteOverlay;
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

public class LuDetailActivity extends MySubActivity implements
        RouteSearch.OnRouteSearchListener {

    /**
     * Built once in onCreate; orderService and lineService are both created from this client, so
     * they share its base URL and retry setting.
     */
    private Zennoren zennorenClient;
    private OrderService orderService;
    private LineService lineService;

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

    @InjectView(R.id.top_line)
    ImageView topLine;


    @InjectView(R.id.two_left_bt)
    TextView twoLeftBt;

    @InjectView(R.id.two_right_bt)
    TextView twoRightBt;

    @InjectView(R.id.two_area)
    LinearLayout twoArea;

    @InjectView(R.id.three_left_bt)
    TextView threeLeftBt;

    @InjectView(R.id.three_center_bt)
    TextView threeCenterBt;

    @InjectView(R.id.three_right_bt)
    TextView threeRightBt;

    @InjectView(R.id.three_area)
    LinearLayout threeArea;

    @InjectView(R.id.single_bt)
    TextView singleBt;

    @InjectView(R.id.bottom_area)
    RelativeLayout bottomArea;

    @InjectView(R.id.map)
    MapView map;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.location)
    TextView location;
    @InjectView(R.id.km)
    TextView km;
    @InjectView(R.id.km_area)
    LinearLayout kmArea;
    @InjectView(R.id.time)
    TextView time;

    @InjectView(R.id.price_hint)
    TextView priceHint;

    @InjectView(R.id.price)
    TextView price;

    @InjectView(R.id.count)
    TextView count;

    @InjectView(R.id.visable_count)
    TextView visableCount;

    @InjectView(R.id.car_detail)
    TextView carDetail;

    @InjectView(R.id.phone)
    TextView phone;

    @InjectView(R.id.km_all)
    TextView kmAll;

    @InjectView(R.id.driver_area)
    LinearLayout driverArea;

    @InjectView(R.id.use_count)
    TextView useCount;

    @InjectView(R.id.passenger_area)
    LinearLayout passengerArea;

    @InjectView(R.id.passenger_line)
    ImageView passengerLine;
    @InjectView(R.id.lu_line)
    ImageView luLine;
    @InjectView(R.id.sub_list)
    ListViewWithOutScrollBar subList;
    /**
     * Adapter over the locations list below; the list is changed in place and then
     * notifyDataSetChanged is called, so locations must stay the same list instance.
     */
    private PinCheDetailLuSubAdapter subAdapter;
    @InjectView(R.id.lu_area)
    LinearLayout luArea;

    private List<Location> locations = new ArrayList<Location>();

    /**
     * True when the order carries a Line object. It decides both how the bottom buttons are set up
     * in onCreate and which branch showOrder takes.
     */
    private boolean hasLine = true;

    @InjectView(R.id.no_detail_view)
    TextView noDetailView;
    private Line line = null;
    /**
     * Read from the "isPassenger" intent extra; it swaps between the passenger area and the driver
     * and stop-list areas.
     */
    private boolean isPassenger = false;
    private Order order;
    /**
     * Read from the "type" extra with -1 as the default, and sent as a string with the comment
     * lookup request.
     */
    private int orderType;
    @Override
    public String setTitle() {
        return "路线详情";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.detail_line;
    }

    private AMap aMap;
    /**
     * Start and end come from the locations typed "start" and "end"; every other location is
     * appended to wayPoints, which is also used to place through-point markers after the route is
     * drawn.
     */
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    private List<LatLonPoint> wayPoints = new ArrayList<LatLonPoint>();
    /**
     * Drive-route mode passed unchanged to every DriveRouteQuery built here.
     */
    private int routeMode = 0;
    private boolean isMyOrder=false;

    @Override
    public String getBackName() {
        // Reads isMyOrder as a side effect and chooses the back-button label from it.
        isMyOrder=getIntent().getBooleanExtra("isMyOrder",false);
        return isMyOrder?"乘客订单":"我是司机";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderType=getIntent().getIntExtra("type",-1);
        // The map SDK's cache directory is set before map.onCreate so that the MapView picks it up
        // when it is created.
        MapsInitializer.sdcardDir = Utils.getSdCacheDir(this);
        // MapView needs the activity's lifecycle calls forwarded to it, starting with onCreate and
        // the saved state, before getMap is used in initMap.
        map.onCreate(savedInstanceState);
        initMap();
        isPassenger = getIntent().getBooleanExtra("isPassenger", false);
        zennorenClient = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(this).setHasTry(true).build();
        orderService =zennorenClient.createApi( OrderService.class);
        lineService=zennorenClient.createApi(LineService.class);
        // The activity expects an Order to have been posted sticky before it was started. The
        // event is removed after reading so that a later launch does not show this order again.
        order = EventBus.getDefault().getStickyEvent(Order.class);
        if (order != null) {
            EventBus.getDefault().removeStickyEvent(order);
        }
        //判断是否是对接路线的order

        line = order.getLine();
        if (line == null) {
            hasLine = false;
        } else {
            hasLine = true;
        }
        // The number of operation labels picks the bottom layout. For example, a two-label array
        // shows twoArea with label 0 on the left and label 1 on the right. An empty array or more
        // than three labels hides the whole bar, and so does a null array.
        if (hasLine) {
            if (order.get_operations() != null) {
                switch (order.get_operations().length) {
                    case 1:
                        bottomArea.setVisibility(View.VISIBLE);
                        twoArea.setVisibility(View.GONE);
                        threeArea.setVisibility(View.GONE);
                        singleBt.setVisibility(View.VISIBLE);
                        singleBt.setText(order.get_operations()[0]);
                        break;
                    case 2:
                        bottomArea.setVisibility(View.VISIBLE);
                        twoArea.setVisibility(View.VISIBLE);
                        threeArea.setVisibility(View.GONE);
                        singleBt.setVisibility(View.GONE);
                        twoRightBt.setText(order.get_operations()[1]);
                        twoLeftBt.setText(order.get_operations()[0]);
                        break;
                    case 3:
                        bottomArea.setVisibility(View.VISIBLE);
                        twoArea.setVisibility(View.GONE);
                        threeArea.setVisibility(View.VISIBLE);
                        singleBt.setVisibility(View.GONE);
                        threeRightBt.setText(order.get_operations()[2]);
                        threeCenterBt.setText(order.get_operations()[1]);
                        threeLeftBt.setText(order.get_operations()[0]);
                        break;
                    default:
                        twoArea.setVisibility(View.GONE);
                        threeArea.setVisibility(View.GONE);
                        singleBt.setVisibility(View.GONE);
                        bottomArea.setVisibility(View.GONE);
                        break;
                }
            } else {
                twoArea.setVisibility(View.GONE);
                threeArea.setVisibility(View.GONE);
                singleBt.setVisibility(View.GONE);
                bottomArea.setVisibility(View.GONE);
            }
        } else {
            // Without a Line the order stands for the driver's own route. The two buttons get
            // fixed labels, and onMyClick handles them by hasLine rather than by text, left as
            // cancel route and right as modify route. bottomArea's visibility is not changed here,
            // so it keeps its layout value.
            twoArea.setVisibility(View.VISIBLE);
            threeArea.setVisibility(View.GONE);
            singleBt.setVisibility(View.GONE);
            twoLeftBt.setText("取消路线");
            twoRightBt.setText("修改路线");
        }
        subAdapter = new PinCheDetailLuSubAdapter(this, locations);
        subList.setAdapter(subAdapter);
        // All six buttons route their taps to onMyClick, which tells them apart by view id.
        addClickListener(twoLeftBt);
        addClickListener(twoRightBt);
        addClickListener(singleBt);
        addClickListener(threeCenterBt);
        addClickListener(threeLeftBt);
        addClickListener(threeRightBt);
        // A passenger view hides the stop list and the driver area. The passenger area is shown
        // only when the order is not a pack order.
        if (isPassenger) {
            luLine.setVisibility(View.GONE);
            luArea.setVisibility(View.GONE);
            if (!order.getPack()) {
                passengerArea.setVisibility(View.VISIBLE);
                passengerLine.setVisibility(View.VISIBLE);
            } else {
                passengerArea.setVisibility(View.GONE);
                passengerLine.setVisibility(View.GONE);
            }
            driverArea.setVisibility(View.GONE);
        } else {
            luLine.setVisibility(View.VISIBLE);
            luArea.setVisibility(View.VISIBLE);
            passengerArea.setVisibility(View.GONE);
            passengerLine.setVisibility(View.GONE);
            driverArea.setVisibility(View.VISIBLE);
        }
        // showOrder runs after the adapter is attached, because it may fill locations and notify
        // subAdapter.
        showOrder(order);

    }
    @InjectView(R.id.main_fm)
    ScrollView mainFm;
    /**
     * aMap is fetched and styled only once, but a new RouteSearch is created and bound to this
     * listener on every call.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = map.getMap();
            initMyLocationStyle();
        }
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        // The map sits inside the ScrollView mainFm. While a finger is on the map the ScrollView
        // is told not to intercept, so drags pan the map. Only ACTION_UP hands scrolling back;
        // every other action, including moves, keeps the ScrollView from intercepting.
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mainFm.requestDisallowInterceptTouchEvent(false);
                } else {
                    mainFm.requestDisallowInterceptTouchEvent(true);
                }
            }
        });
    }

    /**
     *  初始化框架自带地图样式
     */
    private void initMyLocationStyle()
    {

        ArrayList<BitmapDescriptor> giflist = new ArrayList<BitmapDescriptor>();


        giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.gps1));
        giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.gps2));
        giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.gps3));
        giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.gps4));
        giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.gps5));
        giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.gps6));

        // Custom location icon and accuracy circle colors; the built-in location button and the
        // location layer are both turned off below.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));
        myLocationStyle.strokeColor(Color.BLACK);
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));
        myLocationStyle.strokeWidth(0.1f);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationRotateAngle(180);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(false);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationType(1);
    }
    /**
     * Fills the view from a Line and sends the drive-route query for it. Each location is
     * converted with bd_decrypt, and LatLonPoint takes latitude first, so res[1] is the latitude.
     * For locations typed start, via, via, end, this gives startPoint, endPoint, two entries in
     * wayPoints and two entries in mLocations for the stop list.
     */
    private void showLine(Line line, Order order) {
        title.setText(line.getLine_depart_address());
        location.setText(line.getLine_dest_address());
        List<Location> mLocations = new ArrayList<Location>();
        for (int i = 0; i < line.getLocations().size(); i++) {
            Location location = line.getLocations().get(i);
            double[] res = LocationTools.bd_decrypt(location.getLatitude(), location.getLongitude());
            LatLonPoint point = new LatLonPoint(res[1],res[0]);
            if (TextUtils.equals(location.getType(), "start")) {
                startPoint = point;
            } else if (TextUtils.equals(location.getType(), "end")) {
                endPoint = point;
            } else {
                wayPoints.add(point);
                mLocations.add(line.getLocations().get(i));
            }
        }
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        // A null waypoint list is passed when there are no intermediate stops, instead of an empty
        // list.
        final RouteSearch.DriveRouteQuery query = wayPoints.size() > 0 ?
                new RouteSearch.DriveRouteQuery(fromAndTo, routeMode, wayPoints, null, "") : new RouteSearch.DriveRouteQuery(fromAndTo, routeMode, null, null, "");
        Handler handler=new Handler();
        // The query is posted to a Handler created on the main thread, so it runs after the
        // current onCreate or event handling returns. The progress dialog shown there is closed in
        // every branch of onDriveRouteSearched.
        handler.post(new Runnable() {
            @Override
            public void run() {
                showProgressDialog(false);
                routeSearch.calculateDriveRouteAsyn(query);
            }
        });

        // A passenger sees the expected-price label and a participant count taken from the order.
        // The passenger area is hidden again for pack orders, matching onCreate.
        if (isPassenger) {
            priceHint.setText("期望价格");
            if(hasLine){
                useCount.setText(order.getOrder_participants()+"个");
            }else{
                useCount.setText(order.getLine_participants_available()+"个");
            }
            if (order.getPack()) {
                passengerArea.setVisibility(View.GONE);
                passengerLine.setVisibility(View.GONE);
            }
        } else {
            // A driver sees the per-person price label, the participant count and the car's type,
            // brand and plate joined by spaces.
            priceHint.setText("单人价格");
            if(hasLine){
                count.setText(order.getOrder_participants()+"个");
            }else{
                count.setText(line.getLine_participants_available()+"个");
            }
            carDetail.setText(line.getCar().getType()+" "+line.getCar().getBarnd_name()+" "+line.getCar().getPlate_no());
            luArea.setVisibility(View.VISIBLE);
            luLine.setVisibility(View.VISIBLE);
            // The stop list is hidden when the line has one location or fewer. Otherwise the
            // intermediate stops are appended to the adapter's list.
            if(line.getLocations()==null||line.getLocations().size()<=1){
                luArea.setVisibility(View.GONE);
                luLine.setVisibility(View.GONE);
            }else{
                locations.addAll(mLocations);
                subAdapter.notifyDataSetChanged();
            }
        }
        // Price, phone, mileage and remark are formatted from the Line in both the passenger and
        // driver cases.
        price.setText("￥" + Utils.moneyFormat(line.getLine_price()));

        phone.setText(Utils.phoneFormat(line.getUser_phone()));
        kmAll.setText(line.getLine_milleage() + "公里");
        noDetailView.setText(line.getLine_remark());


    }


    /**
     * Hides the km area, then either delegates to showLine or, when the order has no Line, reads
     * the route from the order's own locations in the same start, end and waypoint split.
     */
    private void showOrder(Order order) {
        kmArea.setVisibility(View.GONE);
        if (hasLine) {
            showLine(order.getLine(), order);
        } else {
            List<Location> mLocations = new ArrayList<Location>();
            for (int i = 0; i < order.getLocations().size(); i++) {
                Location location = order.getLocations().get(i);
                double[] res = LocationTools.bd_decrypt(location.getLatitude(), location.getLongitude());
                LatLonPoint point = new LatLonPoint(res[1], res[0]);
                if (TextUtils.equals(location.getType(), "start")) {
                    startPoint = point;
                } else if (TextUtils.equals(location.getType(), "end")) {
                    endPoint = point;
                } else {
                    wayPoints.add(point);
                    mLocations.add(order.getLocations().get(i));
                }
            }
            final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
            final RouteSearch.DriveRouteQuery query = wayPoints.size() > 0 ?
                    new RouteSearch.DriveRouteQuery(fromAndTo, routeMode, wayPoints, null, "") : new RouteSearch.DriveRouteQuery(fromAndTo, routeMode, null, null, "");
            Handler handler=new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showProgressDialog(false);
                    routeSearch.calculateDriveRouteAsyn(query);
                }
            });
            // In this branch title, destination, price, count, car, phone and mileage all come
            // straight from the order's line_* fields.
            title.setText(order.getLine_depart_address());
            this.location.setText(order.getLine_dest_address());
            price.setText("￥" + Utils.moneyFormat(order.getLine_price()));
            count.setText(order.getLine_participants_available() + "个");
            carDetail.setText(order.getCar().getType() + " " + order.getCar().getBarnd_name() + " " + order.getCar().getPlate_no());
            phone.setText(Utils.phoneFormat(order.getUser_phone()));
            kmAll.setText(order.getLine_milleage() + "公里");
            if(hasLine){
                noDetailView.setText(order.getOrder_remark());
            }else{
                noDetailView.setText(order.getLine_remark());
            }

            luArea.setVisibility(View.VISIBLE);
            luLine.setVisibility(View.VISIBLE);
            // Only a start and an end means there are no stops to list, so two locations or fewer
            // hide the list. With three locations, one intermediate stop is listed. The list is
            // cleared first so that a refresh replaces the previous stops.
            if (order.getLocations() == null || order.getLocations().size() <= 2) {
                luArea.setVisibility(View.GONE);
                luLine.setVisibility(View.GONE);
            } else {
                locations.clear();
                locations.addAll(mLocations);
                subAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Dispatches on the tapped view's id, then on its current label text, because the labels were
     * copied from the order's operations in onCreate. A label that matches none of the six known
     * texts does nothing. The bundle is passed only to the screens opened from here.
     */
    @Override
    public void onMyClick(View view) {

        Bundle bundle = new Bundle();
        String result;
        switch (view.getId()) {
            case R.id.two_left_bt:
                if (hasLine) {
                    result = twoLeftBt.getText().toString();
                    if (TextUtils.equals(result, "拒绝")) {
                        rejectOrder(order);
                    } else if (TextUtils.equals(result, "同意")) {
                        confirmOrder(order);
                    } else if (TextUtils.equals(result, "评价")) {
                        // The order is posted sticky before redirecting, so the comment screen can
                        // read it; isPassenger false marks the driver side.
                        EventBus.getDefault().postSticky(order);
                        bundle.putBoolean("isPassenger", false);
                        MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
                    } else if (TextUtils.equals(result, "取消")) {
                        cancelOrder(order);
                    } else if (TextUtils.equals(result, "查看评价")) {
                        lookComment(order);
                    } else if (TextUtils.equals(result, "拨打电话")) {
                        MyApplication.getInstance().callPhone(order.getPassenger().getPhone());
                    }
                } else {
                    // Without a Line the left button always cancels the route by the order's id.
                    cancelLine(order.getId());
                }
                break;

            case R.id.two_right_bt:
                if (hasLine) {
                    result = twoRightBt.getText().toString();
                    if (TextUtils.equals(result, "拒绝")) {
                        rejectOrder(order);
                    } else if (TextUtils.equals(result, "同意")) {
                        confirmOrder(order);
                    } else if (TextUtils.equals(result, "评价")) {
                        EventBus.getDefault().postSticky(order);
                        bundle.putBoolean("isPassenger", false);
                        MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
                    } else if (TextUtils.equals(result, "取消")) {
                        cancelOrder(order);
                    } else if (TextUtils.equals(result, "查看评价")) {
                        lookComment(order);
                    } else if (TextUtils.equals(result, "拨打电话")) {
                        MyApplication.getInstance().callPhone(order.getPassenger().getPhone());
                    }
                } else {
                    //修改路线
                    EventBus.getDefault().postSticky(order);
                    // The order is posted sticky first, and isModify opens the publish screen in
                    // edit mode for this route, with a back label naming this screen.
                    bundle.putBoolean("isModify",true);
                    bundle.putString("backName","路线详情");
                    MyApplication.getInstance().redirectTo(ChezhuPubActivity.class, bundle);
                }
                break;
            case R.id.single_bt:
                result = singleBt.getText().toString();
                if (TextUtils.equals(result, "拒绝")) {
                    rejectOrder(order);
                } else if (TextUtils.equals(result, "同意")) {
                    confirmOrder(order);
                } else if (TextUtils.equals(result, "评价")) {
                    EventBus.getDefault().postSticky(order);
                    bundle.putBoolean("isPassenger", false);
                    MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
                } else if (TextUtils.equals(result, "取消")) {
                    cancelOrder(order);
                } else if (TextUtils.equals(result, "查看评价")) {
                    lookComment(order);
                } else if (TextUtils.equals(result, "拨打电话")) {
                    MyApplication.getInstance().callPhone(order.getPassenger().getPhone());
                }
                break;
            case R.id.three_right_bt:
                result = threeRightBt.getText().toString();
                if (TextUtils.equals(result, "拒绝")) {
                    rejectOrder(order);
                } else if (TextUtils.equals(result, "同意")) {
                    confirmOrder(order);
                } else if (TextUtils.equals(result, "评价")) {
                    EventBus.getDefault().postSticky(order);
                    bundle.putBoolean("isPassenger", false);
                    MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
                } else if (TextUtils.equals(result, "取消")) {
                    cancelOrder(order);
                } else if (TextUtils.equals(result, "查看评价")) {
                    lookComment(order);
                } else if (TextUtils.equals(result, "拨打电话")) {
                    MyApplication.getInstance().callPhone(order.getPassenger().getPhone());
                }
                break;
            case R.id.three_center_bt:
                result = threeCenterBt.getText().toString();
                if (TextUtils.equals(result, "拒绝")) {
                    rejectOrder(order);
                } else if (TextUtils.equals(result, "同意")) {
                    confirmOrder(order);
                } else if (TextUtils.equals(result, "评价")) {
                    EventBus.getDefault().postSticky(order);
                    bundle.putBoolean("isPassenger", false);
                    MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
                } else if (TextUtils.equals(result, "取消")) {
                    cancelOrder(order);
                } else if (TextUtils.equals(result, "查看评价")) {
                    lookComment(order);
                } else if (TextUtils.equals(result, "拨打电话")) {
                    MyApplication.getInstance().callPhone(order.getPassenger().getPhone());
                }
                break;
            case R.id.three_left_bt:
                result = threeLeftBt.getText().toString();
                if (TextUtils.equals(result, "拒绝")) {
                    rejectOrder(order);
                } else if (TextUtils.equals(result, "同意")) {
                    confirmOrder(order);
                } else if (TextUtils.equals(result, "评价")) {
                    EventBus.getDefault().postSticky(order);
                    bundle.putBoolean("isPassenger", false);
                    MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
                } else if (TextUtils.equals(result, "取消")) {
                    cancelOrder(order);
                } else if (TextUtils.equals(result, "查看评价")) {
                    lookComment(order);
                } else if (TextUtils.equals(result, "拨打电话")) {
                    MyApplication.getInstance().callPhone(order.getPassenger().getPhone());
                }
                break;
        }
    }

    /**
     * Confirms the order as the "driver" role, using the logged-in user's decrypted token. If no
     * user is logged in, nothing is sent and no dialog is shown. On success an ORDER_DRIVER_UPDATE
     * event is posted sticky, carrying both the old order and the server's new one, so listeners
     * can replace it.
     */
    private void confirmOrder(final Order order) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            orderService.confirmOrder(AppConfig.getBlowfish().decrypt(user.getToken()),
                    String.valueOf(order.getId()), "driver").enqueue(new MyCallback<Order>(getContext()) {
                @Override
                public void onSuccess(Response<Order> response) {
                    closeProgressDialog();
                    RefreshEvent refreshEvent = new RefreshEvent();
                    refreshEvent.setRefreshType(RefreshType.ORDER_DRIVER_UPDATE);
                    refreshEvent.setOldOrder(order);
                    refreshEvent.setNewOrder(response.body());
                    EventBus.getDefault().postSticky(refreshEvent);
                }
            });
            showProgressDialog("处理中...");
        }
    }

    /**
     * Same flow as confirmOrder, but it calls the reject endpoint and posts the same update event
     * type with the old and new order.
     */
    private void rejectOrder(final Order order) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            orderService.rejectOrder(AppConfig.getBlowfish().decrypt(user.getToken()),
                    String.valueOf(order.getId()), "driver").enqueue(new MyCallback<Order>(getContext()) {
                @Override
                public void onSuccess(Response<Order> response) {
                    closeProgressDialog();
                    RefreshEvent refreshEvent = new RefreshEvent();
                    refreshEvent.setRefreshType(RefreshType.ORDER_DRIVER_UPDATE);
                    refreshEvent.setOldOrder(order);
                    refreshEvent.setNewOrder(response.body());
                    EventBus.getDefault().postSticky(refreshEvent);
                }
            });
            showProgressDialog("处理中...");
        }
    }

    /**
     * Cancels as "driver". The success event is ORDER_DRIVER_CANCEL and carries only the order
     * that was shown, not a server copy.
     */
    private void cancelOrder(final Order order) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            orderService.cancelOrder(AppConfig.getBlowfish().decrypt(user.getToken()),
                    String.valueOf(order.getId()), "driver").enqueue(new MyCallback<Order>(getContext()) {
                @Override
                public void onSuccess(Response<Order> response) {
                    closeProgressDialog();
                    RefreshEvent refreshEvent = new RefreshEvent();
                    refreshEvent.setRefreshType(RefreshType.ORDER_DRIVER_CANCEL);
                    refreshEvent.setOrder(order);
                    EventBus.getDefault().postSticky(refreshEvent);
                }
            });
            showProgressDialog("处理中...");
        }
    }

    /**
     * Fetches the driver-side comment for this order, sending orderType as a string, and shows its
     * content and rating in a CommentDialog. The dialog is kept in a field so that onDestroy can
     * close it. This method reads the token without checking for a logged-in user.
     */
    private void lookComment(Order order) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        orderService.lookComment(AppConfig.getBlowfish().decrypt(user.getToken()),
                String.valueOf(order.getId()), "driver",String.valueOf(orderType)).enqueue(new MyCallback<OrderComment>(getContext()) {

            @Override
            public void onSuccess(Response<OrderComment> response) {
                closeProgressDialog();
                commentDialog = new CommentDialog(getContext(), response.body().getContent(), response.body().getRating());
                commentDialog.show();
            }
        });
        showProgressDialog("加载中...");
    }
    @Override
    public void onEvent(BaseEvent event) {
        super.onEvent(event);
        if (event instanceof RefreshEvent) {
            RefreshEvent refreshEvent = (RefreshEvent) event;
            if (refreshEvent.getRefreshType() == RefreshType.UPDATE_LINE_REFRESH) {
                order=refreshEvent.getOrder();
                showOrder(refreshEvent.getOrder());
            }

        }

    }



    /**
     * Created in initMap; it delivers drive-route results to this activity through
     * onDriveRouteSearched.
     */
    RouteSearch routeSearch;

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {

        if (rCode == 0) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null
                    && driveRouteResult.getPaths().size() > 0) {
                final DrivePath drivePath = driveRouteResult.getPaths()
                        .get(0);
                // Clearing the map first removes the overlay and markers from an earlier result,
                // for example after onEvent shows a refreshed order.
                aMap.clear();
                MySampleRouteOverlay drivingRouteOverlay = new MySampleRouteOverlay(
                        this, aMap, drivePath,
                        driveRouteResult.getStartPos(),
                        driveRouteResult.getTargetPos(), wayPoints);
                drivingRouteOverlay.setNodeIconVisibility(false);
                // The overlay is removed before it is added, so calling addToMap does not stack a
                // second copy of its lines.
                drivingRouteOverlay.removeFromMap();
                drivingRouteOverlay.addToMap();
                drivingRouteOverlay.zoomToSpan();
                drivingRouteOverlay.setThroughPointIconVisibility(false);// 是否显示途经点标记
                // Through-point icons of the overlay are turned off above, and each waypoint gets
                // its own marker instead.
                for (LatLonPoint point : wayPoints) {
                    addMarker(R.drawable.throughicon, point);
                }
                closeProgressDialog();
            } else {
                closeProgressDialog();
                ToastUtil.show(this, "没有路径规划信息");
            }
        } else if (rCode == 27) {
            closeProgressDialog();
            ToastUtil.show(this, "网络错误");
        } else if (rCode == 32) {
            closeProgressDialog();
            ToastUtil.show(this, "");
        } else {
            closeProgressDialog();
            ToastUtil.show(this, "其他错误:" + rCode);
        }
    }
    /**
     * Anchor 0.5, 1.0 puts the bottom center of the icon on the point, so a pin's tip marks the
     * exact location.
     */
    private float anchorX=0.5f,anchorY=1.0f;
    /**
     * Adds a flat, draggable marker with the given drawable at the point, converted to the map's
     * LatLng type.
     */
    private Marker addMarker(int iconRes, LatLonPoint point) {
        MarkerOptions options = new MarkerOptions().anchor(anchorX, anchorY).draggable(true)
                .setFlat(true).icon(BitmapDescriptorFactory.fromResource(iconRes));
        Marker marker = aMap.addMarker(options.position(Utils.convertToLatLng(point)));
        marker.setDraggable(true);
        return marker;
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {

    }
    /**
     * Cancels the driver's route by id. On success it shows a toast and finishes the activity,
     * then posts LINE_DRIVER_CANCEL with the id. The post still runs because finish only schedules
     * the close.
     */
    private void cancelLine(final long order_id) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        lineService.cancelLine(AppConfig.getBlowfish().decrypt(user.getToken())
                ,order_id)
                .enqueue(new MyCallback<Boolean>(getContext()) {
                    @Override
                    public void onSuccess(Response<Boolean> response) {
                        closeProgressDialog();
                        ToastUtil.show(getContext(),"取消成功");
                        finish();
                        RefreshEvent refreshEvent=new RefreshEvent();
                        refreshEvent.setRefreshType(RefreshEvent.RefreshType.LINE_DRIVER_CANCEL);
                        refreshEvent.setLineId(order_id);
                        EventBus.getDefault().postSticky(refreshEvent);
                    }
                });
        showProgressDialog("处理中...");
    }
    CommentDialog commentDialog;

    @Override
    protected void onDestroy() {
        // Closes the comment dialog so that it does not stay open after the activity is destroyed.
        super.onDestroy();
        AlertUtil.closeDialog(commentDialog);
    }
}
