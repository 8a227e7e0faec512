/*
 * Tests the community board through the UI. Posts and comments are made with a poster's token
 * through Posts, then a different user logs in, the 社区 list opens through Screens.row, and a
 * post's detail opens through next. The tests cover category filtering, media and comment lists,
 * comment order, the like, dislike and collect toggles, the owner's controls, deletion, and the
 * login prompts shown to a user who is not logged in.
 */
package com.zennoren.qusou;

import static com.zennoren.qusou.Screens.*;
import static com.zennoren.qusou.TestApp.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zennoren.qusou.Activity.Info.InfoCommentsActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.Model.Comment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The community board (社区): its list of 趣益活动 posts and a post's detail.
 */
public class CommunityTest extends AppTest {
    /**
     * Set by othersPost, so a test can act on the post as its author, for example to delete it.
     */
    private String poster;
    private long post;

    /** Someone else's post, with an image, a video and the given comments, opened from the 社区 list. */
    private Activity othersPost(String title, String... comments) throws Exception {
        poster = Posts.user(server);
        // One image and one video, which the detail shows as one row in each list.
        post = Posts.topic(poster, "趣益活动", title, "a.png", "v.mp4");
        for (String c : comments) Posts.comment(poster, post, c);
        // A post of another category, which must not appear in the 社区 list.
        Posts.topic(poster, "房屋出售", "卖房" + title);
        // Logging in after posting makes the post someone else's.
        Accounts.loggedIn(server);
        Activity list = row("社区");
        click(waitForText(list, title));
        // Checked only after the target title appears, so the list has already loaded.
        assertNull(find(list.getWindow().getDecorView(), "卖房" + title));
        return next();
    }

    private static String dialogText() {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.message);
    }

    @Test
    public void listOpensPostWithMediaAndComments() throws Exception {
        Activity detail = othersPost("周末登山", "我也去");
        assertEquals("周末登山", text(detail, R.id.title));
        assertEquals("趣益活动", text(detail, R.id.type));
        assertEquals("周末登山的内容", text(detail, R.id.detail));
        assertEquals(1, ((ListView) detail.findViewById(R.id.img_list)).getAdapter().getCount());
        assertEquals(1, ((ListView) detail.findViewById(R.id.videoList)).getAdapter().getCount());
        assertNotNull(find(detail.findViewById(R.id.comment_list), "我也去"));
        // A single comment needs no more-comments area; normalArea is the non-owner bar, unlike in
        // ownPostHasOwnerBarAndCanBeDeleted.
        assertEquals(View.GONE, detail.findViewById(R.id.more_comment_area).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.normalArea).getVisibility());
    }

    @Test
    public void likeDislikeAndCollectToggle() throws Exception {
        ViewGroup bar = (ViewGroup) othersPost("看电影").findViewById(R.id.rightArea);
        // The bar's children by position: like, dislike, collect.
        View like = bar.getChildAt(0), dislike = bar.getChildAt(1), collect = bar.getChildAt(2);
        like.performClick();
        TestApp.waitFor("liked", like::isSelected);
        dislike.performClick();
        TestApp.waitFor("disliked", dislike::isSelected);
        // Selecting dislike clears like.
        assertFalse(like.isSelected());
        collect.performClick();
        TestApp.waitFor("collected", collect::isSelected);
        collect.performClick();
        TestApp.waitFor("uncollected", () -> !collect.isSelected());

        // Once the author deletes the post, collecting fails with the server's error toast and the
        // button stays unselected.
        Posts.send("DELETE", "topic/delete_topic?topic_id=" + post, poster);
        collect.performClick();
        TestApp.waitFor("error shown", () -> "信息不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(collect.isSelected());
    }

    @Test
    public void commentGoesOnTop() throws Exception {
        Activity detail = othersPost("放风筝", "一楼", "二楼", "三楼");
        detail.findViewById(R.id.commentBt).performClick();
        Activity comment = next();
        // Empty content is rejected with a toast before anything is sent.
        comment.findViewById(R.id.commentBt).performClick();
        assertEquals("请输入评论内容!", ShadowToast.getTextOfLatestToast());
        ((TextView) comment.findViewById(R.id.content_input)).setText("带上线");
        comment.findViewById(R.id.commentBt).performClick();
        TestApp.waitFor("sent", comment::isFinishing);
        assertEquals("评论成功!", ShadowToast.getTextOfLatestToast());
        ListView comments = (ListView) detail.findViewById(R.id.comment_list);
        assertEquals("带上线", ((Comment) comments.getAdapter().getItem(0)).getContent());
        assertEquals(4, comments.getAdapter().getCount()); // at most four, and a way to the rest
        detail.findViewById(R.id.commentBt).performClick(); // a second comment: each is listed once
        Activity second = next();
        ((TextView) second.findViewById(R.id.content_input)).setText("带上风筝");
        second.findViewById(R.id.commentBt).performClick();
        TestApp.waitFor("sent again", second::isFinishing);
        // The newest comment goes to index 0 and pushes the earlier one to index 1.
        assertEquals("带上风筝", ((Comment) comments.getAdapter().getItem(0)).getContent());
        assertEquals("带上线", ((Comment) comments.getAdapter().getItem(1)).getContent());
        detail.findViewById(R.id.more_comment_bt).performClick();
        // Read from the intent the shadow recorded; the comments screen itself is not started.
        assertEquals(InfoCommentsActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ownPostHasOwnerBarAndCanBeDeleted() throws Exception {
        Accounts.loggedIn(server);
        // Posts as the logged-in user by decrypting the token the app stores.
        Posts.topic(AppConfig.getBlowfish().decrypt(Accounts.loginUser().getToken()), "趣益活动", "我的聚会");
        Activity list = row("社区");
        click(waitForText(list, "我的聚会"));
        Activity detail = next();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.modifyArea).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.normalArea).getVisibility());
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.rightArea)).getChildCount()); // no collecting one's own
        detail.findViewById(R.id.deleteBt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        TestApp.waitFor("deleted", detail::isFinishing);
        assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
        // The list drops the post after deletion, without a manual refresh.
        TestApp.waitFor("gone from list", () -> find(list.getWindow().getDecorView(), "我的聚会") == null);
    }

    @Test
    public void withoutLoginPublishingAndLikingAskToLogIn() throws Exception {
        Posts.topic(Posts.user(server), "趣益活动", "游泳");
        Activity list = row("社区");
        // The add button reveals the publish entry, which asks a logged-out user to log in.
        list.findViewById(R.id.addInfo).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.infoPublic).getVisibility());
        list.findViewById(R.id.infoPublic).performClick();
        assertEquals("您还未登录，请登录后操作!", dialogText());
        click(waitForText(list, "游泳"));
        ((ViewGroup) next().findViewById(R.id.rightArea)).getChildAt(0).performClick();
        assertEquals("是否要登录", dialogText());
    }
}
