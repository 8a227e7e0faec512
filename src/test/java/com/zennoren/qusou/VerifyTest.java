/*
 * Tests verification: the overview screen ShenHeActivity, the real-name, driver and car forms, and
 * the my-cars list. The overview is reached from home through the drawer's second row and then
 * publishing as a car owner. Earlier submissions go straight through IdentityService, using the
 * logged-in user's decrypted token. The server's statuses are then set so that the overview shows
 * each state. Form tests fill fields with `type`, `choose` and `photo` and submit with `click`,
 * which waits for the expected toast. Before each test a 64x48 PNG is written and served as device
 * media. Afterwards auto approval is turned on again.
 */
package com.zennoren.qusou;

import static com.zennoren.qusou.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zennoren.qusou.Activity.Personal.ShenHe.CarShenHeActivity;
import com.zennoren.qusou.Activity.Personal.ShenHe.JiaShiShenHeActivity;
import com.zennoren.qusou.Activity.Personal.ShenHe.PersonalShenHeActivity;
import com.zennoren.qusou.Activity.Personal.ShenHe.ShenHeActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.DbService.CarDbService;
import com.zennoren.qusou.Model.IdentityModel;
import com.zennoren.qusou.Service.IdentityService;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * The verification overview (ShenHeActivity), the real-name, driver and car forms, and my cars.
 */
public class VerifyTest extends AppTest {
        /** A 1x1 PNG as the app sends images: a data URI. */
    private static final String IMAGE = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    @Before
    public void deviceImage() throws Exception {
        // The image the chooser will offer: a black 64x48 PNG in the app's files directory.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "card.png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The path is set before the provider is registered, so ProfileTest.Media serves this file
        // under MediaStore's authority.
        ProfileTest.Media.path = photo.getPath();
        Robolectric.setupContentProvider(ProfileTest.Media.class, MediaStore.AUTHORITY);
    }

    @After
    public void approveAgain() {
        // JUnit runs this even after a failed test, so a test that turned auto approval off can't
        // carry that into the next one.
        server.setAutoApprove(true);
    }

    /** The overview as the app opens it: home, 拼车, publishing as a car owner without a verified car. */
    private static Activity overview() {
        Activity home = TestApp.launch();
        RecyclerView rows = drawerRows(home.getWindow().getDecorView());
        // Measuring and laying out in a 1000x4000 box makes the RecyclerView bind its rows;
        // without it, `findViewHolderForAdapterPosition(1)` finds no holder.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity pinche = TestApp.start(shadowOf(home).getNextStartedActivity());
        // addInfo, then cheZhuPublic, then the dialog's confirm: the click path that makes 拼车
        // start the overview.
        pinche.findViewById(R.id.addInfo).performClick();
        pinche.findViewById(R.id.cheZhuPublic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        return loaded(TestApp.start(shadowOf(pinche).getNextStartedActivity()));
    }

    /** The overview once its login answer has arrived (as on coming back to it). */
    private static Activity loaded(Activity overview) {
        // The overview only shows mainFm once its login answer is in. Both the first opening and
        // `again` wait for it.
        TestApp.waitFor("statuses", () -> overview.findViewById(R.id.mainFm).isShown());
        return overview;
    }

    private static Activity again() {
        // Opens a new overview straight from an intent, so it reads the statuses the server now
        // holds.
        return loaded(TestApp.start(new Intent(RuntimeEnvironment.getApplication(), ShenHeActivity.class)));
    }

    /**
     * Depth-first, children before the view itself. A RecyclerView nested inside another is
     * returned before the outer one, unlike Screens.find, which checks each view before its
     * children.
     */
    private static RecyclerView drawerRows(View v) {
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = drawerRows(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return v instanceof RecyclerView ? (RecyclerView) v : null;
    }

    private static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        return TestApp.start(shadowOf(from).getNextStartedActivity());
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Opens a field's picker dialog and confirms its first choice. */
    private static void choose(Activity a, int field, int confirm) {
        // The button id differs by dialog: R.id.confirm or R.id.sure. The tests rely on the first
        // choice, for example 男 for gender and A1 for licence type.
        a.findViewById(field).performClick();
        ShadowDialog.getLatestDialog().findViewById(confirm).performClick();
    }

    /** Picks the device's image for the given image view. */
    private static void photo(Activity a, int id) {
        a.findViewById(id).performClick();
        // The field's click starts the chooser for a result. Clicking grid item 0 picks the image
        // prepared in `deviceImage`.
        Activity chooser = TestApp.start(shadowOf(a).getNextStartedActivityForResult().intent);
        ((GridView) chooser.findViewById(R.id.media_grid)).performItemClick(null, 0, 0);
    }

    private static void click(Activity a, int id, String toast) {
        // Clearing toasts first keeps an earlier toast with the same text from ending the wait at
        // once.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        TestApp.waitFor("toast " + toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---------------------------------------------------------------- earlier submissions, by the API
    private static IdentityService api() {
        // Builds a new client for each call, against AppConfig's base API.
        return new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).build().createApi(IdentityService.class);
    }

    private static String token() {
        // Decrypts the stored login token with AppConfig's Blowfish; `Accounts.loggedIn` must have
        // run, or `loginUser` has nothing to return.
        return AppConfig.getBlowfish().decrypt(Accounts.loginUser().getToken());
    }

    private static void realNameAndDriver() throws Exception {
        IdentityModel m = new IdentityModel();
        m.setUser_realname("张三");
        m.setIdentity_card_no("11010519491231002X");
        m.setIdentity_image(IMAGE);
        assertTrue(api().identity(token(), m).execute().isSuccess());
        // A new model for the driver request, so no real-name fields are sent with it.
        m = new IdentityModel();
        m.setIdentity_dl_no("110105194912310021");
        m.setIdentity_dl_type("C1");
        m.setIdentity_dl_issued("2010-1-1");
        m.setIdentity_dl_image(IMAGE);
        assertTrue(api().driver_identity(token(), m).execute().isSuccess());
    }

    /**
     * Submits a car with the given plate and fixed other fields. Its brand 大众 is what the my-cars
     * rows show in `myCarsListAndDeleteOne`.
     */
    private static void car(String plate) throws Exception {
        IdentityModel m = new IdentityModel();
        m.setCar_plate_no(plate);
        m.setOwner("张三");
        m.setCar_seats("5");
        m.setCar_type("小型轿车");
        m.setCar_brand_name("大众");
        m.setXinghao("捷达");
        m.setIdentity_vl_image(IMAGE);
        m.setCar_image(IMAGE);
        assertTrue(api().car_identity(token(), m).execute().isSuccess());
    }

    // ---------------------------------------------------------------- jobs
    @Test
    public void overviewShowsEachRowsStateAndGuardsTheNextStep() throws Exception {
        String phone = Accounts.loggedIn(server);
        Activity overview = overview();
        assertEquals("结伴拼车", text(overview, R.id.top_left_bt));
        // Before any submission all three rows show 未认证, and each step is refused until the one
        // before it passes: driver needs the real name, car needs the driver.
        for (int row : new int[]{R.id.peopleStatus, R.id.dirverStatus, R.id.carStatus}) assertEquals("未认证", text(overview, row));
        click(overview, R.id.jiashiArea, "请先通过实名认证");
        click(overview, R.id.carArea, "请先通过驾驶认证");

        // With auto approval off, the driver request stays pending, and only the statuses set next
        // change.
        server.setAutoApprove(false);
        realNameAndDriver();
        car("京A10001");
        server.setIdentityStatus(phone, "identity", "confirmed");
        server.setIdentityStatus(phone, "car", "failed");
        overview = again();
        assertEquals("通过认证", text(overview, R.id.peopleStatus));
        assertEquals("等待审核", text(overview, R.id.dirverStatus));
        assertEquals("审核失败", text(overview, R.id.carStatus));
        click(overview, R.id.shimingArea, "实名认证已经通过");
        click(overview, R.id.jiashiArea, "正在审核");
        // The car row still refuses, since the driver step is only pending.
        click(overview, R.id.carArea, "请先通过驾驶认证");
    }

    @Test
    public void realNameWithIdCardPhoto() throws Exception {
        Accounts.loggedIn(server);
        Activity form = open(overview(), R.id.shimingArea);
        type(form, R.id.nameEdit, "李四");
        type(form, R.id.idNumberEdit, "12345");
        choose(form, R.id.birthdayEdit, R.id.confirm);
        choose(form, R.id.timeEdit, R.id.sure);
        assertEquals("男", text(form, R.id.timeEdit));
        photo(form, R.id.imgAdd);
        // The 5-digit ID number is refused with a format toast, and the form stays open for a
        // second try.
        click(form, R.id.sureBt, "身份证号格式不正确");

        type(form, R.id.idNumberEdit, "110105199001011234");
        click(form, R.id.sureBt, "申请成功,请等待结果!");
        assertTrue(form.isFinishing());
        // Auto approval is on by default here, so the new overview shows the real name as passed.
        assertEquals("通过认证", text(again(), R.id.peopleStatus));
    }

    @Test
    public void driverVerificationWithLicencePhoto() throws Exception {
        String phone = Accounts.loggedIn(server);
        realNameAndDriver();
        // A failed driver status lets the driver form open again.
        server.setIdentityStatus(phone, "driver", "failed");
        Activity overview = overview();
        assertEquals("审核失败", text(overview, R.id.dirverStatus));
        Activity form = open(overview, R.id.jiashiArea);
        type(form, R.id.jiazhaoID_edit, "320102198001011234");
        choose(form, R.id.type_edit, R.id.sure);
        assertEquals("A1", text(form, R.id.type_edit));
        choose(form, R.id.time_edit, R.id.confirm);
        photo(form, R.id.driver_img);
        // Auto approval is turned off only after the fields are filled, so the submitted request
        // stays pending.
        server.setAutoApprove(false);
        click(form, R.id.sure_bt, "申请成功,请等待结果!");
        assertEquals("等待审核", text(again(), R.id.dirverStatus));
    }

    private static ListView carList(Activity overview) {
        return (ListView) open(overview, R.id.carArea).findViewById(R.id.car_list);
    }

    /** A car row's texts: name, status, time and button. */
    private static String row(ListView list, int i) {
        // Builds a fresh row view from the adapter's current data on each call. Its texts are
        // joined with "|", for example 大众|审核失败|<time>|删除, so wait conditions see updates.
        View row = list.getAdapter().getView(i, null, list);
        String texts = "";
        for (int id : new int[]{R.id.item_my_car_name, R.id.item_my_car_status, R.id.item_my_car_time, R.id.item_my_car_operate})
            texts += (texts.isEmpty() ? "" : "|") + ((TextView) row.findViewById(id)).getText();
        return texts;
    }

    private static void operate(ListView list, int i) {
        // Clicks the button of a newly built row view; this relies on `getView` attaching the
        // click handler.
        list.getAdapter().getView(i, null, list).findViewById(R.id.item_my_car_operate).performClick();
    }

    /** Sends the car form, opened from my cars, for a car with this plate. */
    private static void addCar(ListView list, String plate) {
        // The list's context is the my-cars screen; its shenqing_area opens the car form.
        Activity form = open((Activity) list.getContext(), R.id.shenqing_area);
        type(form, R.id.car_num_edit, plate);
        type(form, R.id.people_name_edit, "王五");
        type(form, R.id.car_count_edit, "5");
        choose(form, R.id.type_edit, R.id.sure);
        choose(form, R.id.pinpai_name_edit, R.id.sure); // the brand field itself opens its picker
        type(form, R.id.car_type_edit, "朗逸");
        photo(form, R.id.driver_img);
        photo(form, R.id.car_img);
        click(form, R.id.sure_bt, "申请成功,请等待结果!");
    }

    @Test
    public void carVerificationThenResubmitRefusedCar() throws Exception {
        String phone = Accounts.loggedIn(server);
        realNameAndDriver();
        ListView list = carList(overview());
        assertEquals(0, list.getCount());
        addCar(list, "沪B20002");
        TestApp.waitFor("car listed", () -> list.getCount() == 1);
        // The row shows the brand picked first in the brand picker, not the typed model. The date
        // matches four digits and a dash.
        assertTrue(row(list, 0).matches("阿斯顿马丁\\|通过认证\\|\\d{4}-.*\\|删除"));

        // The server's insurance_expired status shows as 保险过期, with a 重新认证 button.
        server.setIdentityStatus(phone, "car", "insurance_expired");
        ListView refused = carList(again());
        assertTrue(row(refused, 0).matches("阿斯顿马丁\\|保险过期\\|.*\\|重新认证"));
        operate(refused, 0);
        // The resubmit form comes prefilled with the plate and model sent before.
        Activity resubmit = TestApp.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("沪B20002", text(resubmit, R.id.car_num_edit));
        assertEquals("朗逸", text(resubmit, R.id.car_type_edit));
        click(resubmit, R.id.sure_bt, "申请成功,请等待结果!");
        TestApp.waitFor("approved again", () -> row(refused, 0).contains("通过认证"));
        // The resubmission updates the same car; no second row is added.
        assertEquals(1, refused.getCount());

        addCar(refused, "沪B20003"); // a second car: listed, and the user stays logged in
        TestApp.waitFor("second car listed", () -> refused.getCount() == 2);
        assertNotNull(Accounts.loginUser());
    }

    @Test
    public void myCarsListAndDeleteOne() throws Exception {
        String phone = Accounts.loggedIn(server);
        realNameAndDriver();
        car("京A30001");
        car("京A30002");
        server.setIdentityStatus(phone, "car", "failed");
        ListView list = carList(overview());
        assertEquals(2, list.getCount());
        assertTrue(row(list, 0).startsWith("大众|审核失败|"));
        assertTrue(row(list, 0).endsWith("|删除"));
        // The test takes row 0 to be the stored car with the smallest id.
        long first = CarDbService.getInstance(list.getContext()).queryAll().stream().mapToLong(c -> c.getId()).min().getAsLong();

        operate(list, 0);
        TestApp.waitFor("deleted", () -> list.getCount() == 1);
        assertTrue(CarDbService.getInstance(list.getContext()).queryAll().stream().noneMatch(c -> c.getId() == first));
        // A new my-cars screen, loaded from the server, also lists one car.
        assertEquals(1, carList(again()).getCount()); // gone on the server too
    }

    /** Runs the steps in order: a String submits the form and expects that toast, a Runnable fills a field. */
    private static void refuses(Activity form, int submit, Object... steps) {
        // Each String step clicks submit and compares the latest toast at once, so these refusals
        // must be shown without a server round trip. Each message is the one expected with only
        // the earlier fields filled.
        for (Object step : steps) {
            if (step instanceof String) {
                form.findViewById(submit).performClick();
                assertEquals(step, ShadowToast.getTextOfLatestToast());
            } else {
                ((Runnable) step).run();
            }
        }
    }

    /**
     * Gives a lambda the type Runnable, so it can be passed among the Object varargs.
     */
    private static Runnable f(Runnable fill) {
        return fill;
    }

    private static Activity form(Class<?> screen) {
        // Starts a form directly, without going through the overview.
        return TestApp.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void formsNameTheFirstMissingField() {
        Activity a = form(PersonalShenHeActivity.class);
        refuses(a, R.id.sureBt, "请输入您的真实姓名!", f(() -> type(a, R.id.nameEdit, "李四")),
                "请输入您身份证号!", f(() -> type(a, R.id.idNumberEdit, "110105199001011234")),
                "请选择您的出生日期!", f(() -> choose(a, R.id.birthdayEdit, R.id.confirm)),
                "请选择您的性别!", f(() -> choose(a, R.id.timeEdit, R.id.sure)), "请添加一张身份证扫描件!");

        Activity d = form(JiaShiShenHeActivity.class);
        // The driver form's pickers open from type_area and time_area.
        refuses(d, R.id.sure_bt, "请输入驾照编号!", f(() -> type(d, R.id.jiazhaoID_edit, "1234")),
                "请选择驾照类型!", f(() -> choose(d, R.id.type_area, R.id.sure)),
                "请选择领证日期!", f(() -> choose(d, R.id.time_area, R.id.confirm)), "请上传驾驶证扫描件");

        Activity c = form(CarShenHeActivity.class);
        // A seat count of 0 is refused with its own message before 4 is accepted.
        refuses(c, R.id.sure_bt, "请输入车牌号", f(() -> type(c, R.id.car_num_edit, "沪C1")),
                "请输入持车人姓名", f(() -> type(c, R.id.people_name_edit, "王五")),
                "请填写座位数", f(() -> type(c, R.id.car_count_edit, "0")),
                "请填写大于0的座位数", f(() -> type(c, R.id.car_count_edit, "4")),
                "请选择车种", f(() -> choose(c, R.id.type_area, R.id.sure)),
                "请选择汽车品牌", f(() -> choose(c, R.id.pinpai_area, R.id.sure)),
                "请填写汽车款式", f(() -> type(c, R.id.car_type_edit, "朗逸")),
                "请添加一张行驶证扫描件", f(() -> photo(c, R.id.driver_img)), "请添加一张行驶车辆照片");
    }
}
