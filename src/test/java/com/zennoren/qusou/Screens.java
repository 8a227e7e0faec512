package com.zennoren.qusou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Moving through the app as a user does: drawer rows, texts on screen.
 */
final class Screens {
    private Screens() {
    }

    /** Opens a row of the home drawer; a list screen asks for its first page 300 ms later. */
    static Activity row(String name) {
        tap(TestApp.launch(), name);
        Activity screen = next();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return screen;
    }

    /** Taps a row of the home's drawer. */
    static void tap(Activity home, String name) {
        home.findViewById(R.id.top_left_bt).performClick();
        RecyclerView rows = find(home.getWindow().getDecorView(), RecyclerView.class, null);
        for (int i = 0; i < rows.getAdapter().getItemCount() && find(rows, name) == null; i++) { // rows are made when shown
            rows.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
        }
        click(find(rows, name));
        rows.scrollToPosition(0); // the header shows again
        ShadowLooper.idleMainLooper();
    }

    /** Starts the screen the app asks for next, waiting for a server answer that comes first. */
    static Activity next() {
        TestApp.waitFor("a screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return TestApp.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The first view of a type (showing a text that contains {@code text}, unless null), or null. */
    static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || ((TextView) v).getText().toString().contains(text))) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T f = find(((ViewGroup) v).getChildAt(i), type, text);
            if (f != null) return f;
        }
        return null;
    }

    static View find(View v, String text) {
        return find(v, TextView.class, text);
    }

    static View waitForText(Activity a, String text) {
        TestApp.waitFor(text, () -> find(a.getWindow().getDecorView(), text) != null);
        return find(a.getWindow().getDecorView(), text);
    }

    /** Clicks the view or the nearest container of it that takes clicks. */
    static void click(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }
}
