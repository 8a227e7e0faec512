/*
 * Drives WebViewActivity through Robolectric with an intent carrying url, title and an optional
 * backName, then checks the URL the WebView loaded, the toolbar texts, and that a JavaScript alert
 * is shown as a native dialog. It then opens AppShareTools' bottom share dialog and clicks its
 * buttons. Each click hands share parameters to a ShareSDK platform, and the stubbed ShareSDK
 * keeps the last ones per platform name for the test to read back. The server and TestApp helpers
 * come from AppTest and the test app.
 */
package com.zennoren.qusou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.zennoren.qusou.Activity.utils.WebViewActivity;
import com.zennoren.qusou.Utils.AppShareTools;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * WebViewActivity and AppShareTools' share dialog. No screen of the app opens either of them, so
 * they are started here as a caller would.
 */
public class WebShareTest extends AppTest {

    @Test
    public void webPageIsLoadedAndItsDialogsShownNatively() {
        // The shadow WebView only records the URL it is asked to load, so the test server address
        // is checked as given, not fetched.
        String url = server.baseUrl() + "/api/v1/advertising";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        Activity page = TestApp.start(intent.putExtra("url", url).putExtra("title", "趣搜官网"));
        WebView web = (WebView) page.findViewById(R.id.myWebView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals("趣搜官网", TestApp.text(page, R.id.toolbar_title));
        assertEquals("返回", TestApp.text(page, R.id.top_left_bt)); // no "backName"

        // Calls the chrome client as a page's alert() would; true means the activity handled it
        // with its own dialog. The JsResult is null, so this passes only if the handler never
        // touches it.
        assertTrue(shadowOf(web).getWebChromeClient().onJsAlert(web, url, "欢迎", null));
        ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("趣搜官网", alert.getTitle().toString());
        assertEquals("欢迎", alert.getMessage().toString());

        // Copies the first intent so url and title stay the same and only backName is added.
        Activity named = TestApp.start(new Intent(intent).putExtra("backName", "关于趣搜"));
        assertEquals("关于趣搜", TestApp.text(named, R.id.top_left_bt));
    }

    /**
     * One Platform per name lives for the whole run in the ShareSDK stub, so this returns the
     * latest share to that platform, possibly from an earlier click.
     */
    private static Platform.ShareParams last(String platform) {
        return ShareSDK.getPlatform(platform).getLastShare();
    }

    @Test
    public void shareDialogSendsToEachPlatformWithLongTextCut() {
        AppShareTools tools = new AppShareTools(TestApp.launch());
        String text = "趣搜：结伴拼车、路况信息、趣益信息和社区活动，发布与查询都在这里，注册后即可使用全部功能。";
        String url = "http://www.qusou.example/app";
        // With a null image URL, the Wechat share below must carry no imageUrl.
        tools.showBottonDialog("趣搜", text, null, url);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.wechat_share).performClick();
        Platform.ShareParams wechat = last(Wechat.NAME);
        assertEquals("趣搜", wechat.title);
        // Here the long text is cut to its first 35 characters and six dots are appended, while
        // the title and link pass through unchanged.
        assertEquals(text.substring(0, 35) + "......", wechat.text);
        assertEquals(url, wechat.url);
        assertNull(wechat.imageUrl);
        // Waits for the success toast that the completion callback leads to, instead of reading it
        // right after the click.
        TestApp.waitFor("share done", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));

        dialog.findViewById(R.id.sina_share).performClick();
        assertEquals(url, last(SinaWeibo.NAME).text); // Weibo posts the link
        dialog.findViewById(R.id.cancel_share).performClick();
        // Cancel dismisses the dialog; the next show builds a new one, which is fetched again as
        // the latest dialog.
        assertFalse(dialog.isShowing());

        // Short text with an image: Moments must keep the text whole, use it as the title too, and
        // pass the image URL on.
        tools.showBottonDialog("趣搜", "一起拼车", "http://img.example/1.png", url);
        ShadowDialog.getLatestDialog().findViewById(R.id.weichat_moments_share).performClick();
        Platform.ShareParams moments = last(WechatMoments.NAME);
        assertEquals("一起拼车", moments.title);
        assertEquals("一起拼车", moments.text);
        assertEquals("http://img.example/1.png", moments.imageUrl);
    }
}
