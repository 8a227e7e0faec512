/*
 * Tests of carpool lines and place search, run against the shared test server. Drivers, cars,
 * lines and topics are created with raw `HttpURLConnection` calls through `send`, and each call
 * checks the reply status. Views are found by the text they show through `find` and `tap`. `next`
 * waits for the next started activity and starts it from the application's queue. `locateAt` gives
 * the device a fake last-known location and runs the app's `onCreate` again, so the app locates
 * the user there. `DATE` fixes every line's departure two days after today.
 */
package com.zennoren.qusou;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.andware.MyClearEditText;
import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.MyLocationDbService;
import com.zennoren.qusou.Fragments.Pinche.PinCheFragment;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.Model.Line;
import com.zennoren.tuolsframework.Model.MyLocation;
import com.zennoren.tuolsframework.Model.MyLocationDao;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Carpool lines: the list (PinCheActivity), a line's details and joining it, searching rides and
 * infos near a point, and picking a place (LocationSearchActivity). Lines and posts are made
 * through the server's REST API, as their drivers and writers would have made them.
 */
public class LinesTest extends AppTest {
    private static final double[] HOME = {1, 1}; // where the app puts the user before it has located them
    /**
     * `LocalDate.toString` gives yyyy-MM-dd, the form the detail screen shows before 08:30.
     */
    private static final String DATE = LocalDate.now().plusDays(2).toString();
    private final Application app = RuntimeEnvironment.getApplication();

    /** Sends a request (a JSON body unless null), checks it succeeded; returns its body (login: its token). */
    private static String send(String method, String path, String token, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/v1/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Access-Token", token);
        if (json != null) {
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The path is the assertion message, so a non-200 reply fails naming the endpoint;
        // `getResponseCode` is what sends the request.
        assertEquals(path, 200, c.getResponseCode());
        // Login returns the token in its `access-token` header. Every other path returns its body,
        // read as UTF-8.
        return path.equals("user/login") ? c.getHeaderField("access-token") : new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A fresh user with an approved car: {token, car id, phone}. */
    private static String[] driver() throws IOException {
        String phone = Accounts.newPhone();
        Accounts.register(server, phone);
        String token = send("POST", "user/login", null, "{\"phone\":\"" + phone + "\",\"password\":\"" + Accounts.PASSWORD + "\"}");
        // The plate is built from the phone number from index 6 on, so different phones get
        // different plates. For example, 13800001234 gives 川A01234.
        String car = send("POST", "identity/pzz_car_identity", token, "{\"car_plate_no\":\"川A" + phone.substring(6) + "\",\"owner\":\"王\",\"car_seats\":5,"
                + "\"car_type\":\"小型轿车\",\"car_brand_name\":\"大众\",\"xinghao\":\"捷达\",\"identity_vl_image\":\"/uploads/a\",\"car_image\":\"/uploads/a\"}");
        // The greedy `.*` makes the regex keep the last `"id":` number in the body. For example,
        // `{"id":7,"owner":"王"}` gives "7".
        return new String[]{token, car.replaceAll(".*\"id\":(\\d+).*", "$1"), phone};
    }

    /** Publishes a line of the user's type from a to b {lat, lng}, by way of their midpoint. */
    private static void line(String[] user, String type, String from, String to, double[] a, double[] b) throws IOException {
        // `pzz_car_id` carries the car id only for driver lines and is empty for passengers. The
        // three stops are start, a pass at the midpoint, and end. From HOME {1,1} to {1.2,1.2},
        // the pass sits at {1.1,1.1}.
        send("POST", "line", user[0], String.format(Locale.US, "{\"user_type\":\"%s\",\"depart_date\":\"%s\",\"depart_time\":\"08:30\","
                        + "\"line_milleage\":\"30\",\"line_price\":\"25\",\"line_participants\":\"3\",\"pzz_car_id\":\"%s\",\"user_phone\":\"%s\","
                        + "\"locations_attributes\":[%s,%s,%s]}", type, DATE, type.equals("driver") ? user[1] : "", user[2], loc(from, "start", a[0], a[1]),
                loc(from + "-" + to + "中途", "pass", (a[0] + b[0]) / 2, (a[1] + b[1]) / 2), loc(to, "end", b[0], b[1])));
    }

    private static String loc(String name, String type, double lat, double lng) {
        // WKT puts longitude first, and `%f` with `Locale.US` gives six decimals with a dot. For
        // example, lat 1 and lng 2 give `POINT(2.000000 1.000000)`.
        return String.format(Locale.US, "{\"name\":\"%s\",\"type\":\"%s\",\"lnglat\":\"POINT(%f %f)\"}", name, type, lng, lat);
    }

    /** The first view under v, not gone, showing this text. */
    private static View find(View v, String text) {
        // The search is depth-first, and a view is checked before its children.
        View found = v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? v : null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = find(((ViewGroup) v).getChildAt(i), text);
        }
        // A gone view returns null, so nothing under a gone ancestor is ever found. Invisible
        // views can still match.
        return v.getVisibility() == View.GONE ? null : found;
    }

    /** Taps the first view showing this text, or its nearest clickable parent. */
    private static void tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        // A label is often not clickable itself, so the search climbs until it reaches the row or
        // button that handles the click.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static String text(Object in, int id) {
        // `in` must be an Activity or a Dialog; any other object fails the cast.
        View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((Dialog) in).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static void toast(String text) {
        TestApp.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private Activity next() {
        // The start may come only after a server reply, so the test polls the queue before taking
        // the intent.
        TestApp.waitFor("next screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        return TestApp.start(shadowOf(app).getNextStartedActivity());
    }

    /** Opens a row of the home screen's drawer (its slide-in is not drawn here). */
    private Activity homeRow(String name) {
        Activity home = TestApp.launch();
        home.findViewById(R.id.top_left_bt).performClick();
        tap(home, name);
        return next();
    }

    /** The 拼车 screen's list, once its first page has come. */
    private PinCheFragment lines() {
        FragmentActivity screen = (FragmentActivity) homeRow("拼车");
        // The list fragment is looked up by its tag, `pincheList`.
        PinCheFragment list = (PinCheFragment) screen.getSupportFragmentManager().findFragmentByTag("pincheList");
        TestApp.waitFor("first page", () -> !list.getListData().isEmpty());
        return list;
    }

    /** A driver's line published at HOME (so it comes first in the list), opened from the list. */
    private Activity openLine(String from, String to) throws Exception {
        // Each call publishes the line with a fresh driver and car.
        line(driver(), "driver", from, to, HOME, new double[]{1.2, 1.2});
        PinCheFragment list = lines();
        TestApp.waitFor("row", () -> find(list.getView(), from) != null);
        tap(list.getActivity(), from);
        return next();
    }

    @Test
    public void listLinesPageOnAndFilterByType() throws Exception {
        String[] driver = driver();
        line(driver, "passenger", "乘客起点", "乘客终点", HOME, new double[]{1.3, 1.3});
        for (int i = 0; i < 12; i++) {
            // The 12 driver lines start 0.0001 degrees of latitude apart near HOME, so they are
            // distinct lines.
            line(driver, "driver", "列表起点" + i, "列表终点" + i, new double[]{1 + i * 0.0001, 1}, new double[]{1.2, 1.2});
        }
        PinCheFragment list = lines();
        assertEquals(10, list.getListData().size());
        TestApp.waitFor("rows", () -> find(list.getView(), "列表起点0") != null);
        // A height above zero shows that the driver row's seat text was laid out, not just bound.
        assertTrue(find(list.getView(), "车找人提供座位3个").getHeight() > 0);

        list.onPullUpToRefresh(list.getmPullRefreshListView()); // the user pulls the list up
        TestApp.waitFor("page 2", () -> list.getListData().size() > 10);
        // Two pages hold all 12 driver lines. The prefix filter leaves the passenger line out of
        // the count.
        assertEquals(12, list.getListData().stream().filter(l -> ((Line) l).getLine_depart_address().startsWith("列表起点")).count());

        list.getActivity().findViewById(R.id.popArea).performClick();
        TestApp.waitFor("types", () -> find(list.getActivity().findViewById(R.id.popList), "人找车") != null); // laid out
        tap(list.getActivity(), "人找车");
        TestApp.waitFor("passenger lines", () -> find(list.getView(), "乘客起点") != null);
        assertEquals("人找车", text(list.getActivity(), R.id.pop_title));
        // Once filtered, every loaded line is a passenger line.
        assertTrue(list.getListData().stream().allMatch(l -> "passenger".equals(((Line) l).getUser_type())));
    }

    @Test
    public void openLineShowsRouteStopsTimeAndSeats() throws Exception {
        Activity detail = openLine("春熙路", "双流机场");
        AMap map = ((MapView) detail.findViewById(R.id.map)).getMap();
        // The map is done once it has three markers: start, pass and end.
        TestApp.waitFor("route", () -> map.getMapScreenMarkers().size() == 3);
        double[] lats = map.getMapScreenMarkers().stream().mapToDouble(m -> m.getPosition().latitude).sorted().toArray();
        assertArrayEquals(new double[]{1, 1.1, 1.2}, lats, 0.01); // start, the stop, end
        int[] ids = {R.id.title, R.id.location, R.id.time, R.id.countHint, R.id.count, R.id.price, R.id.kmDetail};
        // The line's price 25, mileage 30 and 3 participants show as ￥25, 30.0公里 and 3个.
        String[] shown = {"春熙路", "双流机场", DATE + " 08:30", "提供座位", "3个", "￥25", "30.0公里"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], text(detail, ids[i]));
        }
        assertTrue(text(detail, R.id.carDetail).startsWith("小型轿车 大众 川A"));
        // The stops list shows the pass named by `line`, as from-to followed by 中途.
        assertNotNull(find(detail.findViewById(R.id.subList), "春熙路-双流机场中途"));
    }

    @Test
    public void joinLineAsPassenger() throws Exception {
        Accounts.loggedIn(server);
        Activity detail = openLine("西门车站", "东站");
        tap(detail, "订座");
        Dialog request = ShadowDialog.getLatestDialog();
        request.findViewById(R.id.up).performClick();
        // The up button raises the seats from 1 to 2, so the price shows 25 × 2 as ￥50.0. The
        // order later records 2 participants.
        assertEquals("￥50.0", text(request, R.id.price));
        request.findViewById(R.id.sureBt).performClick();
        // A request without a message to the driver is refused.
        assertEquals("请给司机留言!", ShadowToast.getTextOfLatestToast());

        ((EditText) request.findViewById(R.id.input)).setText("两个人，一个箱子");
        request.findViewById(R.id.sureBt).performClick();
        toast("申请成功!");
        String token = AppConfig.getBlowfish().decrypt(Accounts.loginUser().getToken());
        // The user's passenger orders on the server must hold both the remark and the seat count.
        String orders = send("GET", "order?tab=1&passenger_or_driver=passenger", token, null);
        assertTrue(orders, orders.contains("\"order_remark\":\"两个人，一个箱子\"") && orders.contains("\"order_participants\":2"));

        tap(detail, "订座"); // once more: the server refuses a second request
        ShadowDialog.getLatestDialog().findViewById(R.id.sureBt).performClick();
        toast("您已申请过该路线");
    }

    @Test
    public void bookEachRowsOwnLineFromTheList() throws Exception {
        Accounts.loggedIn(server);
        String[] driver = driver();
        line(driver, "driver", "府南河", "金堂", HOME, new double[]{1.2, 1.2});
        line(driver, "driver", "锦里", "温江", HOME, new double[]{1.3, 1.3});
        PinCheFragment list = lines();
        ListView rows = list.getmPullRefreshListView().getRefreshableView();
        TestApp.waitFor("both rows drawn", () -> { // a row is taller than the list: the user scrolls on
            rows.scrollListBy(rows.getHeight() / 2);
            return find(rows, "府南河") != null && find(rows, "锦里") != null;
        });
        for (String from : new String[]{"府南河", "锦里"}) { // 订座 on each row
            // Each row's own 订座 is found after scrolling to that row. The order list checked below
            // proves each button booked its own line.
            find(row(list, from), "订座").performClick();
            Dialog request = ShadowDialog.getLatestDialog();
            ((EditText) request.findViewById(R.id.input)).setText("一个人");
            request.findViewById(R.id.sureBt).performClick();
            // The request dialog closes once the server accepts the booking.
            TestApp.waitFor("booked " + from, () -> !request.isShowing());
        }
        String token = AppConfig.getBlowfish().decrypt(Accounts.loginUser().getToken());
        String orders = send("GET", "order?tab=1&passenger_or_driver=passenger", token, null);
        assertTrue(orders, orders.contains("\"line_depart_address\":\"府南河\"") && orders.contains("\"line_depart_address\":\"锦里\""));
    }

    @Test
    public void joinRefusedWhenNotLoggedIn() throws Exception {
        // A passenger line from another account, so the list also has a request row offering 邀请拼座.
        line(driver(), "passenger", "西华大学", "郫都", HOME, new double[]{1.2, 1.2});
        Activity detail = openLine("北门", "南门");
        tap(detail, "订座");
        Dialog request = ShadowDialog.getLatestDialog();
        ((EditText) request.findViewById(R.id.input)).setText("一个人");
        request.findViewById(R.id.sureBt).performClick();
        assertEquals("是否要登录", text(ShadowDialog.getLatestDialog(), R.id.message));

        PinCheFragment list = lines(); // the row's 订座 in the list asks the same
        TestApp.waitFor("row", () -> find(list.getView(), "北门") != null);
        row(list, "北门").findViewById(R.id.opt1).performClick(); // 详情: the row's own line
        assertEquals("北门", text(next(), R.id.title));
        row(list, "西华大学").performClick(); // a passenger's request: inviting asks to log in too
        tap(next(), "邀请拼座");
        assertEquals("是否要登录", text(ShadowDialog.getLatestDialog(), R.id.message));
        // `tap` hits the first 订座 it finds in the screen.
        tap(list.getActivity(), "订座");
        Dialog login = ShadowDialog.getLatestDialog();
        assertEquals("是否要登录", text(login, R.id.message));
        login.findViewById(R.id.confirm).performClick();
        // Confirming the prompt starts `LoginActivity`.
        assertTrue(next() instanceof LoginActivity);
    }

    /** The list's row showing this text, scrolled to from the top. */
    private static View row(PinCheFragment list, String text) {
        ListView rows = list.getmPullRefreshListView().getRefreshableView();
        // The list is reset to the top first, then scrolled half its height on each poll until the
        // text is drawn.
        rows.setSelection(0);
        TestApp.waitFor("row " + text, () -> {
            if (find(rows, text) == null) rows.scrollListBy(rows.getHeight() / 2);
            return find(rows, text) != null;
        });
        View row = find(rows, text);
        // The search climbs to the list's direct child, so the caller gets the whole row.
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The device is at {lat, lng}; the app starts again and locates the user there. */
    private void locateAt(double[] at) throws InterruptedException {
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(at[0]);
        here.setLongitude(at[1]);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The fake fix goes in as the network provider's last-known location, and the permission
        // is granted first so the app may read it.
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        for (Thread start : Thread.getAllStackTraces().keySet()) { // the app's first start, still locating in vain
            if (Arrays.stream(start.getStackTrace()).anyMatch(f -> f.getClassName().startsWith(MyApplication.class.getName()))) {
                // Joining threads that are running `MyApplication` code stops an earlier start's
                // locating from racing with the new one.
                start.join();
            }
        }
        // Posted main-thread work is drained before `onCreate` runs again.
        ShadowLooper.idleMainLooper();
        app.onCreate();
        // A location can be set before its name is, so the wait also needs the name.
        TestApp.waitFor("located", () -> ((MyApplication) app).getMyLocation() != null && ((MyApplication) app).getMyLocation().getName() != null);
    }

    @Test
    public void searchRidesBetweenPinsDraggedOnTheMap() throws Exception {
        double[] lhasa = {29.65, 91.1}, shigatse = {29.27, 88.88}, nyingchi = {29.65, 94.36};
        String[] driver = driver();
        line(driver, "driver", "拉萨", "日喀则", lhasa, shigatse);
        line(driver, "driver", "拉萨", "林芝", lhasa, nyingchi);
        locateAt(lhasa);
        lines().getActivity().findViewById(R.id.top_right_bt).performClick();
        Activity search = next();
        // Searching with no end is refused.
        search.findViewById(R.id.search_bt).performClick();
        assertEquals("请输入终点信息", ShadowToast.getTextOfLatestToast());

        search.findViewById(R.id.second_input).performClick(); // the end: my location, then its pin dragged
        Activity pick = next();
        // Tapping the title picks the user's own location and closes the picker at once.
        pick.findViewById(R.id.titleEdit).performClick();
        assertTrue(pick.isFinishing());
        AMap map = ((MapView) search.findViewById(R.id.map)).getMap();
        List<Marker> pins = map.getMapScreenMarkers(); // the end pin, then the start pin
        assertEquals(2, pins.size());
        search.findViewById(R.id.search_bt).performClick(); // both at Lhasa: no ride
        toast("未搜索到任何拼车信息");

        map.dragMarker(pins.get(0), new LatLng(shigatse[0], shigatse[1]));
        // Dragging the end pin to Shigatse renames the end field to coordinates that start with
        // 29.27.
        TestApp.waitFor("end renamed", () -> text(search, R.id.second_input).startsWith("29.27"));
        // The start pin stays at Lhasa.
        assertEquals(lhasa[0], pins.get(1).getPosition().latitude, 0.01);
        search.findViewById(R.id.search_bt).performClick();
        ListView found = (ListView) next().findViewById(R.id.lineList);
        assertEquals(1, found.getAdapter().getCount());
        // Of the two lines from Lhasa, only the one ending at Shigatse matches.
        assertEquals("日喀则", ((Line) found.getAdapter().getItem(0)).getLine_dest_address());
    }

    @Test
    public void searchInfosNearThePlaceIAm() throws Exception {
        // The topic lies at latitude 29.65 and longitude 91.13, given in WKT order with longitude
        // first.
        send("POST", "topic", driver()[0], "{\"title\":\"八廓街客栈转让\",\"type\":\"二手\",\"content\":\"带家具\",\"lnglat\":\"POINT(91.13 29.65)\"}");
        locateAt(new double[]{29.65, 91.1});
        homeRow("信息").findViewById(R.id.top_right_bt).performClick();
        Activity search = next();
        search.findViewById(R.id.et_chezhu_pub_first_input).performClick(); // near: my location
        next().findViewById(R.id.titleEdit).performClick();
        // The located point is shown as latitude,longitude to six decimals.
        assertEquals("29.650000,91.100000", text(search, R.id.et_chezhu_pub_first_input));
        search.findViewById(R.id.search_bt).performClick();
        // Searching without any text is refused.
        assertEquals("请输入搜索信息的内容", ShadowToast.getTextOfLatestToast());
        EditText what = (EditText) search.findViewById(R.id.et_chezhu_pub_second_input);
        what.setText("没有这种东西");
        search.findViewById(R.id.search_bt).performClick();
        toast("未搜索到任何信息");

        what.setText("客栈");
        search.findViewById(R.id.search_bt).performClick();
        Activity infos = next();
        assertEquals("信息", text(infos, R.id.toolbar_title));
        ListView found = (ListView) infos.findViewById(R.id.infoList);
        assertEquals(1, found.getAdapter().getCount());
        assertEquals("八廓街客栈转让", ((Info) found.getAdapter().getItem(0)).getTitle());
        // The row shows the distance from the located point to the topic.
        TestApp.waitFor("row", () -> find(found, "2.37km") != null); // from where I am
    }

    @Test
    public void pickAPlaceFromMyHistoryOrBySearch() throws Exception {
        Accounts.loggedIn(server);
        String[] names = {"大昭寺", "罗布林卡", "别人的地方"};
        for (int i = 0; i < names.length; i++) { // kept when a search found them before
            MyLocation place = new MyLocation();
            place.setName(names[i]);
            // Two places belong to the logged-in user and the third to user id -1, so the history
            // lists only two.
            place.setUserId(i < 2 ? Accounts.loginUser().getId() : -1L);
            MyLocationDbService.getInstance(app).save(place);
        }
        homeRow("拼车").findViewById(R.id.top_right_bt).performClick();
        Activity search = next();
        search.findViewById(R.id.first_input).performClick();
        Activity pick = next();
        ListView history = (ListView) pick.findViewById(R.id.searchList);
        assertEquals(2, history.getAdapter().getCount());
        pick.findViewById(R.id.top_right_bt).performClick();
        // Confirming with nothing chosen or typed is refused.
        assertEquals("请选择或输入起点", ShadowToast.getTextOfLatestToast());

        TestApp.waitFor("history", () -> find(history, "罗布林卡") != null);
        tap(pick, "罗布林卡");
        assertEquals("罗布林卡", ((MyClearEditText) pick.findViewById(R.id.locationInput)).getTextString());
        pick.findViewById(R.id.top_right_bt).performClick(); // no place of places.csv has that name or address
        toast("没有找到该地点");
        assertFalse(pick.isFinishing());

        ((MyClearEditText) pick.findViewById(R.id.locationInput)).setText("南河"); // two names and an address hold it
        TestApp.waitFor("tips", () -> history.getAdapter().getCount() == 3);
        // The three tips come in this order; the third one matches on its address.
        assertEquals(Arrays.asList("南河公园", "南河小学", "河畔茶社"), Arrays.asList(history.getAdapter().getItem(0), history.getAdapter().getItem(1), history.getAdapter().getItem(2)));
        tap(pick, "河畔茶社");
        pick.findViewById(R.id.top_right_bt).performClick();
        TestApp.waitFor("picked", pick::isFinishing);
        // The picked place goes back to the search screen's start field as its full address.
        assertEquals("成都市南河路8号河畔茶社", text(search, R.id.first_input));
        List<MyLocation> mine = MyLocationDbService.getInstance(app).queryBuild(MyLocationDao.Properties.UserId.eq(Accounts.loginUser().getId()));
        assertEquals("成都市南河路8号河畔茶社", mine.get(mine.size() - 1).getName()); // added to my history
    }
}
