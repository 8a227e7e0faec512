package com.zennoren.qusou;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.greenrobot.event.EventBus;
import stubserver.StubServer;

/**
 * Base of the app's tests: one server stand-in for the run, which the app is pointed at before it
 * starts, and no sticky event left over from another test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StubServer.start();
        }
        System.setProperty("qusou.baseUrl", server.baseUrl());
    }

    @Before
    public void clearStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }
}
