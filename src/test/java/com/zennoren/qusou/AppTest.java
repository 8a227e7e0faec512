package com.zennoren.qusou;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.greenrobot.event.EventBus;
import stubserver.StubServer;

/**
 * Base of the app's tests: one server stand-in for the run, which the app is pointed at before it
 * starts, and a new event bus for each test (as a new process has): neither sticky events nor
 * screens left from another test get this test's events.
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
    public void newEventBus() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }
}
