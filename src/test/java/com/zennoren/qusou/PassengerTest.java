/*
 * Checks the passenger's home screen (我是乘客) using helpers inherited from CarpoolTest. Each test
 * sets up lines and orders on the server as the passenger or as drivers, opens the home from the
 * main screen, and reads each row's texts and button labels. Actions taken on screen are checked
 * twice: by the row's new status on screen and by the order and line statuses the server reports.
 * The rating test carries one order from the driver's confirmation through the rating screen to
 * the dialog that shows the rating.
 */
package com.zennoren.qusou;

import static com.zennoren.qusou.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The passenger's home (我是乘客): seats applied for, requests published, invitations accepted or
 * refused; rating a ride and seeing the rating.
 */
public class PassengerTest extends CarpoolTest {

    @Test
    public void homeTabsListSeatsAppliedRequestsAndInvitations() throws Exception {
        String me = me(), driver = user("老张");
        // Two orders result: my request for two seats on a driver's line that has a car, and the
        // driver's one-seat order on my own request line, which shows as an invitation.
        join(me, line(driver, car(driver), "西站", "东站", null), 2, false);
        join(driver, line(me, null, "机场", "火车站", null), 1, true);
        Activity home = fromHome("我是乘客");
        ListView applied = list(home, 1);
        assertTrue(text(row(applied, 0), R.id.phone).startsWith("大众 轿车 京A"));
        // A seat row shows the order type, its status, the seats asked for and both stops on one
        // line of assertion.
        assertEquals("订座 待确认 申请座位:2个 西站 东站", text(row(applied, 0), R.id.type) + " " + status(applied, 0) + " " + stops(row(applied, 0)));
        assertEquals("拨打电话/取消", buttons(row(applied, 0)));
        tap(applied, 0, R.id.rightBt);
        confirm("是否取消拼车订单?");
        becomes(applied, 0, "已取消");

        // An invitation row shows the driver's name where a seat row shows the car, and it hides
        // the order-type label.
        View invitation = row(tab(home, 2, 1), 0);
        assertEquals("老张 待确认 申请座位:1个", text(invitation, R.id.phone) + " " + text(invitation, R.id.status));
        assertEquals(View.GONE, invitation.findViewById(R.id.type).getVisibility());
        assertEquals("拨打电话/拒绝/同意", buttons(invitation));
        View request = row(tab(home, 1, 1), 0);
        assertEquals("发布中 出发时间:" + TOMORROW + " 08:00", text(request, R.id.status) + " " + text(request, R.id.timeKmDetail));
        // Cancelling my published request asks for confirmation first, as the line below answers.
        request.findViewById(R.id.cancel).performClick();
        confirm("是否取消路线?");
        list(home, 0);
        // Both the seat order and the request line must end up cancelled on the server, not just
        // on screen.
        assertEquals("cancelled cancelled", statuses(me, "tab=2") + " " + statuses(me, "tab=1"));
    }

    @Test
    public void acceptOneInvitationAndRefuseAnother() throws Exception {
        String me = me();
        // One passenger line receives invitations from two drivers, each of whom owns a car.
        long mine = line(me, null, "机场", "火车站", null);
        for (String name : new String[]{"老张", "老王"}) {
            String driver = user(name);
            car(driver);
            join(driver, mine, 1, true);
        }
        // The two invitations list in the order the drivers joined: 老张 first, then 老王.
        ListView invited = tab(fromHome("我是乘客"), 2, 2);
        // The right button accepts row 0; the centre button refuses row 1.
        tap(invited, 0, R.id.rightBt);
        becomes(invited, 0, "已确认");
        // An accepted invitation adds a rating button next to calling and cancelling.
        assertEquals("拨打电话/取消/评价", buttons(row(invited, 0)));
        tap(invited, 1, R.id.centerBt);
        becomes(invited, 1, "已拒绝");
        assertEquals("confirmed rejected", statuses(me, "tab=3"));
    }

    @Test
    public void rateARideThenSeeTheRating() throws Exception {
        String me = me(), driver = user("老张");
        long order = join(me, line(driver, car(driver), "西站", "东站", null), 1, false);
        // The driver confirms the order first, after which the row's right button opens the rating
        // screen.
        call("POST", "order/confirm", driver, "{\"pzz_order_id\":" + order + "}");
        ListView applied = list(fromHome("我是乘客"), 1);
        tap(applied, 0, R.id.rightBt);
        Activity rate = next();
        // Submitting checks the content before the level, so the empty form gets the content toast
        // first.
        rate.findViewById(R.id.commentBt).performClick();
        assertEquals("请输入评价内容!", ShadowToast.getTextOfLatestToast());
        ((EditText) rate.findViewById(R.id.content_input)).setText("准时，车很干净");
        rate.findViewById(R.id.commentBt).performClick();
        assertEquals("请选择评级!", ShadowToast.getTextOfLatestToast());
        CheckBox great = rate.findViewById(R.id.greatCheck), perfect = rate.findViewById(R.id.prefectCheck);
        great.setChecked(true);
        perfect.setChecked(true);
        // The level boxes exclude each other: checking the perfect box unchecks the great one.
        assertFalse(great.isChecked());
        perfect.setChecked(false); // no level left checked: asked for one again
        // The toast is reset so the next assertion sees a fresh toast and not the identical
        // earlier one.
        ShadowToast.reset();
        rate.findViewById(R.id.commentBt).performClick();
        assertEquals("请选择评级!", ShadowToast.getTextOfLatestToast());
        perfect.setChecked(true);
        rate.findViewById(R.id.commentBt).performClick();
        TestApp.waitFor("rated", rate::isFinishing);
        assertEquals("评价成功!", ShadowToast.getTextOfLatestToast());
        // The perfect box is stored as level 3, together with the text, and the dialog below shows
        // the three-level icon for it.
        assertEquals("3 准时，车很干净", rating(driver, order, "passenger"));
        // After rating, the row's status changes, and its button now shows the rating instead of
        // asking for one.
        becomes(applied, 0, "已评价");
        assertEquals("拨打电话/查看评价", buttons(row(applied, 0)));
        tap(applied, 0, R.id.rightBt);
        assertEquals("准时，车很干净", ratingShown());
        ImageView level = ShadowDialog.getLatestDialog().findViewById(R.id.rating);
        assertEquals(R.mipmap.ic_rating_three, shadowOf(level.getDrawable()).getCreatedFromResId());
    }
}
