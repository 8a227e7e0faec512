/*
 * Drives the settings screen, reached from the home drawer row 设置, and the screens it opens: cache
 * clearing, logout, the update check, the push and notification switches, feedback and the about
 * pages. Each test starts from a freshly launched home. The helpers `row` and `open` take the
 * activity the last click asked for and start it through `TestApp.start`, so every step works on a
 * live screen. `confirm` and `toast` act on the latest dialog or toast. Waits go through
 * `TestApp.waitFor`, which runs the main looper so server answers can arrive. The push test calls
 * `app.onCreate` to check that a kept switch state is read at start.
 */
package com.zennoren.qusou;

import static com.zennoren.qusou.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennoren.qusou.Activity.Setting.NotifActivity;
import com.zennoren.qusou.Views.MoreEditText;
import com.zennoren.tuolsframework.ui.switchbutton.SwitchButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

/**
 * The settings screen (home row 设置) and the screens it opens.
 */
@Config(qualifiers = "w360dp-h900dp")
public class SettingsTest extends AppTest {
    /**
     * The running test's application, used for push-service calls and for intents that open
     * NotifActivity directly.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the home drawer and taps the row showing {@code name}. */
    static Activity row(Activity home, String name) {
        Screens.tap(home, name);
        // The start request is taken from this home's shadow and consumed, so a later
        // `getNextStartedActivity` won't return it again.
        return TestApp.start(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Clicks the view with id `area` and starts the activity that click requested; the click must
     * start one, since `TestApp.start` reads the intent's component.
     */
    static Activity open(Activity from, int area) {
        from.findViewById(area).performClick();
        return TestApp.start(shadowOf(from).getNextStartedActivity());
    }

    private static void confirm() {
        // Presses R.id.confirm in the most recently shown dialog; a dialog must have just been
        // opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
    }

    private static void toast(String text) {
        // This waits rather than asserting at once, because some toasts only appear after a server
        // answer has been handled.
        TestApp.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Activity settings() {
        return row(TestApp.launch(), "设置");
    }

    @Test
    public void clearImageCacheOnlyAfterConfirm() throws Exception {
        // A 2x2 bitmap is put under the key "mem" in the shared ImageLoader's memory cache and
        // under "disk" in its disk cache. Cancelling must keep the memory entry; confirming must
        // drop both.
        Activity settings = settings();
        ImageLoader loader = ImageLoader.getInstance();
        Bitmap image = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        loader.getMemoryCache().put("mem", image);
        loader.getDiskCache().save("disk", image);

        settings.findViewById(R.id.clear_cache_area).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's message text is compared exactly, character for character.
        assertEquals("是否要清楚缓存?", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.cancel).performClick();
        assertNotNull(loader.getMemoryCache().get("mem"));

        settings.findViewById(R.id.clear_cache_area).performClick();
        confirm();
        assertNull(loader.getMemoryCache().get("mem"));
        assertFalse(loader.getDiskCache().get("disk").exists());
    }

    @Test
    public void logOutShowsLoginButtonAgain() throws Exception {
        // The user is logged in before home is launched, so home starts in the logged-in state
        // with operateBt hidden.
        Accounts.loggedIn(server);
        Activity home = TestApp.launch();
        assertEquals(View.GONE, home.findViewById(R.id.operateBt).getVisibility());
        Activity settings = row(home, "设置");

        settings.findViewById(R.id.exist_bt).performClick();
        confirm();
        // After confirming, the settings screen finishes and no login user is left. The same home
        // instance is then checked: it shows operateBt and hides userName without being restarted.
        assertTrue(settings.isFinishing());
        assertNull(Accounts.loginUser());
        assertEquals(View.VISIBLE, home.findViewById(R.id.operateBt).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.userName).getVisibility());
    }

    @Test
    public void updateCheckAndVersionPage() {
        Activity settings = settings();
        settings.findViewById(R.id.update_area).performClick();
        // With no published version set, the check answers with this toast, and its progress
        // dialog must already be dismissed.
        toast("已经是最新版本");
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the progress dialog

        System.setProperty("qusou.update.versionCode", "2"); // 1.1 published, above the installed 1
        System.setProperty("qusou.update.version", "1.1");
        System.setProperty("qusou.update.log", "修复了登录问题");
        settings.findViewById(R.id.update_area).performClick();
        System.clearProperty("qusou.update.versionCode"); // the click has read it; unpublished again for later tests
        // The update check answers asynchronously, so this waits until the latest alert's title
        // shows the published version name.
        TestApp.waitFor("update dialog", () -> "1.1".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        assertEquals("修复了登录问题", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The version page shows the installed name 1.0, not the published 1.1.
        Activity version = open(settings, R.id.version_area);
        assertEquals("版本信息", text(version, R.id.toolbar_title));
        assertEquals("1.0", text(version, R.id.versionName));
    }

    @Test
    public void pushOffIsKeptAndReadAtStart() {
        // Both switches start checked. Turning push off stops JPush and disables the voice and
        // shake switches.
        Activity notif = open(settings(), R.id.notif_area);
        SwitchButton push = (SwitchButton) notif.findViewById(R.id.notifSwitch);
        SwitchButton voice = (SwitchButton) notif.findViewById(R.id.voiceSwitch);
        assertTrue(push.isChecked() && voice.isChecked());

        push.performClick();
        assertTrue(JPushInterface.isPushStopped(app));
        assertFalse(voice.isEnabled() || notif.findViewById(R.id.shakeSwitch).isEnabled());

        JPushInterface.resumePush(app); // a new process: the push service runs until the app starts
        app.onCreate();
        TestApp.waitFor("push stopped at start", () -> JPushInterface.isPushStopped(app));
        // A fresh NotifActivity reads the kept state, so its push switch comes up unchecked.
        Activity again = TestApp.start(new Intent(app, NotifActivity.class));
        assertFalse(((SwitchButton) again.findViewById(R.id.notifSwitch)).isChecked());

        // Clicking the first screen's switch again resumes push and enables voice again.
        push.performClick();
        assertFalse(JPushInterface.isPushStopped(app));
        assertTrue(voice.isEnabled());
        JPushInterface.stopPush(app); // left stopped: the next start resumes it
        app.onCreate();
        TestApp.waitFor("push resumed at start", () -> !JPushInterface.isPushStopped(app));
    }

    /**
     * Reads the private field `pushBuilder` by reflection and returns its `notificationDefaults`
     * bits. It breaks if the field is renamed or holds another builder type.
     */
    private static int defaults(Activity notif) throws ReflectiveOperationException {
        java.lang.reflect.Field f = NotifActivity.class.getDeclaredField("pushBuilder");
        f.setAccessible(true);
        return ((BasicPushNotificationBuilder) f.get(notif)).notificationDefaults;
    }

    @Test
    public void voiceAndShakeSetNotificationDefaultsAndAreKept() throws Exception {
        // Starting with both switches on, each click flips one switch and the bits follow from
        // both. Voice off, shake on gives VIBRATE. Both off gives LIGHTS. Voice on, shake off
        // gives SOUND. Both on gives SOUND|VIBRATE.
        Activity notif = TestApp.start(new Intent(app, NotifActivity.class));
        View voice = notif.findViewById(R.id.voiceSwitch), shake = notif.findViewById(R.id.shakeSwitch);
        voice.performClick();
        assertEquals(Notification.DEFAULT_VIBRATE, defaults(notif));
        shake.performClick();
        assertEquals(Notification.DEFAULT_LIGHTS, defaults(notif));
        voice.performClick();
        assertEquals(Notification.DEFAULT_SOUND, defaults(notif));
        shake.performClick();
        assertEquals(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE, defaults(notif));

        voice.performClick();
        // Voice is turned off and shake left on; a new screen shows both states as kept.
        Activity again = TestApp.start(new Intent(app, NotifActivity.class));
        assertFalse(((SwitchButton) again.findViewById(R.id.voiceSwitch)).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.shakeSwitch)).isChecked());
    }

    @Test
    public void feedbackIsSentButEmptyTextIsRefused() throws Exception {
        // An empty input is refused at once; the toast is asserted without waiting.
        String phone = Accounts.loggedIn(server);
        Activity feedback = open(settings(), R.id.feedback_area);
        MoreEditText input = (MoreEditText) feedback.findViewById(R.id.feedbackInput);
        feedback.findViewById(R.id.sureBt).performClick();
        assertEquals("请输入反馈内容!", ShadowToast.getTextOfLatestToast());

        input.setText("   "); // not empty for the app, blank for the server
        feedback.findViewById(R.id.sureBt).performClick();
        // The blank text reaches the server and is refused there, so its toast, without the "!",
        // arrives later and the screen stays open.
        toast("请输入反馈内容");
        assertFalse(feedback.isFinishing());

        input.setText("希望增加夜间模式");
        feedback.findViewById(R.id.sureBt).performClick();
        // The screen finishes only after the server's answer, so this waits for it.
        TestApp.waitFor("feedback sent", feedback::isFinishing);
        assertEquals("反馈成功!", ShadowToast.getTextOfLatestToast());
        // The server holds exactly the one real text for this phone, so the blank attempt stored
        // nothing.
        assertEquals(Collections.singletonList("希望增加夜间模式"), server.feedbacks(phone));
    }

    @Test
    public void aboutPagesOpenTheirDetails() {
        Activity about = open(settings(), R.id.about_area);
        // `areas` and `titles` are paired by index. Each detail screen must show its title, the
        // back text 关于趣搜 and a body starting with "1、".
        int[] areas = {R.id.about_qusou_introduce_area, R.id.about_qusou_gongxian_area, R.id.about_qusou_quyi_area,
                R.id.about_qusou_driver_area, R.id.about_qusou_chengke_area, R.id.about_qusou_question_area};
        String[] titles = {"功能介绍", "趣搜贡献", "趣益信息", "我是司机", "我是乘客", "常见问题"};
        for (int i = 0; i < areas.length; i++) {
            Activity detail = open(about, areas[i]);
            assertEquals(titles[i], text(detail, R.id.toolbar_title));
            assertEquals("关于趣搜", text(detail, R.id.top_left_bt));
            assertTrue(text(detail, R.id.detail).startsWith("1、"));
        }
        // These three areas start no activity of the app.
        for (int area : new int[]{R.id.about_qusou_website_area, R.id.about_qusou_connectus_area, R.id.about_qusou_weixin_area}) {
            about.findViewById(area).performClick();
            assertNull(shadowOf(about).getNextStartedActivity());
        }
    }
}
