/*
 * Shows one carpool route, or an order built on a route, on a scrolling detail screen with an AMap
 * map. onCreate reads intent extras and takes the sticky Line and Order off the EventBus, turning
 * the Order into a Line if needed. It picks the bottom buttons from the order's operation labels
 * and hands the Line to showLine. showLine fills the text views, rebuilds the waypoint lists and
 * starts an asynchronous drive route search; onDriveRouteSearched then draws the result. onMyClick
 * dispatches on the view id and the button's current label to order and line service calls, which
 * post sticky RefreshEvents. onEvent redraws through showLine when a line update arrives.
 */
package com.zennoren.qusou.Activity.PinChe;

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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.Activity.Personal.ShenHe.ShenHeActivity;
import com.zennoren.qusou.Activity.Pub.ChengkePubActivity;
import com.zennoren.qusou.Activity.Pub.ChezhuPubActivity;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.Activity.utils.OrderCommentActivity;
import com.zennoren.qusou.Adapter.Pinche.PinCheDetailLuSubAdapter;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.CommentDialog;
import com.zennoren.qusou.Dialogs.InvertDialog;
import com.zennoren.qusou.Dialogs.PackageDialog;
import com.zennoren.qusou.Dialogs.RequestDialog;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.Dialogs.UserInfoDialog;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.Line;
import com.zennoren.qusou.Model.Location;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.Model.OrderComment;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.LineService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.OrderService;
import com.zennoren.qusou.Utils.Utils;
import com.zennoren.qusou.Views.HeadView;
import com.zennoren.qusou.Views.MySampleRouteOverlay;
import com.zennoren.tuolsframework.Model.Car;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.absActivity.BaseActivity;
import com.zennoren.tuolsframework.commonUtils.basicUtils.LocationTools;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;
import com.zennoren.tuolsframework.ui.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit.Response;

/**
 * Implements RouteSearch.OnRouteSearchListener so that the drive queries started in showLine
 * report back to onDriveRouteSearched on this activity.
 */
public class PinCheDetailActivity extends MySubActivity
        implements RouteSearch.OnRouteSearchListener{
    @InjectView(R.id.leftArea) LinearLayout leftArea;
    @InjectView(R.id.leftModifyBt) Button leftModifyBt;
    @InjectView(R.id.rightModifyBt) Button rightModifyBt;
    /**
     * twoArea, threeArea and requestPin are alternative button layouts. Each layout branch in
     * onCreate makes one of them visible and hides the others; which one depends on how many
     * operation labels the order carries.
     */
    @InjectView(R.id.twoArea) LinearLayout twoArea;
    @InjectView(R.id.leftThreeBt) Button leftThreeBt;
    @InjectView(R.id.rightThreeBt) Button rightThreeBt;
    @InjectView(R.id.threeArea) LinearLayout threeArea;
    /**
     * The ScrollView holding the whole page. The map's touch listener turns its touch interception
     * off and on so that dragging the map does not scroll the page.
     */
    @InjectView(R.id.mainFm) ScrollView mainFm;
    @InjectView(R.id.map)MapView map;
    @InjectView(R.id.title)TextView title;
    @InjectView(R.id.location)TextView location;
    @InjectView(R.id.km)TextView km;
    @InjectView(R.id.kmArea)LinearLayout kmArea;
    @InjectView(R.id.time)TextView time;
    @InjectView(R.id.priceHint)TextView priceHint;
    @InjectView(R.id.price)TextView price;
    @InjectView(R.id.countHint)TextView countHint;
    @InjectView(R.id.count)TextView count;
    @InjectView(R.id.carDetailLine) ImageView carDetailLine;
    @InjectView(R.id.carDetail)TextView carDetail;
    @InjectView(R.id.carDetailArea) LinearLayout carDetailArea;
    @InjectView(R.id.kmDetail) TextView kmDetail;
    @InjectView(R.id.luLine)ImageView luLine;
    @InjectView(R.id.subList)ListViewWithOutScrollBar subList;
    @InjectView(R.id.luArea)LinearLayout luArea;
    @InjectView(R.id.noDetailView)TextView noDetailView;
    @InjectView(R.id.bottomArea)RelativeLayout bottomArea;
    /**
     * Created in showLine, with a different last argument for driver and passenger lines. It stays
     * null until showLine has run, and the head view's click shows it.
     */
    UserInfoDialog userInfoDialog;
    private HeadView headView;
    private AMap aMap;
    private RequestDialog requestDialog;
    /**
     * packageDialog and requestDialog are built only for driver lines, and invertDialog only for
     * passenger lines; leftBt, rightBt and requestPin show them.
     */
    private PackageDialog packageDialog;
    private InvertDialog invertDialog; // 邀请
    /**
     * The single Retrofit-style client from which both orderService and lineService are created in
     * onCreate.
     */
    private Zennoren zennorenClient;
    private LineService lineService;
    CommentDialog commentDialog;
    private Line line; // 线路信息
    @InjectView(R.id.toolbarTitle) TextView toolbarTitle;
    @InjectView(R.id.centerArea) LinearLayout centerArea;
    @InjectView(R.id.toolbar) Toolbar toolbar;
    @InjectView(R.id.topLine) ImageView topLine;
    @InjectView(R.id.leftBt) TextView leftBt;
    @InjectView(R.id.rightBt) TextView rightBt;
    @InjectView(R.id.driverArea) LinearLayout driverArea;
    @InjectView(R.id.requestPin) Button requestPin;

    /**
     * Taken from the sticky Order in onCreate. The "修改路线" handler creates one from the line when
     * it is null. While it stays null, the screen is a plain line view, and most operation labels
     * in onMyClick do nothing.
     */
    private Order order;
    /**
     * Backing list of luSubAdapter, so showLine clears and refills this same instance instead of
     * replacing it. It holds the original Location objects of the waypoints (neither "start" nor
     * "end"), and only for driver lines.
     */
    private List<Location> locations = new ArrayList<>();
    private PinCheDetailLuSubAdapter luSubAdapter;
    /**
     * Read from the intent after the order-based button setup. The block at the end of onCreate
     * uses it to override that setup with the owner's cancel and modify buttons.
     */
    private boolean isMe;
    /**
     * Intent extra "type", default 1; lookComment sends it to the server as a string.
     */
    private int type;
    private OrderService orderService;
    /**
     * startPoint and endPoint are set in showLine from the locations typed "start" and "end". If a
     * line has no such location, the value from an earlier showLine call stays.
     */
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    @InjectView(R.id.rightArea) LinearLayout rightArea;
    /**
     * Passed unchanged as the drive mode of every DriveRouteQuery built in showLine.
     */
    private int routeMode = 0;
    RouteSearch routeSearch;
    private boolean isNormal = true; // 是否是常规查看
    /**
     * Waypoints after coordinate conversion. The same list is given to the route query, to the
     * route overlay and to the pass_marker loop in onDriveRouteSearched, so it must not change
     * between the query and its callback.
     */
    private List<LatLonPoint> throughPoints = new ArrayList<>();
    /**
     * Set only in getBackName, from the intent extra "isOrder"; it chooses the back label.
     */
    private boolean isOrder = false;
    @InjectView(R.id.centerThreeBt) Button centerThreeBt;
    @InjectView(R.id.topRightBt) Button topRightBt;
    @InjectView(R.id.topLeftBt) Button topLeftBt;
    /**
     * loginDialog opens the login screen on confirm, and auditDialog opens the vehicle review
     * screen. requestPin uses them when no order is loaded.
     */
    private ThemeDialog loginDialog;
    private ThemeDialog auditDialog;
    /**
     * Marker anchor as fractions of the icon size: horizontally centred, with the bottom edge on
     * the point.
     */
    private float anchorX = 0.5f;
    private float anchorY = 1;

    @Override
    public String setTitle() {
        return "拼车详情";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.pin_che_detail_activity;
    }

    /**
     * Besides returning the label, this stores the "isOrder" extra into the isOrder field; no
     * other place in this class sets it.
     */
    @Override
    public String getBackName() {
        isOrder = getIntent().getBooleanExtra("isOrder", false);
        return isOrder ? "我是乘客" : "结伴拼车";
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 1 when the caller passes no "type" extra.
        type = getIntent().getIntExtra("type", 1);
        // The map SDK's cache directory is a static setting, so it is assigned before the MapView
        // is created on the next line.
        MapsInitializer.sdcardDir = Utils.getSdCacheDir(this);
        // The MapView must get onCreate with the saved state before initMap asks it for its AMap;
        // the other lifecycle methods below forward onResume, onPause, onSaveInstanceState and
        // onDestroy the same way.
        map.onCreate(savedInstanceState);
        initMap();
        isNormal = getIntent().getBooleanExtra("isNormal", true);
        zennorenClient = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(this)
                .setHasTry(true)
                .build();
        orderService = zennorenClient.createApi(OrderService.class);
        lineService = zennorenClient.createApi(LineService.class);
        loginDialog = new ThemeDialog(getContext(), "是否要登录");
        loginDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View view) {
                MyApplication.getInstance().redirectTo(LoginActivity.class);
            }
        });
        auditDialog = new ThemeDialog(getContext(), "车辆未审核，是否审核?");
        auditDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
            @Override
            public void onSure(View view) {
                MyApplication.getInstance().redirectTo(ShenHeActivity.class);
            }
        });
        // Sticky events stay on the bus until removed. Removing the Line here keeps a later
        // opening of this screen from showing the same line again.
        line = EventBus.getDefault().getStickyEvent(Line.class);
        if(line != null){
            EventBus.getDefault().removeStickyEvent(line);
        }
        // A sticky Order takes priority: line is replaced by order.getLine(), which can be null
        // even if a sticky Line was found above.
        order = EventBus.getDefault().getStickyEvent(Order.class);
        if(order != null){
          line = order.getLine();
            if(line != null){
                // A null participant count on the order is stored as 0 on the line.
                line.setOrder_participants(order.getOrder_participants() == null ? 0 : order.getOrder_participants());
            }
            // The length of the operations array picks the layout. Three labels fill the left,
            // centre and right buttons from indexes 0, 1 and 2, and two labels fill the left and
            // right buttons. Any other non-zero length, for example 1 or 4, shows only index 0 on
            // requestPin.
            if(order.get_operations() != null && order.get_operations().length > 0){
                if(order.get_operations().length == 3){
                    twoArea.setVisibility(View.GONE);
                    threeArea.setVisibility(View.VISIBLE);
                    driverArea.setVisibility(View.GONE);
                    requestPin.setVisibility(View.GONE);
                    rightThreeBt.setText(order.get_operations()[2]);
                    centerThreeBt.setText(order.get_operations()[1]);
                    leftThreeBt.setText(order.get_operations()[0]);
                }else if(order.get_operations().length == 2){
                    twoArea.setVisibility(View.VISIBLE);
                    threeArea.setVisibility(View.GONE);
                    driverArea.setVisibility(View.GONE);
                    requestPin.setVisibility(View.GONE);
                    rightModifyBt.setText(order.get_operations()[1]);
                    leftModifyBt.setText(order.get_operations()[0]);
                }else{
                    requestPin.setVisibility(View.VISIBLE);
                    twoArea.setVisibility(View.GONE);
                    threeArea.setVisibility(View.GONE);
                    driverArea.setVisibility(View.GONE);
                    requestPin.setText(order.get_operations()[0]);
                }
            }else{
                twoArea.setVisibility(View.VISIBLE);
                threeArea.setVisibility(View.GONE);
                driverArea.setVisibility(View.GONE);
                requestPin.setVisibility(View.GONE);
                leftModifyBt.setText("取消路线");
                rightModifyBt.setText("修改路线");
            }
            // When the order carries no nested line, a Line is built from the order's own fields,
            // so that showLine and the modify handler can work with either source.
            if(line == null){
                line = new Line();
                line.setId(order.getId());
                line.setUser_type(order.getUser_type());

                line.setCar(order.getCar());
                line.setUser(order.getUser());
                line.setOrder_participants(order.getOrder_participants());
                line.setDepart_date(order.getDepart_date());
                line.setDepart_time(order.getDepart_time());
                line.setLine_depart_address(order.getLine_depart_address());
                line.setLine_dest_address(order.getLine_dest_address());
                line.setLine_milleage(order.getLine_milleage());
                line.setLine_price(order.getLine_price());
                line.setLine_depart_address(order.getLine_depart_address());
                line.setLine_participants(order.getLine_participants());
                line.setLine_remark(order.getLine_remark());
                line.setLine_participants_available(order.getLine_participants_available());
                line.setLocations(order.getLocations());
                line.setRrule(order.getRrule());
                line.setUser_phone(order.getUser_phone());
                line.setUser_description(order.getUser_description());

            }
            // Removed for the same reason as the sticky Line above.
            EventBus.getDefault().removeStickyEvent(order);
        }else{
            // Without an order, neither the two-button nor the three-button area is shown.
            twoArea.setVisibility(View.GONE);
            threeArea.setVisibility(View.GONE);
        }
        // The adapter must exist before showLine runs below, because showLine calls
        // notifyDataSetChanged on it.
        luSubAdapter = new PinCheDetailLuSubAdapter(this, locations);
        subList.setAdapter(luSubAdapter);
        isMe = getIntent().getBooleanExtra("isMe", false);
        headView = new HeadView(this);
        // Until showLine has created userInfoDialog, this click passes null to
        // AlertUtil.showDialog.
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertUtil.showDialog(userInfoDialog);
            }
        });
        addIconToActionBarRight(headView);
        // Each view registered here has a matching case in onMyClick.
        addClickListener(requestPin);
        addClickListener(leftBt);
        addClickListener(rightBt);
        addClickListener(leftModifyBt);
        addClickListener(rightModifyBt);
        addClickListener(centerThreeBt);
        addClickListener(leftThreeBt);
        addClickListener(rightThreeBt);
        // With neither a sticky Line nor a sticky Order, nothing is filled in and no route search
        // starts.
        if (line != null){
            showLine(line);
        }
        // 是否能显示运营按钮(客人看)
        if(!isNormal && !isMe){
            // This switch runs after showLine, so it overrides the requestPin and driverArea
            // visibility set there. Unlike the first layout choice, it also shows bottomArea. Any
            // length other than 1, 2 or 3 hides the whole bottom area: 4 labels hide everything
            // here, while the earlier branch would have shown index 0.
            if(order.get_operations() != null){
                switch (order.get_operations().length){
                    case 3:
                        bottomArea.setVisibility(View.VISIBLE);
                        twoArea.setVisibility(View.GONE);
                        threeArea.setVisibility(View.VISIBLE);
                        driverArea.setVisibility(View.GONE);
                        requestPin.setVisibility(View.GONE);
                        rightThreeBt.setText(order.get_operations()[2]);
                        centerThreeBt.setText(order.get_operations()[1]);
                        leftThreeBt.setText(order.get_operations()[0]);
                        break;
                    case 2:
                        bottomArea.setVisibility(View.VISIBLE);
                        twoArea.setVisibility(View.VISIBLE);
                        threeArea.setVisibility(View.GONE);
                        driverArea.setVisibility(View.GONE);
                        requestPin.setVisibility(View.GONE);
                        rightModifyBt.setText(order.get_operations()[1]);
                        leftModifyBt.setText(order.get_operations()[0]);
                        break;
                    case 1:
                        bottomArea.setVisibility(View.VISIBLE);
                        twoArea.setVisibility(View.GONE);
                        threeArea.setVisibility(View.GONE);
                        driverArea.setVisibility(View.GONE);
                        requestPin.setVisibility(View.VISIBLE);
                        requestPin.setText(order.get_operations()[0]);
                        break;
                    default:
                        twoArea.setVisibility(View.GONE);
                        threeArea.setVisibility(View.GONE);
                        driverArea.setVisibility(View.GONE);
                        requestPin.setVisibility(View.GONE);
                        bottomArea.setVisibility(View.GONE);
                }
            }else{
                twoArea.setVisibility(View.GONE);
                threeArea.setVisibility(View.GONE);
                driverArea.setVisibility(View.GONE);
                requestPin.setVisibility(View.GONE);
                bottomArea.setVisibility(View.GONE);
            }
        }
        // Runs last, so the owner's view always ends with the cancel and modify buttons, whatever
        // the operation labels or showLine chose. The head view is hidden because the user info is
        // the viewer's own.
        if(isMe){
            bottomArea.setVisibility(View.VISIBLE);
            twoArea.setVisibility(View.VISIBLE);
            threeArea.setVisibility(View.GONE);
            driverArea.setVisibility(View.GONE);
            requestPin.setVisibility(View.GONE);
            leftModifyBt.setText("取消路线");
            leftModifyBt.setVisibility(View.VISIBLE);
            rightModifyBt.setText("修改路线");
            rightModifyBt.setVisibility(View.VISIBLE);
            headView.setVisibility(View.GONE);
        }
    }

    /**
     * aMap is fetched and styled only once, but a new RouteSearch with this activity as listener
     * is created on every call.
     */
    private void initMap(){
        if (aMap == null) {
            aMap = map.getMap();
            initLocationStyle();
        }
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        // While a finger is down on the map, the ScrollView is told not to intercept, so drags pan
        // the map. On ACTION_UP interception is allowed again and the page can scroll.
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    mainFm.requestDisallowInterceptTouchEvent(false);
                } else {
                    mainFm.requestDisallowInterceptTouchEvent(true);
                }
            }
        });
    }

    private void initLocationStyle(){
        ArrayList<BitmapDescriptor> icons = new ArrayList<>();
        icons.add(BitmapDescriptorFactory.fromResource(R.mipmap.location_frame1));
        icons.add(BitmapDescriptorFactory.fromResource(R.mipmap.location_frame2));
        icons.add(BitmapDescriptorFactory.fromResource(R.mipmap.location_frame3));
        icons.add(BitmapDescriptorFactory.fromResource(R.mipmap.location_frame4));
        icons.add(BitmapDescriptorFactory.fromResource(R.mipmap.location_frame5));
        icons.add(BitmapDescriptorFactory.fromResource(R.mipmap.location_frame6));
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.my_location));
        myLocationStyle.strokeColor(Color.BLACK);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(0.1f);// 设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationRotateAngle(180);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(false);
        aMap.setMyLocationType(1);
    }

    /**
     * Called from onCreate and again from onEvent, so it first clears throughPoints and locations
     * and then rebuilds every view from the given line. Example: locations [start, A, B, end] set
     * startPoint and endPoint and make throughPoints [A', B'] (converted). others becomes [A, B]
     * (original objects), and for a driver line those two are listed in luSubAdapter.
     */
    private void showLine(Line line){
        title.setText(line.getLine_depart_address());
        location.setText(line.getLine_dest_address());
        kmDetail.setText(line.getLine_milleage() + "公里");
        // 地图处理--------------------------------------------------------------------
        List<Location> others = new ArrayList<>();
        throughPoints.clear();
        locations.clear();
        luSubAdapter.notifyDataSetChanged();
        for (int i = 0; i < line.getLocations().size(); i++){
            Location location = line.getLocations().get(i);
            // The converted array is read with index 1 as latitude and index 0 as longitude,
            // matching LatLonPoint's (latitude, longitude) constructor.
            double[] latLng = LocationTools.bd_decrypt(location.getLatitude(), location.getLongitude());
            LatLonPoint latLonPoint = new LatLonPoint(latLng[1], latLng[0]);
            if(TextUtils.equals(location.getType(), "start")){
                startPoint = latLonPoint;
            }else if(TextUtils.equals(location.getType(), "end")){
                endPoint = latLonPoint;
            }else{
                throughPoints.add(latLonPoint);
                others.add(line.getLocations().get(i));
            }
        }
        // 重新画路线
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        final RouteSearch.DriveRouteQuery rquery;
        // The query gets the waypoint list only when there is at least one waypoint; otherwise
        // null is passed.
        if(throughPoints.size() > 0){
            rquery = new RouteSearch.DriveRouteQuery(fromAndTo, routeMode, throughPoints, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        }else{
            rquery = new RouteSearch.DriveRouteQuery(fromAndTo, routeMode, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        }
        // Posting moves the progress dialog and the search start to a later turn of this thread's
        // message loop, after the caller such as onCreate has returned. onDriveRouteSearched
        // closes the dialog on every path.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                showProgressDialog(false);
                routeSearch.calculateDriveRouteAsyn(rquery);// 异步路径规划驾车模式查询
            }
        });
        // 日期处理--------------------------------------------------------------------
        time.setText(line.getDepart_date() + " " + line.getDepart_time());
        // Without a distance value the whole distance row is hidden, not shown empty.
        if(line.getDistance() == null){
            kmArea.setVisibility(View.GONE);
        }else{
            kmArea.setVisibility(View.VISIBLE);
            km.setText(Utils.distanceFormat(line.getDistance()));
        }
        // 车辆处理--------------------------------------------------------------------
        Car car = line.getCar();
        if(null != car){
            carDetailArea.setVisibility(View.VISIBLE);
            carDetailLine.setVisibility(View.VISIBLE);
            carDetail.setText(car.getType() + " " + car.getBarnd_name() + " " + car.getPlate_no() );
        }else{
            carDetailArea.setVisibility(View.GONE);
            carDetailLine.setVisibility(View.GONE);
        }
        // 价格 剩余 地址 座位 --------------------------------------------------------------------
        if(TextUtils.equals(line.getUser_type(), "driver")){
            // 证明是车主的拼车
            driverArea.setVisibility(View.VISIBLE);
            requestPin.setVisibility(View.GONE);
            priceHint.setText("单人价格");
            price.setText("￥" + Utils.moneyFormat(line.getLine_price()));
            countHint.setText("提供座位");
            if(isMe){
                count.setText(line.getLine_participants_available() + "个");
            }else if(isNormal){
                count.setText(line.getLine_participants_available() + "个");
            }else{
                count.setText(line.getOrder_participants() + "个");
            }
            // 途经点
            luArea.setVisibility(View.VISIBLE);
            luLine.setVisibility(View.VISIBLE);
            // The waypoint section stays visible only when the line has waypoints; for a driver
            // line with just start and end it is hidden.
            if(throughPoints.size() > 0){
                locations.addAll(others);
                luSubAdapter.notifyDataSetChanged();
            }else{
                luArea.setVisibility(View.GONE);
                luLine.setVisibility(View.GONE);
            }
            userInfoDialog = new UserInfoDialog(this, line.getUser(), line.getUser_description(), false);
            packageDialog = new PackageDialog(this, line);
            requestDialog = new RequestDialog(this, line);
        }else{
            priceHint.setText("期望价格");
            price.setText("￥" + Utils.moneyFormat(line.getLine_price()));
            countHint.setText("申请座位");
            count.setText(line.getLine_participants() + "个");
            luArea.setVisibility(View.GONE);
            luLine.setVisibility(View.GONE);
            if(isMe){
                requestPin.setVisibility(View.GONE);
                driverArea.setVisibility(View.VISIBLE);
            }else{
                requestPin.setVisibility(View.VISIBLE);
                driverArea.setVisibility(View.GONE);
            }
            userInfoDialog = new UserInfoDialog(this, line.getUser(), line.getUser_description(), true); // 乘客
            invertDialog = new InvertDialog(this, line);
        }
        // The avatar is loaded only when user, avatar and medium path are all present, by joining
        // the base URL and the relative path. Otherwise the head view keeps whatever image it had.
        if(line.getUser() != null){
            if(line.getUser().getAvatar() != null){
                if(!TextUtils.isEmpty(line.getUser().getAvatar().getMedium())){
                    ImageLoader.getInstance().displayImage(AppConfig.getBaseUrl() + line.getUser().getAvatar().getMedium(), headView.getImageView(), MyApplication.getImgOptions(getContext()));
                }
            }
        }
        // 详情 --------------------------------------------------------------------
        noDetailView.setText(line.getLine_remark());
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    public void onMyClick(View view){
        Bundle bundle;
        switch (view.getId()){
            case R.id.leftBt:
                AlertUtil.showDialog(packageDialog);
                break;
            case R.id.rightBt:
                AlertUtil.showDialog(requestDialog);
                break;
            case R.id.requestPin:
                    // "查看评价" needs a loaded order. Any other label opens the comment screen with
                    // the order posted sticky, or, when there is no order, walks through login
                    // check, vehicle identity and invite dialog.
                    if(TextUtils.equals(requestPin.getText().toString(), "查看评价")){
                        // 查看评价
                        if(null != order){
                            lookComment(order);
                        }
                    }else{
                        if(null != order){
                            EventBus.getDefault().postSticky(order);
                            directTo(OrderCommentActivity.class);
                        }else{
                            // Without a logged-in user the login dialog is shown instead of reading
                            // the car identity.
                            User user = UserDbService.getInstance(getContext()).getLoginUser();
                            if(user == null){
                                AlertUtil.showDialog(loginDialog);
                            }else if(user.getCar_identity()){
                                AlertUtil.showDialog(invertDialog);
                            }else{
                                AlertUtil.showDialog(auditDialog);
                            }
                        }
                    }
                break;
            // "取消路线" works on the line alone; every other label here needs a loaded order.
            case R.id.leftModifyBt:
                String leftModifyBtText = leftModifyBt.getText().toString();
                if(TextUtils.equals(leftModifyBtText, "取消路线")){
                    cancelLine(line);
                }else if(null != order){
                    if(TextUtils.equals(leftModifyBtText, "拒绝")){
                        rejectOrder(order);
                    }else if(TextUtils.equals(leftModifyBtText, "同意")){
                        confirmOrder(order);
                    }else if(TextUtils.equals(leftModifyBtText, "评价")){
                        // Unlike requestPin, the comment screen is opened here with isPassenger
                        // set to false in the bundle.
                        EventBus.getDefault().postSticky(order);
                        bundle = new Bundle();
                        bundle.putBoolean("isPassenger", false);
                        MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
                    }else if(TextUtils.equals(leftModifyBtText, "取消")){
                        cancelOrder(order);
                    }else if(TextUtils.equals(leftModifyBtText, "查看评价")){
                        lookComment(order);
                    }else if(TextUtils.equals(leftModifyBtText, "拨打电话")){
                        MyApplication.getInstance().callPhone(order.getDriver().getPhone());
                    }
                }
                break;
            case R.id.rightModifyBt:
                String rightModifyBtText = rightModifyBt.getText().toString();
                // The order is created from the line id if missing, then overwritten with the
                // line's fields. Because the field itself changes, later clicks on this screen see
                // a non-null order. The car is copied only for non-passenger lines, which go to
                // the driver publish screen.
                if(TextUtils.equals(rightModifyBtText, "修改路线")){
                    if(null == order){
                        order = new Order();
                        order.setId(line.getId());
                    }
                    order.setUser_type(line.getUser_type());
                    order.setUser(line.getUser());
                    order.setDepart_date(line.getDepart_date());
                    order.setDepart_time(line.getDepart_time());
                    order.setLine_depart_address(line.getLine_depart_address());
                    order.setLine_dest_address(line.getLine_dest_address());
                    order.setLine_milleage(line.getLine_milleage());
                    order.setLine_price(line.getLine_price());
                    order.setLine_participants(line.getLine_participants());
                    order.setLine_remark(line.getLine_remark());
                    order.setLine_participants_available(line.getLine_participants_available());
                    order.setLocations(line.getLocations());
                    order.setRrule(line.getRrule());
                    order.setUser_phone(line.getUser_phone());
                    order.setUser_description(line.getUser_description());
                    bundle = new Bundle();
                    bundle.putBoolean("isModify", true);
                    bundle.putString("backName", "拼车详情");
                    if(TextUtils.equals(line.getUser_type(), "passenger")){
                        directTo(ChengkePubActivity.class, bundle);
                    }else{
                        order.setCar(line.getCar());
                        directTo(ChezhuPubActivity.class, bundle);
                    }
                    // Posted after the navigation call; being sticky, the order stays on the bus
                    // for subscribers that register later.
                    EventBus.getDefault().postSticky(order);
                }else if(TextUtils.equals(rightModifyBtText, "拒绝")){
                    rejectOrder(order);
                }else if(TextUtils.equals(rightModifyBtText, "同意")){
                    confirmOrder(order);
                }else if(TextUtils.equals(rightModifyBtText, "评价")){
                    EventBus.getDefault().postSticky(order);
                    bundle = new Bundle();
                    bundle.putBoolean("isPassenger", false);
                    MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
                }else if(TextUtils.equals(rightModifyBtText, "取消")){
                    cancelOrder(order);

                }else if(TextUtils.equals(rightModifyBtText, "查看评价")){
                    lookComment(order);
                }else if(TextUtils.equals(rightModifyBtText, "拨打电话")){
                    MyApplication.getInstance().callPhone(order.getDriver().getPhone());
                }
                break;
            // centerThreeBt, leftThreeBt and rightThreeBt use the same label-to-action mapping as
            // rightModifyBt, minus "修改路线".
            case R.id.centerThreeBt:
                String centerThreeBtText = centerThreeBt.getText().toString();
                if(TextUtils.equals(centerThreeBtText, "拒绝")){
                    rejectOrder(order);
                }else if(TextUtils.equals(centerThreeBtText, "同意")){
                    confirmOrder(order);
                }else if(TextUtils.equals(centerThreeBtText, "评价")){
                    EventBus.getDefault().postSticky(order);
                    bundle = new Bundle();
                    bundle.putBoolean("isPassenger", false);
                    MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
                }else if(TextUtils.equals(centerThreeBtText, "取消")){
                    cancelOrder(order);

                }else if(TextUtils.equals(centerThreeBtText, "查看评价")){
                    lookComment(order);
                }else if(TextUtils.equals(centerThreeBtText, "拨打电话")){
                    MyApplication.getInstance().callPhone(order.getDriver().getPhone());
                }
                break;
            case R.id.leftThreeBt:
                String leftThreeBtText = leftThreeBt.getText().toString();
                if(TextUtils.equals(leftThreeBtText, "拒绝")){
                    rejectOrder(order);
                }else if(TextUtils.equals(leftThreeBtText, "同意")){
                    confirmOrder(order);
                }else if(TextUtils.equals(leftThreeBtText, "评价")){
                    EventBus.getDefault().postSticky(order);
                    bundle = new Bundle();
                    bundle.putBoolean("isPassenger", false);
                    MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
                }else if(TextUtils.equals(leftThreeBtText, "取消")){
                    cancelOrder(order);
                }else if(TextUtils.equals(leftThreeBtText, "查看评价")){
                    lookComment(order);
                }else if(TextUtils.equals(leftThreeBtText, "拨打电话")){
                    MyApplication.getInstance().callPhone(order.getDriver().getPhone());
                }
                break;
            case R.id.rightThreeBt:
                String rightThreeBtText = rightThreeBt.getText().toString();
                if(TextUtils.equals(rightThreeBtText, "拒绝")){
                    rejectOrder(order);
                }else if(TextUtils.equals(rightThreeBtText, "同意")){
                    confirmOrder(order);
                }else if(TextUtils.equals(rightThreeBtText, "评价")){
                    EventBus.getDefault().postSticky(order);
                    bundle = new Bundle();
                    bundle.putBoolean("isPassenger", false);
                    MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
                }else if(TextUtils.equals(rightThreeBtText, "取消")){
                    cancelOrder(order);
                }else if(TextUtils.equals(rightThreeBtText, "查看评价")){
                    lookComment(order);
                }else if(TextUtils.equals(rightThreeBtText, "拨打电话")){
                    MyApplication.getInstance().callPhone(order.getDriver().getPhone());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Needs a logged-in user: the stored token is decrypted with the app's Blowfish instance and
     * sent with the line id. Only onSuccess is overridden. It closes the dialog, finishes this
     * screen and posts a sticky LINE_PASSENGER_CANCEL event carrying the line for other screens.
     */
    private void cancelLine(final Line line){
        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        lineService.cancelLine(AppConfig.getBlowfish().decrypt(loginUser.getToken()), line.getId()).enqueue(new MyCallback<Boolean>(getContext()) {
            @Override
            public void onSuccess(Response<Boolean> response) {
                PinCheDetailActivity.this.closeProgressDialog();
                ToastUtil.show(PinCheDetailActivity.this.getContext(), "取消成功");
                PinCheDetailActivity.this.finish();
                RefreshEvent event = new RefreshEvent();
                event.setRefreshType(RefreshEvent.RefreshType.LINE_PASSENGER_CANCEL);
                event.setLine(line);
                EventBus.getDefault().postSticky(event);
            }
        });
        // Shown after enqueue; the success callback closes it.
        showProgressDialog("处理中...");
    }
    /**
     * Confirms the order in the "driver" role. It does nothing when no user is logged in. On
     * success it posts ORDER_PASSENGER_UPDATE with the old and new order; onEvent here reacts only
     * to UPDATE_LINE_REFRESH, so this screen is not redrawn by it.
     */
    private void confirmOrder(final Order order){
        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        if(null != loginUser){
            orderService.confirmOrder(AppConfig.getBlowfish().decrypt(loginUser.getToken()), String.valueOf(order.getId()), "driver").enqueue(new MyCallback<Order>(getContext()) {
                @Override
                public void onSuccess(Response<Order> response) {
                    ((BaseActivity) PinCheDetailActivity.this.getContext()).closeProgressDialog();
                    RefreshEvent event = new RefreshEvent();
                    event.setRefreshType(RefreshEvent.RefreshType.ORDER_PASSENGER_UPDATE);
                    event.setOldOrder(order);
                    event.setNewOrder(response.body());
                    EventBus.getDefault().postSticky(event);
                }
            });
            showProgressDialog("处理中...");
        }
    }

    /**
     * Same flow as confirmOrder, with the reject call and the "driver" role; the event carries the
     * order before and after.
     */
    private void rejectOrder(final Order order){
        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        if(null != loginUser){
            orderService.rejectOrder(AppConfig.getBlowfish().decrypt(loginUser.getToken()), String.valueOf(order.getId()), "driver").enqueue(new MyCallback<Order>(getContext()) {
                @Override
                public void onSuccess(Response<Order> response) {
                    ((BaseActivity) PinCheDetailActivity.this.getContext()).closeProgressDialog();
                    RefreshEvent event = new RefreshEvent();
                    event.setRefreshType(RefreshEvent.RefreshType.ORDER_PASSENGER_UPDATE);
                    event.setOldOrder(order);
                    event.setNewOrder(response.body());
                    EventBus.getDefault().postSticky(event);
                }
            });
            showProgressDialog("处理中...");
        }
    }

    /**
     * Cancels in the "passenger" role and posts ORDER_PASSENGER_CANCEL with the order as it was;
     * the response body is not used.
     */
    private void cancelOrder(final Order order){
        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        if(null != loginUser){
            orderService.cancelOrder(AppConfig.getBlowfish().decrypt(loginUser.getToken()), String.valueOf(order.getId()), "passenger").enqueue(new MyCallback<Order>(getContext()) {
                @Override
                public void onSuccess(Response<Order> response) {
                    ((BaseActivity) PinCheDetailActivity.this.getContext()).closeProgressDialog();
                    RefreshEvent event = new RefreshEvent();
                    event.setRefreshType(RefreshEvent.RefreshType.ORDER_PASSENGER_CANCEL);
                    event.setOrder(order);
                    EventBus.getDefault().postSticky(event);
                }
            });
            showProgressDialog("处理中...");
        }
    }

    /**
     * Sends the order id, the "passenger" role and the intent's type. The reply's content and
     * rating go into a new CommentDialog, which is kept in commentDialog so that onDestroy can
     * close it.
     */
    private void lookComment(final Order order){
        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        orderService.lookComment(AppConfig.getBlowfish().decrypt(loginUser.getToken()), String.valueOf(order.getId()), "passenger", String.valueOf(type)).enqueue(new MyCallback<OrderComment>(getContext()) {
            @Override
            public void onSuccess(Response<OrderComment> response) {
                ((BaseActivity) PinCheDetailActivity.this.getContext()).closeProgressDialog();
                commentDialog = new CommentDialog(PinCheDetailActivity.this.getContext(), response.body().getContent(), response.body().getRating());
                commentDialog.show();
            }
        });
        showProgressDialog("加载中...");
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    /**
     * Closes the dialogs held in fields that may still be on screen when the activity goes away,
     * after the MapView has been destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
        AlertUtil.closeDialog(userInfoDialog);
        AlertUtil.closeDialog(packageDialog);
        AlertUtil.closeDialog(requestDialog);
        AlertUtil.closeDialog(commentDialog);
        AlertUtil.closeDialog(invertDialog);
        AlertUtil.closeDialog(auditDialog);
    }

    /**
     * Only drive route queries are started in this class, so the bus and walk callbacks are left
     * empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    /**
     * The result of the query started in showLine. Error code 0 is handled as success, and only
     * the first path is drawn. Every branch closes the progress dialog opened before the search.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        if (errorCode == 0) {
            if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                final DrivePath drivePath = result.getPaths().get(0);
                // Clearing removes every overlay and marker, including pass markers from an
                // earlier route, before the new route is drawn.
                aMap.clear();// 清理地图上的所有覆盖物
                MySampleRouteOverlay drivingRouteOverlay = new MySampleRouteOverlay(this, aMap, drivePath, result.getStartPos(), result.getTargetPos(), throughPoints);
                drivingRouteOverlay.setNodeIconVisibility(false);
                drivingRouteOverlay.removeFromMap();
                drivingRouteOverlay.addToMap();
                drivingRouteOverlay.zoomToSpan();
                // The overlay's own waypoint icons are hidden and replaced by pass_marker markers
                // added for each waypoint below.
                drivingRouteOverlay.setThroughPointIconVisibility(false);
                for (LatLonPoint point : throughPoints) {
                    addMarker(R.mipmap.pass_marker, point);
                }
                closeProgressDialog();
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

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    /**
     * Handles only UPDATE_LINE_REFRESH. The line is taken from the event's order, or rebuilt from
     * the order's own fields when it has none, and the whole screen including the route is
     * redrawn. The order field and the bottom buttons are left as they were.
     */
    @Override
    public void onEvent(BaseEvent event) {
        super.onEvent(event);
        if(event instanceof RefreshEvent){
            RefreshEvent refreshEvent = (RefreshEvent) event;
            if(refreshEvent.getRefreshType() == RefreshEvent.RefreshType.UPDATE_LINE_REFRESH){
                if(refreshEvent.getOrder().getLine() != null){
                    line = refreshEvent.getOrder().getLine();
                }else{
                    line = new Line();
                    line.setId(refreshEvent.getOrder().getId());
                    line.setUser_type(refreshEvent.getOrder().getUser_type());
                    line.setCar(refreshEvent.getOrder().getCar());
                    line.setUser(refreshEvent.getOrder().getUser());
                    line.setDepart_date(refreshEvent.getOrder().getDepart_date());
                    line.setDepart_time(refreshEvent.getOrder().getDepart_time());
                    line.setLine_depart_address(refreshEvent.getOrder().getLine_depart_address());
                    line.setLine_dest_address(refreshEvent.getOrder().getLine_dest_address());
                    line.setLine_milleage(refreshEvent.getOrder().getLine_milleage());
                    line.setLine_price(refreshEvent.getOrder().getLine_price());
                    line.setLine_depart_address(refreshEvent.getOrder().getLine_depart_address());
                    line.setLine_participants(refreshEvent.getOrder().getLine_participants());
                    line.setLine_remark(refreshEvent.getOrder().getLine_remark());
                    line.setLocations(refreshEvent.getOrder().getLocations());
                    line.setRrule(refreshEvent.getOrder().getRrule());
                    line.setUser_phone(refreshEvent.getOrder().getUser_phone());
                    line.setUser_description(refreshEvent.getOrder().getUser_description());
                    line.setLine_participants_available(refreshEvent.getOrder().getLine_participants_available());
                }
                showLine(line);
            }
        }
    }

    /**
     * The point is converted with Utils.convertToLatLng, and the marker is placed flat and
     * draggable, with the anchor fields so that the icon's bottom centre sits on the point.
     */
    private Marker addMarker(int icon, LatLonPoint latLonPoint) {
        Marker marker = aMap.addMarker((new MarkerOptions()).anchor(anchorX, anchorY)
                .draggable(true).setFlat(true)
                .icon(BitmapDescriptorFactory.fromResource(icon))
                .position(Utils.convertToLatLng(latLonPoint)));
        marker.setDraggable(true);
        return marker;
    }
}
