/*
 * Makes test users from a unique eleven-digit phone, registers each through the app's UserService
 * at the base URL from AppConfig, and logs it in by filling and submitting the login screen.
 * register must run before login, because it asks for the SMS code that create needs; loggedIn
 * chains both and then waits until the app's stored login user carries that phone.
 */
package com.zennoren.qusou;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Service.UserService;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import stubserver.StubServer;

/**
 * Fresh users on the server stand-in (a new phone each, as the server lives for the whole run),
 * registered with the app's UserService and logged in through the login screen.
 */
final class Accounts {
    static final String PASSWORD = "secret1";
    /**
     * Seeded from the clock, so separate runs start at different numbers; newPhone increments it
     * before each use.
     */
    private static long next = System.currentTimeMillis() % 100000000L;

    private Accounts() {
    }

    static String newPhone() {
        // The modulo keeps eight digits, so 12345678 gives "13912345679", and 99999999 wraps to
        // "13900000000".
        return String.format("139%08d", ++next % 100000000L);
    }

    static void register(StubServer server, String phone) throws IOException {
        UserService api = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).build().createApi(UserService.class);
        assertTrue(api.getSms(phone, true).execute().isSuccess());
        User user = new User();
        user.setPhone(phone);
        user.setPassword(PASSWORD);
        // The stub server has a code for this phone only after the getSms call above.
        user.setSms_code(server.smsCode(phone));
        assertTrue(api.create(user).execute().isSuccess());
    }

    /** Registers a new user and logs in with it; returns its phone. */
    static String loggedIn(StubServer server) throws IOException {
        String phone = newPhone();
        register(server, phone);
        login(TestApp.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)), phone, PASSWORD);
        // Login finishes asynchronously; comparing the phone keeps an earlier stored user from
        // passing the wait.
        TestApp.waitFor("login", () -> loginUser() != null && phone.equals(loginUser().getPhone()));
        return phone;
    }

    static void login(Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.phone_input)).setText(phone);
        ((EditText) login.findViewById(R.id.password_input)).setText(password);
        login.findViewById(R.id.loginBt).performClick();
    }

    static User loginUser() {
        return UserDbService.getInstance(RuntimeEnvironment.getApplication()).getLoginUser();
    }
}
