/*
 * Robolectric tests that drive the home screen as a user would: they tap views, read the dialogs
 * it shows and check the activities it starts. Starts are read from the application shadow's
 * queue. Each `getNextStartedActivity` call removes one intent, so the assertions must consume
 * intents in the order the taps produced them. The second test first fills the shared test server
 * with two adverts, a logged-in account and a comment. That gives the screen advert rows, an
 * unread count and a user name to show.
 */
package com.zennoren.qusou;

import static com.zennoren.qusou.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.zennoren.qusou.Activity.HomeActivity;
import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.Activity.MessageCenter.MessageActivity;
import com.zennoren.qusou.Activity.Personal.ShenHe.ShenHeActivity;
import com.zennoren.qusou.Activity.utils.WebViewActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.Views.MoreEditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTest {

    @Test
    public void launcherShowsLoginButtonThatOpensLoginAndVerificationAsksForIt() {
        Activity home = TestApp.launch();
        // No user is logged in here, so the verification row shows a login prompt dialog. The next
        // assertion confirms that no activity was started before the dialog was confirmed.
        Screens.tap(home, "用户认证");
        assertEquals("您还未登录，请登录后操作!", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.message));
        assertNull(shadowOf(home.getApplication()).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // This consumes the login intent from the dialog, so the intent read after the button
        // click below is the button's own intent.
        assertEquals(LoginActivity.class.getName(), opened(home));

        View login = home.findViewById(R.id.operateBt);
        assertEquals(View.VISIBLE, login.getVisibility());
        // While logged out, the header shows the operate button and hides the name. The second
        // test reads the same `userName` view once a user is logged in.
        assertEquals(View.GONE, home.findViewById(R.id.userName).getVisibility());

        login.performClick();
        Intent next = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Starting the captured intent checks that it actually builds a `LoginActivity` instance,
        // not only that it names the class.
        assertTrue(TestApp.start(next) instanceof LoginActivity);
    }

    /**
     * Takes the next intent from the application's queue and returns its class name. Call it once
     * per start you expect.
     */
    private static String opened(Activity from) {
        return shadowOf(from.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void advertsEnvelopeVerificationShareAndHeaderOnReturn() throws Exception {
        server.addAdvert("{\"id\":1,\"title\":\"春季团购\",\"url\":\"http://127.0.0.1/spring\",\"image\":\"/uploads/spring.png\"}");
        server.addAdvert("{\"id\":2,\"title\":\"驾校报名\",\"url\":\"http://127.0.0.1/school\",\"image\":\"/uploads/school.png\"}");
        Accounts.loggedIn(server);
        String token = AppConfig.getBlowfish().decrypt(Accounts.loginUser().getToken());
        // A comment is made on a topic posted with this user's token, which leaves this user one
        // unread message.
        Posts.comment(Posts.user(server), Posts.topic(token, "人间美食", "我的美食"), "好吃"); // one unread message
        // The home screen is built from the package's launcher intent through a kept
        // `ActivityController`. That lets the same `HomeActivity` be paused and resumed later in
        // the test.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, launcher).setup();
        HomeActivity home = controller.get();

        ListView adverts = home.findViewById(R.id.adv_list);
        // The adverts arrive asynchronously from the server, so the test polls until both are in
        // the adapter before binding any row.
        TestApp.waitFor("adverts", () -> adverts.getAdapter().getCount() == 2);
        View first = adverts.getAdapter().getView(0, null, adverts);
        assertEquals("春季团购", text(first, R.id.adv_title));
        assertEquals("驾校报名", text(adverts.getAdapter().getView(1, null, adverts), R.id.adv_title));
        // Rows follow the order the adverts were added, so position 0 is 春季团购, and its click opens
        // the web view at that advert's url.
        adverts.performItemClick(first, 0, 0);
        Intent web = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/spring", web.getStringExtra("url"));

        // The unread count also arrives later, so the test waits until the envelope button reads
        // 信件 1.
        TestApp.waitFor("envelope", () -> "信件 1".equals(text(home, R.id.top_right_bt)));
        home.findViewById(R.id.top_right_bt).performClick();
        assertEquals(MessageActivity.class.getName(), opened(home));
        home.findViewById(R.id.head).performClick();
        Activity profile = TestApp.start(shadowOf(home.getApplication()).getNextStartedActivity());
        profile.findViewById(R.id.nick_name_area).performClick();
        Activity edit = TestApp.start(shadowOf(profile).getNextStartedActivity());
        ((MoreEditText) edit.findViewById(R.id.modifyInput)).setText("新昵称");
        edit.findViewById(R.id.sureBt).performClick();
        TestApp.waitFor("saved", edit::isFinishing);
        // The edit screen has finished by now. Pausing and resuming the same home activity makes
        // it show the nickname saved by the edit.
        controller.pause().resume();
        assertEquals("新昵称", text(home, R.id.userName));

        // Now logged in, the same row opens `ShenHeActivity` directly instead of the login dialog.
        Screens.tap(home, "用户认证");
        assertEquals(ShenHeActivity.class.getName(), opened(home));
        Screens.tap(home, "我要分享");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.wechat_share) != null);
    }
}
