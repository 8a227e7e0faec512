/*
 * Publishes and edits driver routes and passenger requests through the app's publish screens, then
 * reads them back from the server through OrderService. user prepares a logged-in account whose
 * reviewed cars the app holds. publish walks from home through the drawer and a section's menu to
 * the form, and fill, place, pick and via complete the form field by field through the search
 * screen and the wheel dialogs. Places replaces Geocoder so each searched name resolves locally to
 * coordinates made from the name. modify reopens a saved line by posting it as a sticky EventBus
 * event before starting the screen with isModify.
 */
package com.zennoren.qusou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.andware.MyClearEditText;
import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.Activity.Personal.ShenHe.ShenHeActivity;
import com.zennoren.qusou.Activity.Pub.ChengkePubActivity;
import com.zennoren.qusou.Activity.Pub.ChezhuPubActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.Model.IdentityModel;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.Service.IdentityService;
import com.zennoren.qusou.Service.OrderService;
import com.zennoren.tuolsframework.commonUtils.basicUtils.LocationTools;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.AbstractWheel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import de.greenrobot.event.EventBus;

/**
 * Publishing and modifying a driver's route and a passenger's request (ChezhuPubActivity,
 * ChengkePubActivity), opened from the home screen's sections.
 */
@Config(shadows = RouteTest.Places.class, qualifiers = "h1000dp") // every drawer row on screen
public class RouteTest extends AppTest {

    /** The device's geocoder: every name is a place, its coordinates made from the name. */
    @Implements(Geocoder.class)
    public static class Places {
        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            // One Address is returned at once through the listener, whatever max is.
            Address x = new Address(Locale.CHINA);
            x.setFeatureName(name);
            // Latitude is 30 plus the last two digits of the name's hash in thousandths, so it
            // lies within 0.099 of 30 and falls below 30 for a negative hash. Longitude is 104
            // plus the name's length in hundredths; for example, a four-character name gets
            // 104.04.
            x.setLatitude(30 + name.hashCode() % 100 / 1000.0);
            x.setLongitude(104 + name.length() / 100.0);
            listener.onGeocode(Collections.singletonList(x));
        }
    }

    private static <T> T api(Class<T> service) {
        // Each call builds a fresh client against the app's own API base.
        return new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).build().createApi(service);
    }

    private static String token() {
        // The stored token is Blowfish-encrypted, while the API takes the plain one.
        return AppConfig.getBlowfish().decrypt(Accounts.loginUser().getToken());
    }

    /** A fresh user, logged in again after the given cars passed review so the app holds them. */
    private static void user(String... plates) throws Exception {
        // loggedIn returns the new account's phone, which is reused below for the second login.
        String phone = Accounts.loggedIn(server);
        for (String plate : plates) {
            IdentityModel m = new IdentityModel();
            m.setCar_plate_no(plate); m.setOwner("张三"); m.setCar_seats("5"); m.setCar_type("轿车"); m.setCar_brand_name("大众");
            m.setXinghao("捷达"); m.setIdentity_vl_image("/uploads/vl.png"); m.setCar_image("/uploads/car.png");
            // The server must accept each car's identity before the app logs in again.
            assertTrue(api(IdentityService.class).car_identity(token(), m).execute().isSuccess());
        }
        // The app stores the user's cars at login, so it logs in again through LoginActivity and
        // waits until there is one stored car per plate.
        Accounts.login(TestApp.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)), phone, Accounts.PASSWORD);
        TestApp.waitFor("cars stored", () -> Accounts.loginUser().getCars().size() == plates.length);
    }

    /** Home → drawer row → the section's publish menu → its button; the dialog or screen it opens. */
    private static Activity publish(String row, int button) {
        Activity home = TestApp.launch();
        home.findViewById(R.id.top_left_bt).performClick();
        // Idling lets the drawer open and lay out its rows before the text search runs.
        ShadowLooper.idleMainLooper();
        View v = find(home.getWindow().getDecorView(), row);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        Activity section = TestApp.start(shadowOf(home).getNextStartedActivity());
        section.findViewById(R.id.addInfo).performClick();
        section.findViewById(button).performClick();
        Intent next = shadowOf(section).getNextStartedActivity();
        // When the button opens a dialog instead of a screen, no intent is queued and null is
        // returned, as the audit test expects.
        return next == null ? null : TestApp.start(next);
    }

    private static View find(View v, String text) {
        // This is a depth-first search for the first TextView whose text equals the given one
        // exactly; it returns null when there is none.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Taps a place field and searches the name in LocationSearchActivity, which hands it back. */
    private static void place(View field, String name) {
        field.performClick();
        Activity search = TestApp.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((MyClearEditText) search.findViewById(R.id.locationInput)).setText(name);
        search.findViewById(R.id.top_right_bt).performClick();
        // Waiting for the search screen to finish ensures the place has been handed back before
        // the next field is touched.
        TestApp.waitFor("place " + name, search::isFinishing);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Opens a picker dialog from a field, optionally turns its wheel, confirms it. */
    private static void pick(Activity a, int field, int item, int confirm) {
        a.findViewById(field).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // A negative item leaves the wheel where it opened.
        if (item >= 0) ((AbstractWheel) d.findViewById(R.id.wheel)).setCurrentItem(item);
        d.findViewById(confirm).performClick();
    }

    private static void submitted(Activity pub, String toast) {
        pub.findViewById(R.id.publicBt).performClick();
        // Both conditions are required: the screen has finished and the toast shows the server's
        // answer.
        TestApp.waitFor(toast, () -> pub.isFinishing() && toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Start and end, today's time, two seats and a price. */
    private static void fill(Activity pub) {
        place(pub.findViewById(R.id.et_chezhu_pub_first_input), "天府广场");
        place(pub.findViewById(R.id.et_chezhu_pub_second_input), "双流机场");
        // The distance text fills only once the route between both ends is known, so later steps
        // wait for it.
        TestApp.waitFor("distance", () -> !text(pub, R.id.kmText).isEmpty());
        pick(pub, R.id.tv_chezhu_pub_start_time, -1, R.id.confirm);
        // Wheel item n on the count dialog gives n+1 seats; here item 1 gives the two seats the
        // first test reads back.
        pick(pub, R.id.et_chezhu_pub_count_selecter, 1, R.id.sureBt);
        type(pub, R.id.priceEdit, "25");
    }

    /** Adds a via point and places it; its row. */
    private static View via(Activity pub) {
        pub.findViewById(R.id.rl_chezhu_pub_tujin_time_add_area).performClick();
        ShadowLooper.idleMainLooper();
        // The added via row is child 0 of tujinList, and its field opens the same search as the
        // start and end fields.
        place(((ViewGroup) pub.findViewById(R.id.tujinList)).getChildAt(0).findViewById(R.id.item_pub_lu_tujin_edit), "红牌楼");
        // Idling again lets the row show the placed name before it is returned.
        ShadowLooper.idleMainLooper();
        return ((ViewGroup) pub.findViewById(R.id.tujinList)).getChildAt(0);
    }

    /** The user's own lines as the server lists them (newest first), as the app's lists get them. */
    private static List<Order> mine(String role) throws Exception {
        int all = role.equals("driver") ? 1 : 2; // the tab listing all of the role's own lines
        // The server lists newest first, so get(0) is the line just published or updated.
        return api(OrderService.class).getOrder(token(), all, Collections.singletonMap("passenger_or_driver", role)).execute().body();
    }

    private static Activity modify(Class<?> screen, Order order) {
        // The edit screen reads its order from a sticky EventBus event, so the event must be
        // posted before the screen starts.
        EventBus.getDefault().postSticky(order);
        return TestApp.start(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("isModify", true));
    }

    @Test
    public void driverPublishesRouteWithViaPointCarAndRemark() throws Exception {
        user("川A10001", "川A10002");
        Activity pub = publish("我是司机", R.id.cheZhuPublic);
        // The first of the two reviewed cars is preselected.
        assertEquals("轿车 大众 川A10001", text(pub, R.id.et_chezhu_pub_cheliang_select));
        fill(pub);
        via(pub).findViewById(R.id.item_pub_lu_daoda).performClick();
        // The arrival-time dialog for the via point is confirmed unchanged, and its wheels are
        // read later for the stored reach time.
        Dialog reach = ShadowDialog.getLatestDialog(); // the stop's wheels still where they started
        reach.findViewById(R.id.confirm).performClick();
        // Wheel item 1 in the car picker selects the second car, 川A10002.
        pick(pub, R.id.et_chezhu_pub_cheliang_select, 1, R.id.sure);
        type(pub, R.id.buchongEdit, "可带行李");
        pick(pub, R.id.tv_chezhu_pub_start_time, -1, R.id.confirm); // the wheels still where they started
        Dialog time = ShadowDialog.getLatestDialog();
        submitted(pub, "发布成功");

        Order line = mine("driver").get(0);
        // The depart time is compared with the wheels of the last time dialog, formatted by hhmm.
        assertEquals(hhmm(time), line.getDepart_time());
        assertEquals("川A10002", line.getCar().getPlate_no());
        assertEquals("可带行李", line.getLine_remark());
        assertEquals(2, (int) line.getLine_participants());
        assertEquals("start 天府广场|pass 红牌楼|end 双流机场",
                line.getLocations().stream().map(l -> l.getType() + " " + l.getName()).collect(Collectors.joining("|")));
        // The reach date is only checked to begin with the century digits.
        assertTrue(line.getLocations().get(1).getReach_date().startsWith("20"));
        assertEquals(hhmm(reach), line.getLocations().get(1).getReach_time());
    }

    /** The hour and minute a time dialog's wheels stand on, two digits each. */
    private static String hhmm(Dialog time) {
        // For example, hour 8 and minute 5 give "08:05".
        return String.format(Locale.US, "%02d:%02d", ((AbstractWheel) time.findViewById(R.id.hour)).getCurrentItem(),
                ((AbstractWheel) time.findViewById(R.id.minute)).getCurrentItem());
    }

    @Test
    public void repeatingRuleByWeekdaysThenMonthDays() throws Exception {
        user("川A20001");
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // as Android: no callback if unchanged
        Activity pub = publish("我是司机", R.id.cheZhuPublic);
        pub.findViewById(R.id.et_chezhu_pub_dingqi_selecter).performClick();
        Dialog rule = ShadowDialog.getLatestDialog();
        // Spinner position 1 is the weekly period, whose unit label reads 周.
        period(rule, 1, "周");
        ((TextView) rule.findViewById(R.id.numberInput)).setText("2");
        rule.findViewById(R.id.sure).performClick();
        // A weekly rule with no weekday picked is refused with a toast.
        assertEquals("请选择具体每周几进行发布", ShadowToast.getTextOfLatestToast());

        pub.findViewById(R.id.et_chezhu_pub_dingqi_selecter).performClick();
        // Each weekday tap gets a summary from the server, which is awaited before the next tap.
        tap(rule, R.id.weekGrid, 0, R.id.weekText, "BYDAY=MO");
        tap(rule, R.id.weekGrid, 2, R.id.weekText, "BYDAY=MO,WE");
        rule.findViewById(R.id.sure).performClick();
        // The confirmed rule is shown in the field as an RRULE string.
        assertEquals("FREQ=WEEKLY;INTERVAL=2;BYDAY=MO,WE", text(pub, R.id.et_chezhu_pub_dingqi_selecter));

        pub.findViewById(R.id.et_chezhu_pub_dingqi_selecter).performClick();
        period(rule, 2, "月");
        // Day-grid position 14 is the 15th of the month.
        tap(rule, R.id.dayGrid, 14, R.id.dayNum, "BYMONTHDAY=15");
        // The last-day button adds -1, which in RRULE means the month's last day.
        rule.findViewById(R.id.lastDay).performClick();
        TestApp.waitFor("summary", () -> text(rule, R.id.detail).endsWith("BYMONTHDAY=15,-1"));
        rule.findViewById(R.id.sure).performClick();
        pub.findViewById(R.id.et_chezhu_pub_dingqi_selecter).performClick();
        ((TextView) rule.findViewById(R.id.numberInput)).setText(""); // no interval: nothing to post
        period(rule, 3, "年");
        rule.findViewById(R.id.sure).performClick();
        // An empty interval is refused, and the rule confirmed earlier stays.
        assertEquals("请设置定期发布规则!", ShadowToast.getTextOfLatestToast());
        pub.findViewById(R.id.et_chezhu_pub_dingqi_selecter).performClick();
        ((TextView) rule.findViewById(R.id.numberInput)).setText("3"); // then cancelled: the rule stays
        rule.findViewById(R.id.cancel).performClick();
        fill(pub);
        submitted(pub, "发布成功");
        // The monthly rule confirmed before the refused and cancelled attempts is the one stored.
        // Its interval of 2 carries over from the weekly rule.
        assertEquals("FREQ=MONTHLY;INTERVAL=2;BYMONTHDAY=15,-1", mine("driver").get(0).getRrule());
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Picks the period in the spinner; its choice arrives once the dialog is laid out. */
    private static void period(Dialog rule, int position, String unit) {
        ((Spinner) rule.findViewById(R.id.mySpanny)).setSelection(position);
        // The selected period's unit label is polled until it shows the expected unit.
        TestApp.waitFor(unit, () -> text(rule, R.id.type).equals(unit));
    }

    /** Taps a grid item, waits for the server's summary (one at a time: answers may cross). */
    private static void tap(Dialog d, int grid, int pos, int view, String summary) {
        GridView g = d.findViewById(grid);
        // The cell is built fresh from the adapter rather than taken from the grid, so it need not
        // be on screen; its click still changes the rule.
        g.getAdapter().getView(pos, null, g).findViewById(view).performClick();
        TestApp.waitFor(summary, () -> text(d, R.id.detail).endsWith(summary));
    }

    @Test
    public void driverModifiesRouteDroppingViaPoint() throws Exception {
        user("川A30001");
        Activity pub = publish("我是司机", R.id.cheZhuPublic);
        fill(pub);
        via(pub);
        submitted(pub, "发布成功");

        // The newest driver line is reopened for editing.
        Activity edit = modify(ChezhuPubActivity.class, mine("driver").get(0));
        assertEquals("修改路线", text(edit, R.id.toolbar_title));
        assertEquals("双流机场", text(edit, R.id.et_chezhu_pub_second_input));
        assertEquals("轿车 大众 川A30001", text(edit, R.id.et_chezhu_pub_cheliang_select));
        TestApp.waitFor("route", () -> !text(edit, R.id.kmText).isEmpty());
        // Idling lets the via row be laid out before its delete button is tapped.
        ShadowLooper.idleMainLooper();
        ((ViewGroup) edit.findViewById(R.id.tujinList)).getChildAt(0).findViewById(R.id.item_pub_lu_delete).performClick();
        type(edit, R.id.priceEdit, "30");
        submitted(edit, "更新成功");
        Order line = mine("driver").get(0);
        assertEquals(30.0, line.getLine_price(), 0);
        // Dropping the via point leaves only the start and the end.
        assertEquals(2, line.getLocations().size());
    }

    @Test
    public void passengerPublishesRequestWithoutCarThenModifiesIt() throws Exception {
        user("川A40001"); // a passenger who also owns a car: the request still has none
        Activity pub = publish("我是乘客", R.id.chengkePublic);
        assertTrue(pub instanceof ChengkePubActivity);
        // The car field is hidden on a passenger's form.
        assertEquals(View.GONE, pub.findViewById(R.id.et_chezhu_pub_cheliang_select).getVisibility());
        fill(pub);
        AMap map = ((MapView) pub.findViewById(R.id.map)).getMap();
        // The start pin is taken to be the first draggable marker on the map.
        Marker start = map.getMapScreenMarkers().stream().filter(Marker::isDraggable).findFirst().get();
        map.dragMarker(start, new LatLng(30.6, 104.05)); // the start pin dragged on
        // Dragging the pin replaces the searched start name, and the change is awaited.
        TestApp.waitFor("start renamed", () -> !text(pub, R.id.et_chezhu_pub_first_input).equals("天府广场"));
        type(pub, R.id.priceEdit, "");
        pub.findViewById(R.id.publicBt).performClick();
        // An empty price is refused before anything is sent.
        assertEquals("请输入您期望的单人费用", ShadowToast.getTextOfLatestToast());
        type(pub, R.id.priceEdit, "25");
        submitted(pub, "发布成功");
        Order line = mine("passenger").get(0);
        assertEquals("passenger", line.getUser_type());
        assertNull(line.getCar());
        double[] sent = LocationTools.bd_encrypt(30.6, 104.05); // the form the server keeps places in
        // The dragged coordinates are compared after bd_encrypt, within 1e-5.
        assertEquals(sent[0], line.getLocations().get(0).getLatitude(), 1e-5);
        assertEquals(sent[1], line.getLocations().get(0).getLongitude(), 1e-5);

        Activity edit = modify(ChengkePubActivity.class, line);
        assertEquals("确认修改", text(edit, R.id.publicBt));
        TestApp.waitFor("route", () -> !text(edit, R.id.kmText).isEmpty());
        // Wheel item 3 gives four seats.
        pick(edit, R.id.et_chezhu_pub_count_selecter, 3, R.id.sureBt);
        submitted(edit, "更新成功");
        assertEquals(4, (int) mine("passenger").get(0).getLine_participants());
    }

    @Test
    public void driverWithoutVerifiedCarGetsAuditDialog() throws Exception {
        user();
        // No car has passed review, so the driver's publish button opens an audit dialog instead
        // of a screen, and publish returns null.
        assertNull(publish("我是司机", R.id.cheZhuPublic));
        Dialog audit = ShadowDialog.getLatestDialog();
        assertEquals("车辆未审核，是否审核?", text(audit, R.id.message));
        audit.findViewById(R.id.confirm).performClick();
        // Confirming the audit dialog opens the car review screen.
        assertEquals(ShenHeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void formChecksEachItemInTurn() throws Exception {
        user();
        // The form is started directly rather than through publish, for a user with no car.
        Activity pub = TestApp.start(new Intent(RuntimeEnvironment.getApplication(), ChezhuPubActivity.class));
        String[] expected = {"请输入起点信息", "请输入终点", "请输入终点信息", "请选择出发日期", "请选择出行车辆", "没有可用车辆",
                "请先选择可用车辆后操作!"};
        int[] taps = {R.id.publicBt, R.id.rl_chezhu_pub_tujin_time_add_area, R.id.publicBt, R.id.publicBt, R.id.publicBt,
                R.id.et_chezhu_pub_cheliang_select, R.id.et_chezhu_pub_count_selecter};
        // Each field is filled just before the tap that needs it: the start before step 1, the end
        // before step 3 and the time before step 4. Each toast therefore names the first item
        // still missing, ending with the car, which this carless user cannot pick and which the
        // seat selector also asks for.
        for (int i = 0; i < taps.length; i++) {
            if (i == 1) place(pub.findViewById(R.id.et_chezhu_pub_first_input), "天府广场");
            if (i == 3) {
                place(pub.findViewById(R.id.et_chezhu_pub_second_input), "双流机场");
                TestApp.waitFor("distance", () -> !text(pub, R.id.kmText).isEmpty());
            }
            if (i == 4) pick(pub, R.id.tv_chezhu_pub_start_time, -1, R.id.confirm);
            pub.findViewById(taps[i]).performClick();
            assertEquals(expected[i], ShadowToast.getTextOfLatestToast());
        }
    }
}
