/*
 * Drives the message centre through the app's screens against the server. Each test first creates
 * comments or orders on the server as other users through Posts, then opens the centre from the
 * home screen and waits until the fragment's list holds the expected number of messages. Rows and
 * their data are read from the instance that MessageFragment.getInstance returns, so the helpers
 * only work after the centre has been opened. The field me holds the logged-in user's plain access
 * token; commented sets it, and the order and deletion tests reuse it for direct server calls.
 */
package com.zennoren.qusou;

import static com.zennoren.qusou.Screens.*;
import static com.zennoren.qusou.TestApp.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.zennoren.qusou.Activity.ChengKe.ChengKeActivity;
import com.zennoren.qusou.Activity.ChengKe.ChengKeOrderActivity;
import com.zennoren.qusou.Activity.Community.CommunityDetailActivity;
import com.zennoren.qusou.Activity.Driver.DriverActivity;
import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.Fragments.MessageFragment;
import com.zennoren.qusou.Model.MessageModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The message centre (消息中心), with messages the server makes from others' comments and order actions.
 */
public class MessageTest extends AppTest {
    /**
     * The plain, decrypted access token of the logged-in user. It is set only inside commented,
     * which is why the order test calls commented() even with no comments.
     */
    private String me;

    /** A logged-in user with a post that another user commented on once per comment. */
    private long commented(String... comments) throws Exception {
        Accounts.loggedIn(server);
        // The stored token is Blowfish-encrypted, while the server's API takes the decrypted form.
        me = AppConfig.getBlowfish().decrypt(Accounts.loginUser().getToken());
        long post = Posts.topic(me, "趣益活动", "读书会");
        // One other user writes every comment, so each comment becomes one message to me.
        String other = Posts.user(server);
        for (String c : comments) Posts.comment(other, post, c);
        return post;
    }

    private static List<MessageModel> messages() {
        // The live data list behind the centre's rows; its size and check flags change as the
        // screen works.
        return MessageFragment.getInstance().getListData();
    }

    private static View row(int position) {
        ListView list = (ListView) MessageFragment.getInstance().getActualListView();
        // getChildAt counts only the views on screen, header views included. The data position is
        // therefore shifted forward by the header count and back by the first visible position.
        // For example, with one header and no scrolling, data row 0 is child 1.
        return list.getChildAt(position + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
    }

    private static Activity centre(int count) {
        // The call is qualified because this class's own row method hides the statically imported
        // Screens.row.
        Activity a = Screens.row("消息中心");
        // Messages arrive asynchronously, so the size is polled until it equals the expected
        // count.
        TestApp.waitFor(count + " messages", () -> messages().size() == count);
        return a;
    }

    /** Opens a message; its detail's button asks for what the message refers to. */
    private static Intent target(int position) {
        // next() starts the detail screen that the row click queued. The button's intent is then
        // taken from the application's queue; it is only read and never started.
        row(position).performClick();
        next().findViewById(R.id.detail_bt).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void commentOnMyPostIsUnreadThenReadAndLeadsToThePost() throws Exception {
        commented("我报名");
        Activity list = centre(1);
        assertEquals("新的评论", text(row(0), R.id.title));
        assertEquals("未读", text(row(0), R.id.status));
        row(0).performClick();
        Activity detail = next();
        assertEquals("新的评论", text(detail, R.id.toolbar_title));
        assertTrue(text(detail, R.id.detail).contains("我报名"));
        // Opening the detail marks the message read on the list behind it, and the text change is
        // awaited.
        waitForText(list, "已读");

        detail.findViewById(R.id.detail_bt).performClick();
        // peek leaves the intent queued, so next() below can still start the post screen from it.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertTrue(open.getBooleanExtra("isMe", false) && open.getBooleanExtra("isMessage", false));
        Activity post = next();
        assertTrue(post instanceof CommunityDetailActivity);
        assertEquals("读书会", text(post, R.id.title));
    }

    @Test
    public void selectAllOrSeveralAndDelete() throws Exception {
        commented("一", "二", "三");
        // The toolbar's right area holds two text buttons. Child 0 selects or clears all. Child 1
        // enters edit mode and, when tapped again to leave it, deletes the checked messages.
        ViewGroup bar = (ViewGroup) centre(3).findViewById(R.id.rightArea);
        TextView all = (TextView) bar.getChildAt(0), edit = (TextView) bar.getChildAt(1);
        edit.performClick();
        assertEquals("完成", edit.getText().toString());
        all.performClick();
        assertTrue(messages().stream().allMatch(MessageModel::isCheck));
        // A second tap on the select-all button clears every check.
        all.performClick();
        assertFalse(messages().stream().anyMatch(MessageModel::isCheck));
        // The check boxes appear only after the list redraws in edit mode.
        TestApp.waitFor("boxes", () -> row(0).findViewById(R.id.check).getVisibility() == View.VISIBLE);
        ((CheckBox) row(0).findViewById(R.id.check)).setChecked(true);
        ((CheckBox) row(2).findViewById(R.id.check)).setChecked(true);
        // With rows 0 and 2 of three checked, leaving edit mode deletes those two and leaves one
        // message.
        edit.performClick();
        TestApp.waitFor("one left", () -> messages().size() == 1);
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());

        edit.performClick(); // all of the one left selected, and gone once editing ends
        all.performClick();
        edit.performClick();
        TestApp.waitFor("none left", () -> messages().isEmpty());
        edit.performClick();
        assertEquals("全选", all.getText().toString()); // editing again starts with nothing selected
    }

    @Test
    public void orderMessagesLeadToTheLineOrTheRide() throws Exception {
        commented();
        String rider = Posts.user(server), driver = Posts.user(server);
        long mine = Posts.line(me, true);
        Posts.join(rider, mine, null); // to me as the driver, tab 1
        Posts.join(me, Posts.line(driver, true), driver); // to me as a passenger, tab 1
        Posts.join(driver, Posts.line(me, false), null); // an invitation: to me as a passenger, tab 3
        Posts.join(me, Posts.line(rider, false), rider); // my invitation confirmed: to me as the driver, tab 2
        centre(4);
        // Each entry gives the screen that a message's button should open, the extra that says
        // where to land, and its value. Rows list newest first. Row 0 therefore comes from the
        // last join above (my confirmed invitation), and row 3 from the rider joining my line,
        // which opens that line's orders by its id.
        Object[][] want = {{DriverActivity.class, "currentTab", 3}, {ChengKeActivity.class, "currentTab", 2},
                {ChengKeActivity.class, "currentTab", 0}, {ChengKeOrderActivity.class, "LineId", mine}};
        for (int i = 0; i < want.length; i++) {
            Intent open = target(i);
            assertEquals(((Class<?>) want[i][0]).getName(), open.getComponent().getClassName());
            // Both sides pass through String.valueOf, so an int or long extra compares equal to
            // the expected Integer or Long.
            assertEquals(String.valueOf(want[i][2]), String.valueOf(open.getExtras().get((String) want[i][1])));
        }
    }

    @Test
    public void goneTargetHidesTheButtonAndAFailedReadOpensNothing() throws Exception {
        // Deleting the post first leaves both comment messages pointing at nothing.
        Posts.call("DELETE", "topic/delete_topic?topic_id=" + commented("一", "二"), me);
        centre(2);
        // The first message's id is posted straight to the message endpoint. After this, the app's
        // read of that message is answered with the toast awaited below.
        Posts.send("POST", "message", me, "ids", messages().get(0).getId());
        row(0).performClick();
        TestApp.waitFor("error", () -> "消息不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A failed read starts no detail screen and leaves the message unread.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("unread", messages().get(0).getStatus());
        row(1).performClick();
        // The second message's post is gone, so its detail hides the button that would open it.
        assertEquals(View.GONE, next().findViewById(R.id.detail_bt).getVisibility());
    }

    @Test
    public void withoutLoginTheCentreAsksToLogIn() throws Exception {
        // No account was logged in, so opening the centre leads to a dialog asking the user to log
        // in again.
        Screens.row("消息中心");
        TestApp.waitFor("dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("账户验证失效，请重新登录!", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.message));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(next() instanceof LoginActivity);
    }
}
