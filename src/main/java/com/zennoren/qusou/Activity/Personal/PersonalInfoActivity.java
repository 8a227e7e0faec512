/*
 * Shows the logged-in user's profile and lets each row open a screen that edits one value.
 * onCreate reads the stored user, builds the API client and the user service, registers the rows
 * for clicks and fills the text views. Changing the head image launches a media chooser tagged
 * 110. The chosen file comes back as an ImageEvent on the event bus, where it is decoded, shown
 * and uploaded. A successful upload stores the returned user and posts a sticky refresh. A
 * USER_INFO refresh event reloads the user from the local database and redraws the fields.
 */
package com.zennoren.qusou.Activity.Personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.UpdateUser;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.UserService;
import com.zennoren.qusou.Utils.Utils;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;
import com.zennoren.tuolsframework.MyEvent.ImageEvent;
import com.zennoren.tuolsframework.commonUtils.basicUtils.ImageBaseTools;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.wq.photo.MediaChoseActivity;

import de.greenrobot.event.EventBus;

import retrofit.Response;

/**
 * 个人信息设置
 */
public class PersonalInfoActivity extends MySubActivity {
    @InjectView(R.id.head)
    CircularImageView head;
    @InjectView(R.id.head_area)
    RelativeLayout headArea;
    @InjectView(R.id.detail)
    TextView detail;
    @InjectView(R.id.introduct_area)
    RelativeLayout introductArea;
    @InjectView(R.id.blur_image)
    ImageView blurImage;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.phone_num)
    TextView phoneNum;
    @InjectView(R.id.phone_area)
    RelativeLayout phoneArea;
    @InjectView(R.id.nick_name_value)
    TextView nickNameValue;
    @InjectView(R.id.nick_name_area)
    RelativeLayout nickNameArea;
    @InjectView(R.id.qq_value)
    TextView qqValue;
    @InjectView(R.id.qq_area)
    RelativeLayout qqArea;
    @InjectView(R.id.weichat_value)
    TextView weichatValue;
    @InjectView(R.id.weichat_area)
    RelativeLayout weichatArea;
    @InjectView(R.id.laiwang_value)
    TextView laiwangValue;
    @InjectView(R.id.laiwang_area)
    RelativeLayout laiwangArea;
    @InjectView(R.id.info_area)
    RelativeLayout infoArea;
    @InjectView(R.id.modify_pass_area)
    RelativeLayout modifyPassArea;
    @InjectView(R.id.password_status)
    TextView passwdStatus;
    @InjectView(R.id.top_left_bt)
    Button topLeftBt;
    @InjectView(R.id.left_area)
    LinearLayout leftArea;
    @InjectView(R.id.top_right_bt)
    Button topRightBt;
    @InjectView(R.id.right_Area)
    LinearLayout rightArea;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.center_area)
    LinearLayout centerArea;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created in onCreate from apiClient; uploadAvatar depends on it, so no upload can happen
     * before onCreate has run.
     */
    private UserService userService;
    private Zennoren apiClient;
    /**
     * Read from UserDbService in onCreate and again on each USER_INFO refresh; while it is null
     * the fields are not filled and uploadAvatar returns without sending.
     */
    private User loginUser;
    /**
     * Shared by every instance and used only when decoding the picked avatar file in onEvent.
     */
    private static BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

    static {
        // A sample size of 2 halves each side, so a 560x560 file decodes to 280x280, a quarter of
        // the pixels.
        decodeOptions.inSampleSize = 2;
        // inMutable only exists from API level 11, hence the version check.
        if (Build.VERSION.SDK_INT >= 11)
            decodeOptions.inMutable = true;
        decodeOptions.inPurgeable = true;    // 内存不足时可被回收
        decodeOptions.inInputShareable = true;
        // RGB_565 takes 2 bytes per pixel and has no alpha, so a 280x280 bitmap needs 156,800
        // bytes instead of 313,600 with ARGB_8888.
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    }


    @Override
    public String setTitle() {
        return "账户信息";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyApplication.getInstance().resumeActivityStick();
        MyApplication.getInstance().addActivityToStick(this);

        loginUser = UserDbService.getInstance(getContext()).getLoginUser();

        // setHasTry(true) is passed to the builder as given; userService must be created from this
        // client before any upload.
        apiClient = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(this).setHasTry(true).build();
        userService = apiClient.createApi(UserService.class);

        // These nine rows are the ones onMyClick switches on by view id.
        addClickListener(phoneArea);
        addClickListener(nickNameArea);
        addClickListener(qqArea);
        addClickListener(weichatArea);
        addClickListener(laiwangArea);
        addClickListener(modifyPassArea);
        addClickListener(introductArea);
        addClickListener(infoArea);
        addClickListener(headArea);


        // With no stored user the views keep whatever the layout shows.
        if (loginUser != null) {
            showUserInfo(loginUser);
        }
    }

    @Override
    public void onMyClick(View v) {
        // A fresh bundle per click; only the ModifyOtherActivity cases fill it. The type codes are
        // 0 nickname, 1 QQ, 3 WeChat, 2 Laiwang and 4 self-introduction. inputType is 2 for QQ and
        // 1 for the rest.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.phoneArea:
                directTo(ModifyPhoneActivity.class);
                break;
            case R.id.nick_name_area:
                bundle.putString("title", "修改昵称");
                bundle.putInt("type", 0);
                bundle.putString("hintText", "请输入您的昵称");
                bundle.putString("hintTitleText", "昵称修改");
                bundle.putInt("inputType", 1);
                directTo(ModifyOtherActivity.class,bundle);
                break;
            case R.id.qq_area:
                bundle.putInt("type", 1);
                bundle.putString("title", "修改QQ");
                bundle.putString("hintText", "请输入您的QQ号");
                bundle.putString("hintTitleText", "QQ修改");
                bundle.putInt("inputType", 2);
                directTo(ModifyOtherActivity.class, bundle);
                break;
            case R.id.weichat_area:
                bundle.putInt("type", 3);
                bundle.putString("title", "修改微信");
                bundle.putString("hintText", "请输入您的微信号");
                bundle.putString("hintTitleText", "微信修改");
                bundle.putInt("inputType", 1);
                directTo(ModifyOtherActivity.class, bundle);
                break;
            case R.id.laiwang_area:
                bundle.putInt("type", 2);
                bundle.putString("title", "修改来往");
                bundle.putString("hintText", "请输入您的来往号");
                bundle.putString("hintTitleText", "来往修改");
                bundle.putInt("inputType", 1);
                directTo(ModifyOtherActivity.class, bundle);
                break;
            case R.id.modify_pass_area:
                directTo(ModifyPasswordActivity.class);
                break;
            case R.id.introduct_area:
                bundle.putInt("type", 4);
                bundle.putString("title", "修改自我简介");
                bundle.putString("hintText", "请输入您的自我简介信息");
                bundle.putString("hintTitleText", "自我简介");
                bundle.putInt("inputType", 1);
                directTo(ModifyOtherActivity.class, bundle);
                break;
            case R.id.info_area:
                directTo(PersonalStatisticActivity.class);
                break;
            case R.id.head_area:

                // The chooser gets mode 0, a count of 6, cropping to 280x280 and tag 110. The
                // result is picked up in onEvent by matching an ImageEvent with the same tag 110.
                Intent intent = new Intent(getContext(), MediaChoseActivity.class);
                intent.putExtra("chose_mode", 0);
                intent.putExtra("max_chose_count", 6);
                intent.putExtra("crop", true);
                intent.putExtra("crop_image_w", 280);
                intent.putExtra("crop_image_h", 280);
                intent.putExtra("tag", 110);
                startActivityForResult(intent, 110);
                break;
        }
    }

    /**
     * Each text view shows the user's value or "未设置" when it is null, and the description falls
     * back to "未填写". The nickname fills both name and nickNameValue. The avatar URL is the base
     * URL plus the medium image path, and it is only loaded when an avatar object exists.
     */
    private void showUserInfo(User loginUser) {

        if (loginUser.getMyAvatar() != null) {
            ImageLoader.getInstance().displayImage(AppConfig.getBaseUrl() + loginUser.getMyAvatar().getMedium(), head, MyApplication.getImgOptions(getContext()));
        }

        name.setText(loginUser.getNickname() != null ? loginUser.getNickname() : "未设置");
        phoneNum.setText(loginUser.getPhone() != null ? Utils.phoneFormat(loginUser.getPhone()) : "未设置");
        nickNameValue.setText(loginUser.getNickname() != null ? loginUser.getNickname() : "未设置");
        qqValue.setText(loginUser.getQq() != null ? loginUser.getQq() : "未设置");
        weichatValue.setText(loginUser.getWx() != null ? loginUser.getWx() : "未设置");
        laiwangValue.setText(loginUser.getLaiwang() != null ? loginUser.getLaiwang() : "未设置");
        detail.setText(loginUser.getDescription() != null ? loginUser.getDescription() : "未填写");

    }



    @Override
    public void onEvent(BaseEvent baseEvent) {
        // The base handler runs first, then this screen reacts to only two event types.
        super.onEvent(baseEvent);

        if (baseEvent instanceof ImageEvent) {
            ImageEvent event = (ImageEvent) baseEvent;
            if (event.getTag() == 110) {
                // Only the first path in the event data is used. It is decoded at half size with
                // the shared options, shown at once in the head view, and then encoded by
                // ImageBaseTools.getImageUriCode into the upload body.
                Bitmap loacalImage = BitmapFactory.decodeFile(event.getData().get(0), decodeOptions);
                head.setImageBitmap(loacalImage);

                UpdateUser updateUser = new UpdateUser();
                updateUser.setUser_avatar(ImageBaseTools.getImageUriCode(loacalImage));
                uploadAvatar(updateUser);

                // Removing the sticky event keeps it from being delivered again to a later
                // registration, which would upload the same image twice.
                EventBus.getDefault().removeStickyEvent(event);
            }
        }



        if (baseEvent instanceof RefreshEvent) {
            RefreshEvent re = (RefreshEvent) baseEvent;
            if (re.getRefreshType() == RefreshEvent.RefreshType.USER_INFO) {
                // Removed as well so the reload happens once per posted refresh.
                EventBus.getDefault().removeStickyEvent(re);
                loginUser = UserDbService.getInstance(getContext()).getLoginUser();
                showUserInfo(loginUser);
            }
        }
    }

    /**
     * Returns silently when no user is logged in. The stored token is decrypted with the app's
     * Blowfish instance before it is sent. The call is queued asynchronously, and the progress
     * dialog opened right after the call is queued is closed in onSuccess.
     */
    private void uploadAvatar(UpdateUser updateUser) {
        if (loginUser == null) {
            return;
        }
        userService.updateAvatar(AppConfig.getBlowfish().decrypt(loginUser.getToken()), updateUser).enqueue(new MyCallback<User>(this) {
            @Override
            public void onSuccess(Response<User> response) {
                PersonalInfoActivity.this.closeProgressDialog();
                // The returned user replaces the stored one, and a sticky HOME_DRAWER_REFRESH is
                // posted so receivers that register later still get it. This screen's text fields
                // are not reloaded here, because onEvent acts only on USER_INFO refreshes; the
                // head already shows the local bitmap.
                UserDbService.getInstance(PersonalInfoActivity.this.getContext()).updateUser(response.body());
                RefreshEvent re = new RefreshEvent();
                re.setRefreshType(RefreshEvent.RefreshType.HOME_DRAWER_REFRESH);
                EventBus.getDefault().postSticky(re);
            }
        });
        showProgressDialog("处理中...");
    }
}
