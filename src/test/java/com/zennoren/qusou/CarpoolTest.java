/*
 * Base for the carpool tests: helpers build server state by sending JSON over plain HTTP (users,
 * cars, lines, joins) and read it back (order statuses, ratings), while UI helpers open screens
 * from the home drawer. Every screen reached through next is recorded in opened and finished after
 * each test. List helpers find the shown list, either the current ViewPager page's fragment view
 * or the first child of fm_container, and read rows by asking its adapter to draw them, with
 * header and footer views skipped.
 */
package com.zennoren.qusou;

import static com.zennoren.qusou.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zennoren.qusou.App.AppConfig;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Carpool orders: other users' lines and orders are made over the stand-in's REST API; list rows
 * are read as their adapters draw them. The homes keep shared tab pages, so the screens a test
 * opened are closed after it.
 */
@Config(qualifiers = "w360dp-h900dp") // tall enough for every home row
public abstract class CarpoolTest extends AppTest {
    /**
     * ISO form from LocalDate.toString, computed once when the class loads.
     */
    static final String TOMORROW = LocalDate.now().plusDays(1).toString();
    /**
     * This order is the left-to-right order in which buttons() joins the labels.
     */
    static final int[] BTS = {R.id.leftBt, R.id.centerBt, R.id.rightBt};
    /**
     * Static, so it is shared across tests; closeScreens empties it.
     */
    private static final List<Activity> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Finishing first lets TestApp.destroyFinished act on these screens; clearing keeps one
        // test's screens out of the next.
        opened.forEach(Activity::finish);
        opened.clear();
        TestApp.destroyFinished();
    }

    /**
     * Sends one request with the token header and an optional JSON body; on success it returns the
     * parsed body, or the access-token response header as a JSON string when one is sent.
     */
    static JsonElement call(String method, String path, String token, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(AppConfig.getBaseApi() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Access-Token", token);
        c.setRequestProperty("Content-Type", "application/json");
        if (json != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Status 400 and above is read from the error stream, and its "error" field becomes the
        // IOException message.
        boolean ok = c.getResponseCode() < 400;
        JsonElement body = new JsonParser().parse(new String((ok ? c.getInputStream() : c.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8));
        if (!ok) throw new IOException(body.getAsJsonObject().get("error").getAsString());
        return c.getHeaderField("access-token") != null ? new JsonPrimitive(c.getHeaderField("access-token")) : body;
    }

    /** Another user, registered over REST; returns its token. */
    static String user(String nickname) throws IOException {
        String phone = Accounts.newPhone();
        // Asks for an SMS first, so server.smsCode has a code for this phone.
        call("POST", "user/sms", null, "{\"user_phone\":\"" + phone + "\"}");
        // Registration answers with an access-token header, which call returns as the token.
        return call("POST", "user", null, "{\"phone\":\"" + phone + "\",\"password\":\"" + Accounts.PASSWORD
                + "\",\"nickname\":\"" + nickname + "\",\"sms_code\":\"" + server.smsCode(phone) + "\"}").getAsString();
    }

    /**
     * Logs in through the UI and returns the decrypted stored token, so REST calls act as the user
     * the app shows.
     */
    static String me() throws IOException {
        Accounts.loggedIn(server);
        return AppConfig.getBlowfish().decrypt(Accounts.loginUser().getToken());
    }

    /** Submits a car (approved at once); returns its id. */
    static long car(String token) throws IOException {
        // The nanoTime suffix gives up to five digits, so plates differ between calls; both images
        // are fixed base64 strings.
        return call("POST", "identity/pzz_car_identity", token, "{\"car_plate_no\":\"京A" + System.nanoTime() % 100000
                + "\",\"owner\":\"王\",\"car_seats\":4,\"car_type\":\"轿车\",\"car_brand_name\":\"大众\",\"xinghao\":\"朗逸\","
                + "\"identity_vl_image\":\"aGk=\",\"car_image\":\"aGk=\"}").getAsJsonObject().get("id").getAsLong();
    }

    /** Publishes a line for 3 at ￥25, tomorrow 08:00 or by rrule; a driver's line has a car. */
    static long line(String token, Long car, String from, String to, String rrule) throws IOException {
        // A null car gives "passenger" and a JSON null car id, because concatenating a null Long
        // writes "null"; a null rrule is written as JSON null too, any other rrule as a quoted
        // string.
        return call("POST", "line", token, "{\"user_type\":\"" + (car == null ? "passenger" : "driver") + "\",\"pzz_car_id\":" + car
                + ",\"depart_date\":\"" + TOMORROW + "\",\"depart_time\":\"08:00\",\"line_participants\":3,\"line_price\":25,"
                + "\"user_phone\":\"13800001234\",\"rrule\":" + (rrule == null ? null : "\"" + rrule + "\"") + ",\"locations_attributes\":[{\"name\":\""
                + from + "\",\"type\":\"start\",\"lnglat\":\"POINT(116.3 39.9)\"},{\"name\":\"" + to + "\",\"type\":\"end\","
                + "\"lnglat\":\"POINT(116.4 39.95)\"}]}").getAsJsonObject().get("id").getAsLong();
    }

    /** Applies for a driver's line, or a driver invites a passenger's line; returns the order's id. */
    static long join(String token, long line, int seats, boolean invite) throws IOException {
        call("POST", "order/join", token, "{\"pzz_line_id\":" + line + ",\"order_participants\":" + seats + "}");
        // Takes element 0, so the new order must be the first one the server lists: tab=1 is the
        // applicant's own orders, and tab=3 as driver is the driver's invitations.
        return call("GET", invite ? "order?tab=3&passenger_or_driver=driver" : "order?tab=1", token, null)
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong();
    }

    static String statuses(String token, String list) throws IOException {
        StringBuilder s = new StringBuilder();
        // Joins the order_status values with spaces in server order, for example "cancelled
        // active"; an empty list gives "".
        for (JsonElement o : call("GET", "order?" + list, token, null).getAsJsonArray())
            s.append(s.length() > 0 ? " " : "").append(o.getAsJsonObject().get("order_status").getAsString());
        return s.toString();
    }

    /** The rating one side left on an order, as "rating content". */
    static String rating(String token, long order, String author) throws IOException {
        JsonElement c = call("GET", "order/" + order + "/comment?passenger_or_driver=" + author, token, null);
        // For example, rating 1 with content "x" gives "1 x".
        return c.getAsJsonObject().get("rating").getAsInt() + " " + c.getAsJsonObject().get("content").getAsString();
    }

    /** Taps the named row of the home's drawer; returns the screen it opens. */
    static Activity fromHome(String row) {
        Activity home = TestApp.launch();
        home.findViewById(R.id.top_left_bt).performClick();
        TestApp.waitFor("row " + row, () -> find(home.getWindow().getDecorView(), row) != null);
        View v = find(home.getWindow().getDecorView(), row);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        return next();
    }

    static Activity next() {
        // Starts the intent the shadow application recorded last and keeps the screen for closing
        // after the test.
        Activity a = TestApp.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        opened.add(a);
        return a;
    }

    /** The list of a screen (of its tab page shown), once it has n rows. */
    static ListView list(Activity a, int n) {
        // rows gives -1 while the page has no view, so even n = 0 waits until the list exists.
        TestApp.waitFor(n + " rows", () -> rows(list(a)) == n);
        return list(a);
    }

    private static ListView list(Activity a) {
        ViewPager pager = a.findViewById(R.id.myPager);
        // With a pager, the current item's fragment view; without one, the first child of the
        // fragment container.
        View page = pager == null ? ((ViewGroup) a.findViewById(R.id.fm_container)).getChildAt(0)
                : ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return page == null ? null : ((PullToRefreshListView) page.findViewById(R.id.pull_to_refresh_listview)).getRefreshableView();
    }

    private static int rows(ListView l) {
        // For example, an adapter count of 4 with one header and one footer gives 2 data rows.
        return l == null ? -1 : l.getAdapter().getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
    }

    /** Selects a tab of the screen's tab strip; its list, once it has n rows. */
    static ListView tab(Activity a, int tab, int rows) {
        ((ViewGroup) a.findViewById(R.id.pagerSlider)).getChildAt(tab).performClick();
        return list(a, rows);
    }

    static View row(ListView list, int n) {
        // Positions count from the first data row; a null convertView makes the adapter draw a
        // fresh row view.
        return list.getAdapter().getView(n + list.getHeaderViewsCount(), null, list);
    }

    /** Row n's status, or "" while the list is reloading. */
    static String status(ListView list, int n) {
        // Returning "" past the end lets becomes keep waiting instead of failing with an index
        // error.
        return n < rows(list) ? text(row(list, n), R.id.status) : "";
    }

    static void becomes(ListView list, int n, String status) {
        // A prefix match, because the status text can carry more, for example "待确认 申请座位:2个".
        TestApp.waitFor(status, () -> status(list, n).startsWith(status));
    }

    static void tap(ListView list, int n, int id) {
        row(list, n).findViewById(id).performClick();
    }

    static String stops(View row) {
        ListView l = row.findViewById(R.id.luList);
        View from = l.getAdapter().getView(0, null, l), to = l.getAdapter().getView(1, null, l);
        // Rows use one of two ids for the stop text; whichever the first stop has is used for both
        // stops.
        int id = from.findViewById(R.id.luDetail) != null ? R.id.luDetail : R.id.tv_lu_detail;
        return text(from, id) + " " + text(to, id);
    }

    static String buttons(View row) {
        StringBuilder s = new StringBuilder();
        // Visible labels joined with "/", for example "拨打电话/拒绝/同意"; "" when none is visible.
        for (int id : BTS) if (row.findViewById(id).getVisibility() == View.VISIBLE) s.append(s.length() > 0 ? "/" : "").append(text(row, id));
        return s.toString();
    }

    static void confirm(String question) {
        assertEquals(question, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
    }

    static String ratingShown() {
        // The rating dialog fills its content after a load, so this waits for it.
        TestApp.waitFor("rating", () -> ShadowDialog.getLatestDialog().findViewById(R.id.content) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString();
    }

    /**
     * Depth-first and in child order, so the first TextView with exactly this text wins; null when
     * none has it.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
