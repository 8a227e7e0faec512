/*
 * Drives the 我是司机 home as a logged-in driver: me() logs in and yields the token, and cars, lines
 * and orders are prepared over REST before the screens open. Assertions read a row's status, stops
 * and visible buttons; each UI action is then checked on screen with becomes or list, and on the
 * server through statuses or rating.
 */
package com.zennoren.qusou;

import static com.zennoren.qusou.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The driver's home (我是司机): published and repeating lines, invitations sent; a line's passenger
 * orders accepted, rejected, cancelled and rated; a line's and an order's detail.
 */
public class DriverTest extends CarpoolTest {

    /** The passenger orders (乘客订单) of the home's first line, newest first. */
    private static ListView passengerOrders(int rows) {
        // rightBt on a line row is 乘客订单, which opens the orders screen.
        tap(list(fromHome("我是司机"), 1), 0, R.id.rightBt);
        return list(next(), rows);
    }

    @Test
    public void homeTabsListLinesAndInvitationsSentWhichCanBeCancelled() throws Exception {
        String me = me();
        long car = car(me);
        line(me, car, "西站", "东站", null);
        line(me, car, "北站", "南站", "FREQ=WEEKLY;INTERVAL=1;BYDAY=MO");
        // The driver invites a passenger's line, so join looks up the id in the driver's
        // invitations.
        join(me, line(user("小李"), null, "机场", "火车站", null), 1, true);

        Activity home = fromHome("我是司机");
        // The first tab lists the one-off line; the repeating line is on tab 1.
        View line = row(list(home, 1), 0);
        assertTrue(text(line, R.id.name).startsWith("大众 轿车 京A"));
        // The free seat count of 3 comes from line_participants in line().
        assertEquals("剩余空座:3 西站 东站", text(line, R.id.status) + " " + stops(line));
        assertEquals("取消路线/修改路线/乘客订单", buttons(line));
        View repeating = row(tab(home, 1, 1), 0);
        assertEquals("定期发布:FREQ=WEEKLY;INTERVAL=1;BYDAY=MO", text(repeating, R.id.dingqiText));
        assertEquals("取消路线/修改路线", buttons(repeating));
        repeating.findViewById(R.id.centerBt).performClick();
        confirm("是否取消路线?");
        // Waits until the repeating tab's list is empty.
        list(home, 0);
        // On the server, the driver's tab-1 listing then reports one cancelled and one active
        // entry, in the order the server returns them.
        assertEquals("cancelled active", statuses(me, "tab=1&passenger_or_driver=driver"));

        ListView sent = tab(home, 2, 1);
        assertEquals("小李诚信度:100", text(row(sent, 0), R.id.name));
        assertEquals("待确认 申请座位:1个 机场 火车站", status(sent, 0) + " " + stops(row(sent, 0)));
        assertEquals("拨打电话/取消", buttons(row(sent, 0)));
        tap(sent, 0, R.id.rightBt);
        confirm("是否取消拼车订单?");
        becomes(sent, 0, "已取消");
    }

    @Test
    public void acceptRejectAndCancelApplications() throws Exception {
        String me = me(), first = user("小李");
        long line = line(me, car(me), "西站", "东站", null);
        join(first, line, 2, false);
        // Two applications of 2 seats each on a 3-seat line; the newest is row 0, so the first
        // applicant is row 1.
        join(user("小王"), line, 2, false);
        ListView list = passengerOrders(2);
        assertEquals("待确认 申请座位:2个", status(list, 1));
        assertEquals("拨打电话/拒绝/同意", buttons(row(list, 1)));
        // Accepting two seats leaves one.
        tap(list, 1, R.id.rightBt);
        becomes(list, 1, "已确认");
        assertEquals("拨打电话/取消/评价", buttons(row(list, 1)));

        tap(list, 0, R.id.rightBt); // 2 seats asked, 1 left
        TestApp.waitFor("full", () -> "剩余座位不足".equals(ShadowToast.getTextOfLatestToast()));
        tap(list, 0, R.id.centerBt);
        becomes(list, 0, "已拒绝");
        // A rejected order shows no buttons.
        assertEquals("", buttons(row(list, 0)));

        tap(list, 1, R.id.centerBt);
        confirm("是否取消拼车订单?");
        becomes(list, 1, "已取消");
        // Cancelling the accepted order also shows on the applicant's own order list on the
        // server.
        assertEquals("cancelled", statuses(first, "tab=1"));
    }

    @Test
    public void lineDetailShowsTheLineAndCancelsIt() throws Exception {
        String me = me();
        line(me, car(me), "西站", "东站", null);
        Activity home = fromHome("我是司机");
        row(list(home, 1), 0).performClick();
        Activity detail = next();
        // The phone is shown with its middle four digits masked.
        assertEquals("西站 东站 ￥25 3个 138****1234", text(detail, R.id.title) + " " + text(detail, R.id.location) + " "
                + text(detail, R.id.price) + " " + text(detail, R.id.count) + " " + text(detail, R.id.phone));
        assertTrue(text(detail, R.id.car_detail).startsWith("轿车 大众 京A"));
        // Cancelling from the detail needs no confirm dialog.
        detail.findViewById(R.id.two_left_bt).performClick();
        TestApp.waitFor("cancelled", detail::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // Waits until the home list is empty after the cancel.
        list(home, 0);
    }

    @Test
    public void orderDetailAcceptsTheOrder() throws Exception {
        String me = me(), passenger = user("小李");
        join(passenger, line(me, car(me), "西站", "东站", null), 2, false);
        ListView list = passengerOrders(1);
        row(list, 0).performClick();
        Activity detail = next();
        assertEquals("期望价格 2个 拨打电话 拒绝 同意", text(detail, R.id.price_hint) + " " + text(detail, R.id.use_count) + " "
                + text(detail, R.id.three_left_bt) + " " + text(detail, R.id.three_center_bt) + " " + text(detail, R.id.three_right_bt));
        // Accepting on the detail screen updates the orders list open behind it.
        detail.findViewById(R.id.three_right_bt).performClick();
        becomes(list, 0, "已确认");
        assertEquals("confirmed", statuses(passenger, "tab=1"));
    }

    @Test
    public void ratePassengerBadThenSeeTheRating() throws Exception {
        String me = me(), passenger = user("小李");
        long order = join(passenger, line(me, car(me), "西站", "东站", null), 1, false);
        // Confirmed over REST, so rightBt on the row is 评价.
        call("POST", "order/confirm", me, "{\"pzz_order_id\":" + order + "}");
        ListView list = passengerOrders(1);
        tap(list, 0, R.id.rightBt);
        Activity rate = next();
        ((EditText) rate.findViewById(R.id.content_input)).setText("迟到半小时");
        ((CheckBox) rate.findViewById(R.id.badCheck)).setChecked(true);
        rate.findViewById(R.id.commentBt).performClick();
        TestApp.waitFor("rated", rate::isFinishing);
        assertEquals("1 迟到半小时", rating(passenger, order, "driver"));
        becomes(list, 0, "已评价");
        // Once the order is rated, the same button shows the rating instead.
        tap(list, 0, R.id.rightBt);
        assertEquals("迟到半小时", ratingShown());
    }

    @Test
    public void loggedOutHomeIsEmptyAndPublishingAsksToLogIn() {
        Activity home = fromHome("我是司机");
        list(home, 0);
        // Logged out, the driver list stays empty and publishing leads to a login prompt whose
        // confirm opens LoginActivity.
        home.findViewById(R.id.addInfo).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.cheZhuPublic).getVisibility());
        home.findViewById(R.id.cheZhuPublic).performClick();
        confirm("您还未登录，请登录后操作!");
        assertTrue(next() instanceof LoginActivity);
    }
}
