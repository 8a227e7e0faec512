package com.zennoren.qusou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;

import org.junit.Test;

public class HomeTest extends AppTest {

    @Test
    public void launcherShowsLoginButtonThatOpensLogin() {
        Activity home = TestApp.launch();
        View login = home.findViewById(R.id.operateBt);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.userName).getVisibility());

        login.performClick();
        Intent next = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(TestApp.start(next) instanceof LoginActivity);
    }
}
