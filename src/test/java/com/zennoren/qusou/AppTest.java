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
 * starts, and for each test a new event bus and no list fragment yet (as a new process has):
 * neither sticky events nor screens left from another test get this test's events, and the list
 * screens, which keep one fragment each for the process, make theirs anew.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;
    private static final String[] FRAGMENTS = {"InfoFragment", "LuKuangFragment", "CommunityFragment", "MessageFragment",
            "Info.InfoCollectFragment", "Info.CommentInfoFragment", "Info.InfoPubFragment", "ChengKe.ChengKeInvertRequestFragment",
            "ChengKe.ChengKePubFragment", "Pinche.PinCheFragment", "Dirver.DirverJoinChengkeFragment", "Dirver.DirverInvertFragment",
            "Dirver.DirverJoinFragment", "Dirver.DirverPubFragment", "Dirver.DirverDingqiFragment"};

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
        for (String fragment : FRAGMENTS) {
            Field instance = Class.forName("com.zennoren.qusou.Fragments." + fragment).getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }
}
