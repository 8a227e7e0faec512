/*
 * Robolectric tests of the road-conditions feature: the list reached from the home drawer, the
 * publish and modify form, and the detail screen's delete, like, collect and comment actions.
 * Helpers navigate between screens through the intents each click starts. They fill the form's
 * wheel dialogs, attach the files made in `setUp` through the `ProfileTest.Media` provider, and
 * load the list by forcing a pull-down refresh. `post` creates an info straight through
 * `InfoService`, so detail tests start with server data. The `Places` shadow replaces the geocoder
 * for the one test that searches a place by name.
 */
package com.zennoren.qusou;

import static com.zennoren.qusou.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.andware.MyClearEditText;
import com.squareup.okhttp.MediaType;
import com.zennoren.qusou.Activity.Info.InfoDetailActivity;
import com.zennoren.qusou.Activity.LoginRegister.LoginActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Fragments.LuKuangFragment;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.Service.InfoService;
import com.zennoren.tuolsframework.myRetrofit.FileRequestBody;
import com.zennoren.tuolsframework.myRetrofit.ProgressMultipartBuilder;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.AbstractWheel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;

import de.greenrobot.event.EventBus;

import javax.imageio.ImageIO;

/**
 * Publishing an info (InfoPubActivity); the road conditions (路况): list, detail and its actions.
 */
public class LuKuangTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Media files recreated before each test; pickers resolve to them through
     * `ProfileTest.Media.path`.
     */
    private final File photo = new File(app.getFilesDir(), "road.png"), video = new File(app.getFilesDir(), "road.mp4");

    @Before
    public void setUp() throws Exception {
        // A blank 40×30 PNG is enough to serve as the picked image.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        // A 3000-byte video; one test overwrites it with zero bytes to get the empty-video
        // refusal.
        Files.write(video.toPath(), new byte[3000]);
        // Content URIs under the MediaStore authority ("media") are answered by
        // `ProfileTest.Media` for the whole test.
        Robolectric.setupContentProvider(ProfileTest.Media.class, MediaStore.AUTHORITY);
    }

    /**
     * Depth-first search for the first TextView whose text equals `text`. The loop condition
     * checks for ViewGroup, so leaves are not iterated. Returns `null` when no view matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Unchecked generic return, so callers can assign the started activity to any Activity
     * subtype.
     */
    private <T extends Activity> T next() {
        return TestApp.start(shadowOf(app).getNextStartedActivity());
    }

    /** The road conditions screen, from the home drawer's row 路况. */
    private Activity roadConditions() {
        Activity home = TestApp.launch();
        // Opens the drawer; idling the main looper lets its rows be laid out before the search.
        click(home, R.id.top_left_bt);
        ShadowLooper.idleMainLooper();
        View row = find(home.getWindow().getDecorView(), "路况");
        while (!row.getParent().getClass().getSimpleName().equals("RecyclerView")) row = (View) row.getParent();
        row.performClick();
        return next();
    }

    private Activity publishForm() {
        Activity list = roadConditions();
        click(list, R.id.addInfo);
        // The add button opens a menu whose `infoPublic` entry starts the publish form.
        return open(list, R.id.infoPublic);
    }

    private <T extends Activity> T open(Activity a, int id) {
        a.findViewById(id).performClick();
        return next();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static String dialogText() {
        // Assumes the latest dialog is the app's message dialog with `message` and `confirm`
        // views.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
    }

    /** Turns the wheel of the bottom dialog the view opens to the row, and confirms. */
    private static void choose(Activity a, int id, int row) {
        a.findViewById(id).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((AbstractWheel) d.findViewById(R.id.wheel)).setCurrentItem(row);
        d.findViewById(R.id.sure).performClick();
    }

    private static View tile(Activity a, int grid, int n) {
        GridView g = (GridView) a.findViewById(grid);
        // The tile is built fresh from the adapter with no convertView, so it can be clicked even
        // before the grid lays out its children.
        return g.getAdapter().getView(n, null, g);
    }

    private static int count(Activity a, int list) {
        return ((ListView) a.findViewById(list)).getAdapter().getCount();
    }

    /** Adds the device's image (picked in the chooser) and video (picked from the video apps). */
    private void addImageAndVideo(Activity pub) {
        pickImage(pub);

        // Selects which file the picked content URI resolves to; the URI below falls under the
        // MediaStore authority registered in `setUp`.
        ProfileTest.Media.path = video.getPath();
        tile(pub, R.id.shipinGrid, 0).performClick();
        // The video tile opens a dialog whose `videoList` entry launches a picker for a result;
        // the picker's reply is simulated with `receiveResult`.
        ShadowDialog.getLatestDialog().findViewById(R.id.videoList).performClick();
        Intent pick = shadowOf(pub).getNextStartedActivityForResult().intent;
        shadowOf(pub).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/video/media/7")));
        // Runs the work the result posted, so the video tile is filled before publishing.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the first image tile and picks the device's image in the chooser. */
    private void pickImage(Activity pub) {
        ProfileTest.Media.path = photo.getPath();
        tile(pub, R.id.imageGrid, 0).performClick();
        // The image tile starts the app's own chooser for a result; it is run as a real activity,
        // and its first image is picked and confirmed with the top-right button.
        Activity chooser = TestApp.start(shadowOf(pub).getNextStartedActivityForResult().intent);
        GridView images = (GridView) chooser.findViewById(R.id.media_grid);
        images.performItemClick(images.getAdapter().getView(0, null, images), 0, 0);
        click(chooser, R.id.top_right_bt);
    }

    /** A road condition with an image, posted by the logged-in user with the app's InfoService. */
    private void post(String title) throws Exception {
        // Multipart fields as the server takes them; `lnglat` is WKT, so the point lists longitude
        // before latitude.
        ProgressMultipartBuilder form = new ProgressMultipartBuilder().addFormDataPart("title", title)
                .addFormDataPart("type", "路况信息").addFormDataPart("content", "小心")
                .addFormDataPart("lnglat", "POINT(104.07 30.67)").addFormDataPart("address", "人民南路")
                .addFormDataPart("images_attributes[][image]", "a.png", new FileRequestBody(photo, MediaType.parse("image/png")));
        // The stored token is encrypted and must be decrypted with AppConfig's Blowfish before it
        // is sent.
        String token = AppConfig.getBlowfish().decrypt(Accounts.loginUser().getToken());
        new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).build().createApi(InfoService.class)
                .createTopic(token, form.build((num, max) -> { })).execute();
    }

    private static ListView list() {
        return LuKuangFragment.getInstance().getmPullRefreshListView().getRefreshableView();
    }

    /** The position of the info with the title in the road conditions list (-1: none). */
    private static int position(String title) {
        // Scans the adapter rather than the on-screen children, skipping items that are not Info.
        for (int i = 0; i < list().getAdapter().getCount(); i++) {
            Object item = list().getAdapter().getItem(i);
            if (item instanceof Info && title.equals(((Info) item).getTitle())) return i;
        }
        return -1;
    }

    /** The row showing the title, once the list pulled down has loaded it. */
    private static View row(String title) {
        // Forces a refresh with a null view, then waits until the title is in the adapter; the row
        // is built fresh from the adapter.
        LuKuangFragment.getInstance().onPullDownToRefresh(null);
        TestApp.waitFor("row " + title, () -> position(title) >= 0);
        return list().getAdapter().getView(position(title), null, list());
    }

    private Activity detailFromList(String title) {
        // The list activity is not needed; the fragment's singleton gives access to the list.
        roadConditions();
        row(title).performClick();
        return next();
    }

    @Test
    public void publishRoadConditionAtDeviceLocationWithImageAndVideo() throws Exception {
        Accounts.loggedIn(server);
        Activity pub = publishForm();
        // Before any fix arrives, the start field only hints that locating failed.
        assertEquals("定位错误，请填写起点信息", ((TextView) pub.findViewById(R.id.et_chezhu_pub_first_input)).getHint());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.66);
        fix.setLongitude(104.06);
        // The simulated GPS fix should move the form's map; one marker appearing on it means the
        // location was taken.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        AMap map = ((MapView) pub.findViewById(R.id.map)).getMap();
        TestApp.waitFor("located", () -> !map.getMapScreenMarkers().isEmpty());
        type(pub, R.id.titleEdit, "二环路堵车");
        choose(pub, R.id.typeArea, 0);
        // Expiry row 12 is what the detail later shows as "1天".
        choose(pub, R.id.timeArea, 12);
        type(pub, R.id.buchongEdit, "车多，慢行");
        addImageAndVideo(pub);
        click(pub, R.id.publicBt);
        TestApp.waitFor("published", pub::isFinishing);
        assertEquals("发布成功!", ShadowToast.getTextOfLatestToast());
        // The upload bar has to reach 100 before the form finishes.
        assertEquals(100, ((ProgressBar) pub.findViewById(R.id.my_progress)).getProgress());

        // After publishing, the form starts the detail of the new info, marked as the user's own
        // with `isMe`.
        Activity detail = next();
        assertTrue(detail.getIntent().getBooleanExtra("isMe", false));
        assertEquals("二环路堵车", text(detail, R.id.title));
        // Without an address, the location is shown as latitude,longitude with six decimals, from
        // the fix 30.66/104.06.
        assertEquals("30.660000,104.060000", text(detail, R.id.location));
        assertEquals("1天", text(detail, R.id.expresTime));
        assertEquals(1, count(detail, R.id.img_list));
        assertEquals(1, count(detail, R.id.videoList));
        LatLng at = ((MapView) detail.findViewById(R.id.mapView)).getMap().getMapScreenMarkers().get(0).getPosition();
        assertEquals(104.06, at.longitude, 1e-4);
    }

    /** The device's geocoder: it knows 天府广场, and no address for any point. */
    @Implements(Geocoder.class)
    public static class Places {
        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            Address a = new Address(Locale.CHINA);
            a.setLatitude(30.657);
            a.setLongitude(104.066);
            a.setAdminArea("四川省");
            a.setLocality("成都市");
            a.setFeatureName(name);
            listener.onGeocode(name.trim().equals("天府广场") ? List.of(a) : List.of());
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            return List.of();
        }
    }

    @Test
    @Config(shadows = Places.class)
    public void publishAsksForEachFieldAtASearchedPlaceAndReportsRefusal() throws Exception {
        Accounts.loggedIn(server);
        Activity pub = publishForm();
        // Each publish click reports only the first missing field, in this order; each loop turn
        // fills that field, so the next click reports the next one.
        String[] asks = {"请补充位置信息", "请填写标题信息", "请选择信息的类别", "请选择该信息的过期时间", "请填写详细内容!"};
        for (int i = 0; i < asks.length; i++) {
            click(pub, R.id.publicBt);
            assertEquals(asks[i], ShadowToast.getTextOfLatestToast());
            if (i == 0) {
                Activity search = open(pub, R.id.et_chezhu_pub_first_input);
                ((MyClearEditText) search.findViewById(R.id.locationInput)).setText("天府广场");
                click(search, R.id.top_right_bt);
                TestApp.waitFor("place", search::isFinishing);
                // The place is shown as admin area, locality and feature name joined together.
                assertEquals("四川省成都市天府广场", text(pub, R.id.et_chezhu_pub_first_input));
            }
            if (i == 1) type(pub, R.id.titleEdit, "好吃的面馆");
            if (i == 2) {
                // The content field stays disabled until a type is chosen.
                assertFalse(pub.findViewById(R.id.buchongEdit).isEnabled());
                choose(pub, R.id.typeArea, 4);
                assertTrue(pub.findViewById(R.id.buchongEdit).isEnabled());
            }
            if (i == 3) choose(pub, R.id.timeArea, 0);
        }
        type(pub, R.id.buchongEdit, "牛肉面");
        // An empty video is attached so that publishing is refused with a toast while the form
        // stays open.
        Files.write(video.toPath(), new byte[0]);
        addImageAndVideo(pub);
        click(pub, R.id.publicBt);
        TestApp.waitFor("refused", () -> "视频内容为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pub.isFinishing());

        // Removing the video tile is enough for the same form to publish.
        tile(pub, R.id.shipinGrid, 0).findViewById(R.id.delete).performClick();
        click(pub, R.id.publicBt);
        TestApp.waitFor("published", pub::isFinishing);
        assertEquals(InfoDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The new info is also posted as a sticky EventBus event carrying the searched address.
        assertEquals("四川省成都市天府广场", EventBus.getDefault().getStickyEvent(Info.class).getAddress());
    }

    @Test
    public void modifyOwnRoadConditionMovingItsMarker() throws Exception {
        Accounts.loggedIn(server);
        post("桥面结冰");
        Activity detail = detailFromList("桥面结冰");
        Activity replace = open(detail, R.id.modifyBt); // the server's image replaced by the device's
        // Picking on the replace screen swaps the server's image; the detail still lists one image
        // afterwards.
        pickImage(replace);
        ShadowLooper.idleMainLooper();
        click(replace, R.id.publicBt);
        TestApp.waitFor("replaced", replace::isFinishing);
        assertEquals(1, count(detail, R.id.img_list));

        Activity pub = open(detail, R.id.modifyBt);
        // On a second modify the form is in update mode, with the type and the long-term expiry
        // prefilled from the info.
        assertEquals("确认修改", text(pub, R.id.publicBt));
        assertEquals("路况信息", text(pub, R.id.typeSelecter));
        assertEquals("长期有效", text(pub, R.id.guoqiSelecter));

        AMap map = ((MapView) pub.findViewById(R.id.map)).getMap();
        // Dragging the marker renames the place; with no geocoder answer it becomes the
        // coordinates.
        map.dragMarker(map.getMapScreenMarkers().get(0), new LatLng(30.7, 104.1));
        TestApp.waitFor("place named", () -> text(pub, R.id.et_chezhu_pub_first_input).equals("30.700000,104.100000"));
        tile(pub, R.id.imageGrid, 0).findViewById(R.id.delete).performClick();
        type(pub, R.id.titleEdit, "桥面结冰，已撒盐");
        click(pub, R.id.publicBt);
        TestApp.waitFor("updated", pub::isFinishing);
        assertEquals("更新成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("桥面结冰，已撒盐", text(detail, R.id.title));
        assertEquals("30.700000,104.100000", text(detail, R.id.location));
        // Once its only image is deleted, the updated detail hides the image list.
        assertEquals(View.GONE, detail.findViewById(R.id.img_list).getVisibility());
    }

    @Test
    public void deleteOwnRoadConditionOnceOnly() throws Exception {
        Accounts.loggedIn(server);
        post("塌方");
        // The list's `cheZhuPublic` button asks about an unverified vehicle; the dialog is not
        // confirmed.
        click(roadConditions(), R.id.cheZhuPublic);
        assertEquals("车辆未审核，是否审核?", dialogText());
        // Two details of the same info are opened, so the second can try to delete after the first
        // already has.
        row("塌方").performClick();
        Activity first = next();
        row("塌方").performClick();
        Activity second = next();
        click(first, R.id.deleteBt);
        confirm();
        TestApp.waitFor("deleted", first::isFinishing);
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
        TestApp.waitFor("row gone", () -> position("塌方") < 0);

        click(second, R.id.deleteBt);
        confirm();
        // The server's "信息不存在" refusal keeps the second detail open.
        TestApp.waitFor("refused", () -> "信息不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(second.isFinishing());
    }

    @Test
    public void othersLikeDislikeCollectAndCommentFromTheDetail() throws Exception {
        Accounts.loggedIn(server);
        post("隧道施工");
        // The detail is opened only after a second `loggedIn` call, and the test expects the
        // non-owner `normalArea` with its icons.
        Accounts.loggedIn(server);
        Activity detail = detailFromList("隧道施工");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.normalArea).getVisibility());
        assertEquals(1, count(detail, R.id.img_list));
        ViewGroup icons = (ViewGroup) detail.findViewById(R.id.rightArea);
        // The icons are taken by position in `rightArea`: like, dislike, collect.
        View like = icons.getChildAt(0), dislike = icons.getChildAt(1), collect = icons.getChildAt(2);
        like.performClick();
        TestApp.waitFor("liked", like::isSelected);
        dislike.performClick();
        // Choosing dislike must also clear like; collect toggles on and then off.
        TestApp.waitFor("disliked", () -> dislike.isSelected() && !like.isSelected());
        collect.performClick();
        TestApp.waitFor("collected", collect::isSelected);
        collect.performClick();
        TestApp.waitFor("collect cancelled", () -> !collect.isSelected());

        Activity comment = open(detail, R.id.commentBt);
        type(comment, R.id.content_input, "绕行吧");
        click(comment, R.id.commentBt);
        TestApp.waitFor("commented", comment::isFinishing);
        assertEquals(1, count(detail, R.id.comment_list)); // once, though the list shares the info
    }

    @Test
    public void nobodyLoggedInIsAskedToLogIn() throws Exception {
        Accounts.loggedIn(server);
        post("积水");
        // With nobody logged in, both publishing and liking answer with a login dialog instead of
        // acting.
        UserDbService.getInstance(app).loginOutUser();
        Activity list = roadConditions();
        click(list, R.id.addInfo);
        click(list, R.id.infoPublic);
        assertEquals("您还未登录，请登录后操作!", dialogText());
        confirm();
        // Confirming starts login with a `backName` extra naming the list.
        assertEquals("路况信息", shadowOf(app).getNextStartedActivity().getStringExtra("backName"));

        row("积水").performClick();
        Activity detail = next();
        ((ViewGroup) detail.findViewById(R.id.rightArea)).getChildAt(0).performClick();
        assertEquals("是否要登录", dialogText());
        confirm();
        // From the detail, confirming the dialog starts LoginActivity directly.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
