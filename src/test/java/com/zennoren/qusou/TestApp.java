package com.zennoren.qusou;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Starts screens the way the app does, and waits for answers from the server stand-in.
 */
public final class TestApp {
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    private TestApp() {
    }

    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher activity", intent);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
            screens.removeIf(s -> s.get().getApplication() != RuntimeEnvironment.getApplication()); // another test's
            screens.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Creates a started screen anew, as Android does when the device is rotated.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T screen) {
        for (ActivityController<?> s : screens) {
            if (s.get() == screen) {
                return (T) s.recreate().get();
            }
        }
        throw new AssertionError("not started: " + screen);
    }

    /**
     * Destroys the started screens that have finished, as Android does once they are gone.
     */
    public static void destroyFinished() {
        for (Iterator<ActivityController<?>> i = screens.iterator(); i.hasNext(); ) {
            ActivityController<?> screen = i.next();
            if (screen.get().isFinishing()) {
                screen.pause().stop().destroy();
                i.remove();
            }
        }
    }

    /**
     * Runs the main looper, its clock going on as the wait does, until the condition holds, for at
     * most ten seconds.
     */
    public static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                destroyFinished();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out waiting for " + what);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }
}
