/*
 * Robolectric tests that drive the login, registration and password-recovery screens against the
 * shared `server` from AppTest. They check the toasts, the home header and `Accounts.loginUser()`.
 * Tests that need an existing account register a fresh number from `Accounts.newPhone` first. The
 * two SMS-code forms are filled and submitted through `sendCodeAndSubmit`, which reads each code
 * back from the server.
 */
package com.zennoren.qusou;

import static com.zennoren.qusou.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.tuolsframework.Model.User;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Objects;

/**
 * Logging in, auto-login at start, registering and getting a password back.
 */
public class LoginTest extends AppTest {
    /**
     * The Robolectric application; its shadow's `getNextStartedActivity` yields intents started
     * outside a specific activity, such as from the home screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * For toasts that appear only after a server reply: the condition compares the expected text
     * with the latest toast, instead of asserting it at once.
     */
    private static void toast(String text) {
        TestApp.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logInFromHomeShowsNicknameInHeader() throws Exception {
        String phone = Accounts.newPhone();
        Accounts.register(server, phone);
        Activity home = TestApp.launch();
        // On the home screen the operate button opens the login screen; the next line starts that
        // activity from the intent the click fired.
        home.findViewById(R.id.operateBt).performClick();
        Activity login = TestApp.start(shadowOf(app).getNextStartedActivity());

        Accounts.login(login, phone, Accounts.PASSWORD);
        // Finishing the login activity is the signal that the server accepted the credentials.
        TestApp.waitFor("login done", login::isFinishing);
        assertEquals("登录成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.findViewById(R.id.operateBt).getVisibility());
        // The header name is "用户" plus the phone from index 7 on; for a number such as 13800001234
        // that is 用户1234.
        assertEquals("用户" + phone.substring(7), text(home, R.id.userName));
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreReported() throws Exception {
        String phone = Accounts.newPhone();
        Accounts.register(server, phone);
        Activity login = TestApp.start(new Intent(app, LoginActivity.class));
        // The empty-field toasts are asserted right after the click without waiting, so they are
        // expected to be raised before any request is sent.
        Accounts.login(login, "", "");
        assertEquals("请输入手机号码!", ShadowToast.getTextOfLatestToast());
        Accounts.login(login, phone, "");
        assertEquals("请输入登录密码!", ShadowToast.getTextOfLatestToast());

        // A wrong password does reach the server, so the refusal toast is waited for, and no user
        // may be stored afterwards.
        Accounts.login(login, phone, "wrong12");
        toast("密码错误");
        assertNull(Accounts.loginUser());
    }

    @Test
    public void storedUserIsLoggedInAgainAtStart() throws Exception {
        // The nickname is changed only in the local database, so the header text shows whether
        // start-up used the stored copy or the server's user.
        String phone = Accounts.loggedIn(server);
        User stored = Accounts.loginUser();
        stored.setNickname("旧昵称");
        UserDbService.getInstance(app).saveUser(stored);

        app.onCreate(); // the app starts again with the user stored
        Activity home = TestApp.launch();
        // The header is expected to end up with the server's name ("用户" plus the phone suffix),
        // not the locally saved 旧昵称.
        TestApp.waitFor("header", () -> text(home, R.id.userName).equals("用户" + phone.substring(7)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.userName).getVisibility());
    }

    @Test
    public void registerWithSmsCodeFillsLoginScreen() {
        Activity login = TestApp.start(new Intent(app, LoginActivity.class));
        login.findViewById(R.id.register).performClick();
        Activity register = TestApp.start(shadowOf(login).getNextStartedActivity());
        String phone = Accounts.newPhone();
        // The first submission uses a fixed wrong code, so registration is refused with the
        // expired-or-wrong-code toast.
        sendCodeAndSubmit(register, phone, "1234567", "pass123");
        toast("验证码错误或已过期");

        // Passing `null` submits the code the server actually sent.
        sendCodeAndSubmit(register, phone, null, "pass123");
        TestApp.waitFor("registered", register::isFinishing);
        // After registering, the login screen is filled in with the new phone and password, so one
        // tap on login is enough.
        assertEquals(phone, text(login, R.id.phone_input));
        assertEquals("pass123", text(login, R.id.password_input));
        login.findViewById(R.id.loginBt).performClick();
        TestApp.waitFor("login", () -> Accounts.loginUser() != null);
    }

    @Test
    public void getPasswordBackThenLogInWithIt() throws Exception {
        String phone = Accounts.newPhone();
        Accounts.register(server, phone);
        Activity login = TestApp.start(new Intent(app, LoginActivity.class));
        // The top-right button on the login screen opens password recovery.
        login.findViewById(R.id.top_right_bt).performClick();
        Activity back = TestApp.start(shadowOf(login).getNextStartedActivity());

        sendCodeAndSubmit(back, phone, null, "newpass1");
        toast("密码已重置，请登录");
        // After the reset, recovery starts a new login screen, which is prefilled with the new
        // password.
        Activity again = TestApp.start(shadowOf(back).getNextStartedActivity());
        assertEquals("newpass1", text(again, R.id.password_input));
        again.findViewById(R.id.loginBt).performClick();
        TestApp.waitFor("login", () -> Accounts.loginUser() != null);
        assertEquals(phone, Accounts.loginUser().getPhone());
    }

    /** Asks for a code, waits for the server to send it, then submits it (or the given wrong one). */
    private static void sendCodeAndSubmit(Activity form, String phone, String code, String password) {
        // The code before the request is remembered, so the wait below ends only once a new code
        // is issued; `Objects.equals` also covers `null` when no code was sent yet.
        String before = server.smsCode(phone);
        ((EditText) form.findViewById(R.id.phone_input)).setText(phone);
        form.findViewById(R.id.get_vertify).performClick();
        TestApp.waitFor("sms", () -> !Objects.equals(before, server.smsCode(phone)));
        ((EditText) form.findViewById(R.id.vertify_input)).setText(code != null ? code : server.smsCode(phone));
        ((EditText) form.findViewById(R.id.password_input)).setText(password);
        // The submit button shares the `register` id on both the registration and recovery forms.
        form.findViewById(R.id.register).performClick();
    }
}
