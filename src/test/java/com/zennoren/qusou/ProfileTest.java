/*
 * Exercises the profile screen reached from the home screen's header: editing the nickname, QQ and
 * WeChat, changing the password and the phone, picking an avatar, and opening the statistics.
 * profile logs in a fresh user and starts the profile from the intent the header click queued;
 * open then starts each sub-screen from the intent a click on its area queues. Results are checked
 * on the profile's own fields and on the stored login user. Media answers the avatar test's image
 * query through its static path, and smsPdu builds the incoming SMS from which the phone-change
 * screen reads its code.
 */
package com.zennoren.qusou;

import static com.zennoren.qusou.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;

import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Service.UserService;
import com.zennoren.qusou.Views.MoreEditText;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * The profile screen (PersonalInfoActivity) and the screens it opens.
 */
public class ProfileTest extends AppTest {

    /** A logged-in fresh user's profile, opened from the home screen's header. */
    private static Activity profile() throws Exception {
        Accounts.loggedIn(server);
        Activity home = TestApp.launch();
        home.findViewById(R.id.head).performClick();
        // The header click only queues an intent; TestApp.start launches the screen from it.
        return TestApp.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static Activity open(Activity from, int area) {
        from.findViewById(area).performClick();
        // Sub-screens are queued on the activity that opened them, not on the application, so the
        // intent is read from the source activity.
        return TestApp.start(shadowOf(from).getNextStartedActivity());
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void toast(String text) {
        // Replies that need the server arrive asynchronously, so this polls for the toast instead
        // of reading it at once.
        TestApp.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void editNicknameQqAndWechat() throws Exception {
        Activity info = profile();
        // Each area opens the shared edit screen. values pairs the new value with the field name
        // used in that screen's empty-input toast; for example, 昵称 gives 请输入您要修改的昵称!.
        int[][] areas = {{R.id.nick_name_area, R.id.nickNameValue}, {R.id.qq_area, R.id.qqValue}, {R.id.weichat_area, R.id.weichatValue}};
        String[][] values = {{"小明", "昵称"}, {"10001", "QQ号"}, {"ming_wx", "微信号"}};
        for (int i = 0; i < areas.length; i++) {
            Activity edit = open(info, areas[i][0]);
            MoreEditText input = (MoreEditText) edit.findViewById(R.id.modifyInput);
            input.setText("");
            edit.findViewById(R.id.sureBt).performClick();
            assertEquals("请输入您要修改的" + values[i][1] + "!", ShadowToast.getTextOfLatestToast());
            input.setText(values[i][0]);
            edit.findViewById(R.id.sureBt).performClick();
            TestApp.waitFor("saved", edit::isFinishing);
            // A saved edit closes the editor and updates the matching value field on the profile.
            assertEquals(values[i][0], text(info, areas[i][1]));
        }
        // Only the last edit is checked against the stored user.
        assertEquals("ming_wx", Accounts.loginUser().getWx());

        UserDbService.getInstance(info).loginOutUser(); // logged out, the edit has no account to send to
        Activity edit = open(info, R.id.nick_name_area);
        ((MoreEditText) edit.findViewById(R.id.modifyInput)).setText("小红");
        edit.findViewById(R.id.sureBt).performClick();
        // With no logged-in user, the save does nothing and the editor stays open.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void changePasswordThenLogInWithIt() throws Exception {
        Activity info = profile();
        Activity change = open(info, R.id.modify_pass_area);
        fillPasswords(change, Accounts.PASSWORD, "abc1234", "abc9999");
        // The mismatch is caught on the device, so its toast is there at once. The wrong old
        // password is only found by the server, so that toast is awaited.
        assertEquals("两次密码输入的不一致，请重新输入!", ShadowToast.getTextOfLatestToast());
        fillPasswords(change, "nope123", "abc1234", "abc1234");
        toast("原密码错误");

        fillPasswords(change, Accounts.PASSWORD, "abc1234", "abc1234");
        TestApp.waitFor("changed", change::isFinishing);
        // A successful change closes the profile as well, logs the user out and queues the login
        // screen.
        assertTrue(info.isFinishing());
        assertNull(Accounts.loginUser());
        Activity login = TestApp.start(shadowOf(change).getNextStartedActivity());
        // The login screen opens with the new password already filled in, so one tap logs in with
        // it.
        assertEquals("abc1234", text(login, R.id.password_input));
        login.findViewById(R.id.loginBt).performClick();
        TestApp.waitFor("login", () -> Accounts.loginUser() != null);
    }

    private static void fillPasswords(Activity a, String old, String password, String again) {
        type(a, R.id.oldPasswordInput, old);
        type(a, R.id.password_input, password);
        type(a, R.id.passwordAgainInput, again);
        a.findViewById(R.id.loginBt).performClick();
    }

    @Test
    public void changePhoneWithCodeReadFromSms() throws Exception {
        Activity info = profile();
        Activity change = open(info, R.id.phoneArea);
        // The new number is the first seven digits of a fresh number plus its digits from index 3
        // on. For example, 1380012 gives 13800120012.
        String start = Accounts.newPhone().substring(0, 7), phone = start + start.substring(3); // its middle four digits again at its end
        type(change, R.id.phone_input, phone);
        change.findViewById(R.id.get_vertify).performClick();
        // The server records the code it sends, and the test reads it from there.
        TestApp.waitFor("sms", () -> server.smsCode(phone) != null);

        String code = server.smsCode(phone);
        // The app fills the code in from an incoming SMS broadcast, so the test broadcasts one
        // that carries the code.
        change.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{smsPdu("10690000", "【趣搜网】您的验证码为" + code)}).putExtra("format", "3gpp"));
        TestApp.waitFor("code filled in", () -> text(change, R.id.vertifyInput).equals(code));
        change.findViewById(R.id.loginBt).performClick();
        TestApp.waitFor("changed", change::isFinishing);
        assertEquals(phone, Accounts.loginUser().getPhone());
        // The profile masks the fifth to eighth digits; for example, 13800120012 shows as
        // 138****0012.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(info, R.id.phoneNum));
    }

    /** A GSM SMS-DELIVER PDU (no SMSC, UCS-2 text) as a phone receives it. */
    private static byte[] smsPdu(String from, String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0); // no SMSC
        pdu.write(0x04); // SMS-DELIVER
        // The address length counts digits, not bytes.
        pdu.write(from.length());
        pdu.write(0x81);
        for (int i = 0; i < from.length(); i += 2) {
            // Digits are packed two per byte, low nibble first, with 0xF padding an odd last
            // digit. For example, "10690000" gives the bytes 0x01, 0x96, 0x00, 0x00.
            pdu.write((from.charAt(i) - '0') | (i + 1 < from.length() ? from.charAt(i + 1) - '0' : 0xF) << 4);
        }
        pdu.write(0); // protocol
        pdu.write(0x08); // UCS-2
        pdu.writeBytes(new byte[]{0x52, 0x10, 0x51, 0x21, 0x43, 0x65, 0x23}); // time stamp
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        // The user-data length is one byte counting octets, and each character here takes two.
        pdu.write(text.length);
        pdu.writeBytes(text);
        return pdu.toByteArray();
    }

    /** The device's images: one row, the given file. */
    public static class Media extends ContentProvider {
        /**
         * Static so the test can set it before the provider is created.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void changeAvatarPickedFromDeviceImages() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        // A real 400 by 300 PNG is written, so the picked file can be decoded and uploaded.
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", photo);
        Media.path = photo.getPath();
        // Registering Media under the MediaStore authority routes the chooser's image query to it.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);

        Activity info = profile();
        info.findViewById(R.id.head_area).performClick();
        // The head area asks for a result, so the chooser's intent is taken from the for-result
        // queue.
        Activity chooser = TestApp.start(shadowOf(info).getNextStartedActivityForResult().intent);
        GridView grid = (GridView) chooser.findViewById(R.id.media_grid);
        // The single image on the device gives a single grid cell.
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        TestApp.waitFor("avatar stored", () -> Accounts.loginUser().getMyAvatar() != null);
        // The server stores the upload and returns a medium path under /uploads/.
        assertTrue(Accounts.loginUser().getMyAvatar().getMedium().startsWith("/uploads/"));
    }

    @Test
    public void statisticsLogInAgainAndKeepTheNewToken() throws Exception {
        Activity info = profile();
        Activity stats = open(info, R.id.info_area);
        // The statistics load asynchronously; the credit figure reaching 100% shows that the fresh
        // user's figures have arrived.
        TestApp.waitFor("statistics", () -> text(stats, R.id.chenxinNum).equals("100%"));
        assertEquals("0", text(stats, R.id.meNumber));
        assertEquals("未认证", text(stats, R.id.peopleCheck));

        // The token the app holds after the statistics screen must still be accepted by the server
        // for an update.
        String token = AppConfig.getBlowfish().decrypt(Accounts.loginUser().getToken());
        UserService api = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).build().createApi(UserService.class);
        assertTrue(api.update(token, new User()).execute().isSuccess());
    }
}
