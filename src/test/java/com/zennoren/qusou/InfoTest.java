/*
 * Tests of the info board, run against the shared test server. `post` and `postedByOther` create
 * infos through a Retrofit `InfoService`, passing the decrypted token of whichever user `Accounts`
 * has logged in at that moment. `board` walks the home drawer to the board and waits for its first
 * page. `list` and `infos` read the rows from the board's `ListBaseFragment`. `detail`, `open` and
 * `pickFirstMedia` follow each tap by starting the intent it queued, taken from the application's
 * queue or the activity's queue. Every post needs a logged-in user, so tests log in before calling
 * `post`.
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
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.RequestBody;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Model.Comment;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.Service.InfoService;
import com.zennoren.tuolsframework.fragment.ListBaseFragment;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.AbstractWheel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The info board (InfoActivity from the home drawer): the list by type, an info's detail, its
 * comments, commenting, reporting and its images full screen. Infos are posted through the server.
 */
public class InfoTest extends AppTest {
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A single client for the whole class, aimed at the app's base API. Every call carries a token
     * explicitly, so the client keeps working when tests switch users.
     */
    private static final InfoService api = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).build().createApi(InfoService.class);

    private static String token() {
        // The logged-in user's token is stored encrypted. Decrypting it with the app's Blowfish
        // gives the raw token the API expects.
        return AppConfig.getBlowfish().decrypt(Accounts.loginUser().getToken());
    }

    private static File png(String name) throws Exception {
        File f = new File(app().getFilesDir(), name);
        // A new `TYPE_INT_RGB` image starts with every pixel zero, so each file is a plain 40×30
        // PNG. A file with the same name is overwritten, so `p0.png` is rewritten on every post
        // that has images.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** Posts an info as the logged-in user, with the given number of images. */
    private static Info post(String type, String title, int images) throws Exception {
        // The location is sent in WKT order, longitude before latitude.
        MultipartBuilder b = new MultipartBuilder().type(MultipartBuilder.FORM).addFormDataPart("title", title)
                .addFormDataPart("type", type).addFormDataPart("content", "内容:" + title).addFormDataPart("address", "幸福路1号")
                .addFormDataPart("lnglat", "POINT(116.4 39.9)");
        for (int i = 0; i < images; i++) {
            // Each image becomes one more repeated `images_attributes[][image]` part, so the
            // server receives them as array entries. With `images` set to 0 the form carries only
            // the text fields.
            b.addFormDataPart("images_attributes[][image]", "p" + i + ".png", RequestBody.create(MediaType.parse("image/png"), png("p" + i + ".png")));
        }
        retrofit.Response<Info> r = api.createTopic(token(), b.build()).execute();
        // Failing here stops the test at the failed post, not later on a null body.
        assertTrue(r.isSuccess());
        return r.body();
    }

    /** Another user posts an info, then a new user logs in to look at it. */
    private static Info postedByOther(int images) throws Exception {
        Accounts.loggedIn(server);
        // `nanoTime % 1000` adds a number from 0 to 999, which usually keeps titles apart between
        // calls.
        Info info = post("人间美食", "别人的美食" + System.nanoTime() % 1000, images);
        Accounts.loggedIn(server);
        return info;
    }

    /** The info board, opened from the home drawer's 信息 row. */
    private static FragmentActivity board() {
        Activity home = TestApp.launch();
        home.findViewById(R.id.top_left_bt).performClick();
        // The drawer's rows exist only once it is laid out, so the test polls for the 信息 row
        // before clicking it.
        TestApp.waitFor("drawer", () -> row(home.getWindow().getDecorView(), "信息") != null);
        row(home.getWindow().getDecorView(), "信息").performClick();
        FragmentActivity board = TestApp.start(shadowOf(home).getNextStartedActivity());
        // Returns once at least one info is loaded, so callers can read `infos(board).get(0)`
        // straight away.
        TestApp.waitFor("infos", () -> list(board).getListData().size() > 0);
        return board;
    }

    /** The drawer row (RecyclerView child) holding the given text. */
    private static View row(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = row(((ViewGroup) v).getChildAt(i), text);
            // On the way back up, the first ancestor whose parent is a `RecyclerView` replaces the
            // text view, so the click lands on the row. For RecyclerView > LinearLayout > TextView
            // "信息", the LinearLayout is returned. With no such ancestor, the text view itself
            // comes back.
            if (found != null) return v.getParent() instanceof RecyclerView ? v : found;
        }
        return null;
    }

    private static ListBaseFragment<?> list(FragmentActivity a) {
        // Assumes the board's first fragment is the list; `get(0)` throws if no fragment has been
        // added yet.
        return (ListBaseFragment<?>) a.getSupportFragmentManager().getFragments().get(0);
    }

    private static List<Info> infos(FragmentActivity board) {
        return list(board).<Info>getListData();
    }

    /** A bound row of a list or grid (its click listeners set as the adapter sets them). */
    private static View item(AdapterView<?> list, int position) {
        // A list with headers wraps its adapter. Using the wrapped adapter makes position 0 the
        // first data row, whatever headers come before it.
        Adapter a = list.getAdapter() instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter();
        // With a null convertView the adapter binds a fresh row, so the row's listeners are set
        // even though it is never attached to the list.
        return a.getView(position, null, list);
    }

    private static ListView listView(Activity a) {
        return (ListView) a.findViewById(android.R.id.list);
    }

    /** Taps the newest info on the board and opens its detail. */
    private static Activity detail(FragmentActivity board, Info info) {
        // The board lists newest first, so the info just posted must be row 0 before that row is
        // tapped.
        assertEquals(info.getId(), infos(board).get(0).getId());
        item(listView(board), 0).performClick();
        return TestApp.start(shadowOf(app()).getNextStartedActivity());
    }

    private static Activity open(Activity from, int button) {
        from.findViewById(button).performClick();
        return TestApp.start(shadowOf(from).getNextStartedActivity());
    }

    /** Taps the first tile of a screen's image grid and picks the first image in the chooser it opens. */
    private static Activity pickFirstMedia(Activity screen, GridView images) {
        item(images, 0).performClick();
        // The tile starts the chooser for a result, so the intent is taken from the for-result
        // queue of the screen.
        Activity chooser = TestApp.start(shadowOf(screen).getNextStartedActivityForResult().intent);
        GridView media = (GridView) chooser.findViewById(R.id.media_grid);
        media.performItemClick(item(media, 0), 0, 0);
        return chooser;
    }

    private static void toast(String text) {
        // A toast may come only after a server reply, so the test polls instead of checking once.
        TestApp.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void listPagesOnAndFiltersByType() throws Exception {
        Accounts.loggedIn(server);
        // Twelve posts give a first page of 10 and a second page of 2, which are the sizes the
        // waits below expect.
        for (int i = 0; i < 12; i++) post("地方特产", "特产" + i, 0);
        FragmentActivity board = board();
        board.findViewById(R.id.popArea).performClick();
        ListView types = (ListView) board.findViewById(R.id.popList);
        assertEquals(View.VISIBLE, types.getVisibility());
        // The type list has one entry before the types, so type i sits at position 1 + i.
        assertEquals(Info.INFO_TYPES.size() + 1, types.getAdapter().getCount());
        item(types, 1 + Info.INFO_TYPES.indexOf(findType("地方特产"))).performClick();
        assertEquals("地方特产", text(board, R.id.popText));
        assertEquals(View.GONE, types.getVisibility());

        TestApp.waitFor("page 1", () -> infos(board).size() == 10 && infos(board).get(0).getType().equals("地方特产"));
        // Newest first: 特产11 tops page 1, and 特产0 is the last of all 12, at index 11.
        assertEquals("特产11", infos(board).get(0).getTitle());
        list(board).onPullUpToRefresh(null);
        TestApp.waitFor("page 2", () -> infos(board).size() == 12);
        assertEquals("特产0", infos(board).get(11).getTitle());
        list(board).onPullUpToRefresh(null); // page 3 is empty: the list stays and page 3 is asked again next time
        TestApp.waitFor("page back", () -> list(board).getPage() == 2);
        assertEquals(12, infos(board).size());
        list(board).onPullDownToRefresh(null); // the list view knows at once that the rows went
        // Right after the pull-down, the `ListView`'s count already matches its adapter, before
        // the new page has loaded.
        assertEquals(listView(board).getAdapter().getCount(), listView(board).getCount());
        TestApp.waitFor("page 1 again", () -> infos(board).size() == 10);
    }

    private static Info.Type findType(String name) {
        for (Info.Type t : Info.INFO_TYPES) if (t.getName().equals(name)) return t;
        // Failing with the name points to a type that `INFO_TYPES` does not hold.
        throw new AssertionError(name);
    }

    @Test
    public void detailLikeDislikeCollectAndUncollect() throws Exception {
        // The info is someone else's, so the viewer gets the collect star; the owner's screen
        // shows only two icons.
        Info info = postedByOther(0);
        FragmentActivity board = board();
        Activity detail = detail(board, info);
        assertEquals(info.getTitle(), text(detail, R.id.title));
        assertEquals(info.getContent(), text(detail, R.id.detail));
        ViewGroup icons = (ViewGroup) detail.findViewById(R.id.rightArea);
        // The icons are taken by position: like, dislike, collect.
        View like = icons.getChildAt(0), dislike = icons.getChildAt(1), collect = icons.getChildAt(2);

        like.performClick();
        TestApp.waitFor("liked", like::isSelected);
        dislike.performClick(); // disliking takes the like back
        TestApp.waitFor("disliked", () -> dislike.isSelected() && !like.isSelected());
        collect.performClick();
        TestApp.waitFor("collected", collect::isSelected);
        // Collecting is checked on the server, where the user's 'shouchang' list holds one topic
        // and then none after uncollecting.
        assertEquals(1, api.mineTopics(token(), "shouchang", new HashMap<>()).execute().body().size());
        collect.performClick();
        TestApp.waitFor("uncollected", () -> !collect.isSelected());
        assertEquals(0, api.mineTopics(token(), "shouchang", new HashMap<>()).execute().body().size());

        Info.Count shown = infos(board).get(0).getCount(); // the board's row follows the detail
        assertEquals(0, shown.getLike_count());
        // After like, dislike, collect and uncollect, the counts end at 0 likes, 1 dislike and not
        // collected.
        assertEquals(1, shown.getDislike_count());
        assertFalse(shown.is_collected());
    }

    @Test
    public void ownInfoHasEditActionsAndGuestIsAskedToLogIn() throws Exception {
        Accounts.loggedIn(server);
        Info mine = post("人间美食", "我的美食", 0);
        Activity own = detail(board(), mine);
        assertEquals(View.VISIBLE, own.findViewById(R.id.modify_area).getVisibility());
        assertEquals(2, ((ViewGroup) own.findViewById(R.id.rightArea)).getChildCount()); // no collect star

        // After logout the board is opened again and the same info is viewed as a guest. A guest
        // gets the normal area, and liking asks for a login first.
        UserDbService.getInstance(app()).loginOutUser();
        Activity guest = detail(board(), mine);
        assertEquals(View.VISIBLE, guest.findViewById(R.id.normal_area).getVisibility());
        ((ViewGroup) guest.findViewById(R.id.rightArea)).getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("是否要登录", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void commentListOpensFromDetailAndTakesATextComment() throws Exception {
        Info info = postedByOther(0);
        // Five comments are posted through the API by the viewing user.
        for (int i = 0; i < 5; i++) api.comment(token(), String.valueOf(info.getId()), "评论" + i).execute();
        Activity detail = detail(board(), info);
        // With five comments, the detail shows four of them plus a visible link to the full list.
        assertEquals(4, ((ListView) detail.findViewById(R.id.comment_list)).getAdapter().getCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.more_comments).getVisibility());

        FragmentActivity comments = (FragmentActivity) open(detail, R.id.more_comments);
        TestApp.waitFor("comments", () -> list(comments).getListData().size() == 5);
        // The comment list is newest first, so 评论4 heads it.
        assertEquals("评论4", ((Comment) list(comments).getListData().get(0)).getContent());
        Activity write = open(comments, R.id.top_right_bt);
        ((EditText) write.findViewById(R.id.content_input)).setText("新评论");
        write.findViewById(R.id.commentBt).performClick();
        TestApp.waitFor("commented", write::isFinishing);
        assertEquals("评论成功!", ShadowToast.getTextOfLatestToast());
        // When the write screen finishes, the open comment list already holds the new comment on
        // top, six in all.
        assertEquals(6, list(comments).getListData().size());
        assertEquals("新评论", ((Comment) list(comments).getListData().get(0)).getContent());

        Activity again = open(comments, R.id.top_right_bt); // rotated, each is made anew without its Info
        assertTrue(TestApp.recreate(again).isFinishing());
        assertTrue(TestApp.recreate(comments).isFinishing());
    }

    @Test
    public void commentWithTextAndImages() throws Exception {
        ProfileTest.Media.path = png("photo.png").getPath();
        // The media provider under test is pointed at a freshly written PNG and registered under
        // MediaStore's authority, so the chooser has an image to list.
        Robolectric.setupContentProvider(ProfileTest.Media.class, MediaStore.AUTHORITY);
        Info info = postedByOther(0);
        Activity detail = detail(board(), info);
        Activity write = open(detail, R.id.comment_bt);
        write.findViewById(R.id.commentBt).performClick();
        // An empty comment is refused before anything is sent.
        assertEquals("请输入评论内容!", ShadowToast.getTextOfLatestToast());

        GridView images = (GridView) write.findViewById(R.id.imageGrid);
        pickFirstMedia(write, images).findViewById(R.id.top_right_bt).performClick();
        // After one pick is confirmed, the grid counts two tiles.
        TestApp.waitFor("picked", () -> images.getAdapter().getCount() == 2);
        Activity single = pickFirstMedia(write, images); // the picked image: one new pick takes its place
        assertTrue(single.isFinishing());
        // The chooser closes on the tap, and the grid count stays at 2 because the new pick
        // replaced the old one.
        TestApp.waitFor("replaced", single::isDestroyed);
        assertEquals(2, images.getAdapter().getCount());

        ((EditText) write.findViewById(R.id.content_input)).setText("有图有真相");
        write.findViewById(R.id.commentBt).performClick();
        TestApp.waitFor("commented", write::isFinishing);
        ListView shown = (ListView) detail.findViewById(R.id.comment_list);
        assertEquals(1, shown.getAdapter().getCount());
        Comment c = (Comment) shown.getAdapter().getItem(0);
        assertEquals("有图有真相", c.getContent());
        assertEquals(1, c.getImages().size());
        // The uploaded image comes back with an original URL under `/uploads/`.
        assertTrue(c.getImages().get(0).getUrl().getOriginal().startsWith("/uploads/"));
    }

    @Test
    public void reportNeedsReasonAndType() throws Exception {
        Info info = postedByOther(0);
        Activity detail = detail(board(), info);
        Activity report = open(detail, R.id.jubao_bt);
        report.findViewById(R.id.jubao_bt).performClick();
        // The checks run in order: first the report text, then the report type.
        assertEquals("请输入举报内容!", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.content_input)).setText("虚假信息");
        report.findViewById(R.id.jubao_bt).performClick();
        assertEquals("请选择举报类型!", ShadowToast.getTextOfLatestToast());

        report.findViewById(R.id.select_input).requestFocus(); // the type picker opens
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        ((AbstractWheel) picker.findViewById(R.id.wheel)).setCurrentItem(3);
        picker.findViewById(R.id.sure).performClick();
        assertEquals("广告", text(report, R.id.select_input));
        report.findViewById(R.id.jubao_bt).performClick();
        TestApp.waitFor("reported", report::isFinishing);
        assertEquals("举报成功!", ShadowToast.getTextOfLatestToast());

        Activity again = open(detail, R.id.jubao_bt); // the server takes one report per user
        ((EditText) again.findViewById(R.id.content_input)).setText("再举报");
        ((EditText) again.findViewById(R.id.select_input)).setText("其它");
        again.findViewById(R.id.jubao_bt).performClick();
        toast("您已举报过该信息");
        // A refused report keeps the screen open.
        assertFalse(again.isFinishing());
    }

    @Test
    public void imagesOpenFullScreenAtTheTappedOne() throws Exception {
        Info info = postedByOther(2);
        Activity detail = detail(board(), info);
        ListView images = (ListView) detail.findViewById(R.id.img_list);
        assertEquals(2, images.getAdapter().getCount());
        item(images, 1).performClick();
        Intent pager = shadowOf(app()).getNextStartedActivity();
        Activity full = TestApp.start(pager);
        // The pager opens at zero-based page 1 while the title counts from 1, so the second image
        // shows as 2/2.
        assertEquals("2/2", text(full, R.id.toolbar_title));
        assertEquals(1, ((ViewPager) full.findViewById(R.id.pager)).getCurrentItem());
        // The intent carries the images' original URLs in order, so entry 0 is the first image of
        // the info.
        assertEquals(info.getImages().get(0).getUrl().getOriginal(), pager.getStringArrayExtra("images")[0]);
    }

    @Test
    public void myInfosListOwnAndCollectedPostsAndDeleteFromTheFirstTab() throws Exception {
        // After `postedByOther`, the viewer is a fresh user, who then posts two infos and collects
        // the other user's one.
        Info other = postedByOther(0);
        post("家政服务", "我的一", 0);
        post("家政服务", "我的二", 0);
        assertTrue(api.collect(token(), String.valueOf(other.getId())).execute().isSuccess());
        Activity mine = Screens.row("我的信息");
        ListView pub = CarpoolTest.list(mine, 2);
        // The user's own posts are listed newest first.
        assertTrue(text(CarpoolTest.row(pub, 0), R.id.item_title).startsWith("我的二"));
        assertTrue(text(CarpoolTest.row(pub, 1), R.id.item_title).startsWith("我的一"));

        ListView collected = CarpoolTest.tab(mine, 1, 1);
        assertEquals(other.getTitle(), text(CarpoolTest.row(collected, 0), R.id.title));

        // Tapping the cancel button on the first own row deletes 我的二, which leaves only 我的一 on the
        // server.
        CarpoolTest.tap(CarpoolTest.tab(mine, 0, 2), 0, R.id.item_bt_cancel);
        CarpoolTest.list(mine, 1);
        List<Info> left = api.mineTopics(token(), "fabu", new HashMap<>()).execute().body();
        assertEquals(1, left.size());
        assertEquals("我的一", left.get(0).getTitle());

        UserDbService.getInstance(app()).loginOutUser(); // logged out, both tabs stay empty
        Activity guest = Screens.row("我的信息");
        CarpoolTest.list(guest, 0);
        CarpoolTest.tab(guest, 1, 0);
    }
}
