/*
 * Collects a real-name verification form (name, ID number, birthday, gender and an ID-card image)
 * and submits it to the identity API. onCreate builds the birthday and gender pickers and the API
 * client, and registers the clickable views. onMyClick opens the pickers or the image chooser; on
 * the confirm button it checks the fields in a fixed order, then passes an IdentityModel to
 * submitIdentity. The picked image arrives later through onEvent, which decodes it with the shared
 * decodeOptions, shows it and stores its encoded form in identityImage, which the confirm check
 * requires.
 */
package com.zennoren.qusou.Activity.Personal.ShenHe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.BottomOneDialog;
import com.zennoren.qusou.Dialogs.TimeDialog;
import com.zennoren.qusou.Model.IdentityModel;
import com.zennoren.qusou.Model.SuccessModel;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.IdentityService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;
import com.zennoren.tuolsframework.MyEvent.ImageEvent;
import com.zennoren.tuolsframework.commonUtils.basicUtils.ImageBaseTools;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ToastUtil;
import com.zennoren.tuolsframework.wq.photo.MediaChoseActivity;

import java.util.List;

import de.greenrobot.event.EventBus;

import retrofit.Response;

/**
 * Note : 实名认证
 */
public class PersonalShenHeActivity extends MySubActivity {

    /**
     * Injected fields are package-private so the companion injector class can assign and clear
     * them.
     */
    @InjectView(R.id.top_left_bt)
    Button topLeftBt;
    @InjectView(R.id.left_area)
    LinearLayout leftArea;
    @InjectView(R.id.top_right_bt)
    Button topRightBt;
    @InjectView(R.id.right_area)
    LinearLayout rightArea;
    @InjectView(R.id.center_area)
    LinearLayout centerArea;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.nameArea)
    LinearLayout nameArea;
    @InjectView(R.id.nameEdit)
    EditText nameEdit;
    @InjectView(R.id.idNumberArea)
    LinearLayout idNumberArea;
    @InjectView(R.id.idNumberEdit)
    EditText idNumberEdit;
    @InjectView(R.id.birthdayArea)
    LinearLayout birthdayArea;
    @InjectView(R.id.birthdayEdit)
    EditText birthdayEdit;
    @InjectView(R.id.timeArea)
    LinearLayout timeArea;
    /**
     * timeEdit holds the gender text picked from genderDialog, not a time; onMyClick maps that
     * text to the API's gender value.
     */
    @InjectView(R.id.timeEdit)
    EditText timeEdit;
    @InjectView(R.id.sureBt)
    FlatButton sureBt;
    @InjectView(R.id.imgAdd)
    ImageView imgAdd;

    /**
     * Read once in onCreate; its stored token is decrypted on each submission.
     */
    private User loginUser;
    private Zennoren apiClient;
    private IdentityService identityService;
    /**
     * Options shown by genderDialog. Only the first entry maps to "male" on submit; any other text
     * becomes "female".
     */
    private String[] genderOptions = new String[]{"男", "女"};
    private TimeDialog timeDialog;
    private BottomOneDialog genderDialog;


    @Override
    public String setTitle() {
        return "实名认证";
    }


    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_realnameconfirm;
    }


    @Override
    public String getBackName() {
        return "用户认证";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both listeners write straight into the EditTexts, so the submit path reads the picked
        // values back from the fields rather than from the dialogs.
        timeDialog = new TimeDialog(this);
        timeDialog.setiSelectListener(new TimeDialog.ISelectListener() {
            @Override
            public void onItemSelect(View view, String item) {
                birthdayEdit.setText(item);
            }
        });
        genderDialog = new BottomOneDialog(this, genderOptions);
        genderDialog.setiSelectListener(new BottomOneDialog.ISelectListener() {
            @Override
            public void onItemSelect(View view, String item) {
                timeEdit.setText(item);
            }
        });

        loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        // The client uses the app's base API URL, and identityService, created from it, is what
        // submitIdentity calls.
        apiClient = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(this)
                .setHasTry(true).build();
        identityService = apiClient.createApi(IdentityService.class);

        // Registers the four views whose ids onMyClick switches on. A case added to that switch
        // also needs its view registered here.
        addClickListener(sureBt);
        addClickListener(imgAdd);
        addClickListener(timeEdit);
        addClickListener(birthdayEdit);
    }


    @Override
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.sureBt:
                // Checks run in a fixed order and only the first failure is reported. For example,
                // with the name filled but the ID number empty, the user sees only the ID-number
                // toast, even if the image is also missing.
                String name = nameEdit.getText().toString();
                String idNumber = idNumberEdit.getText().toString();
                String birthday = birthdayEdit.getText().toString();
                String time = timeEdit.getText().toString();

                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show(getContext(), "请输入您的真实姓名!");
                } else if (TextUtils.isEmpty(idNumber)) {
                    ToastUtil.show(getContext(), "请输入您身份证号!");
                } else if (TextUtils.isEmpty(birthday)) {
                    ToastUtil.show(getContext(), "请选择您的出生日期!");
                } else if (TextUtils.isEmpty(time)) {
                    ToastUtil.show(getContext(), "请选择您的性别!");
                } else if (!TextUtils.isEmpty(identityImage)) {
                    IdentityModel identityModel = new IdentityModel();
                    identityModel.setUser_realname(name);
                    identityModel.setIdentity_card_no(idNumber);
                    identityModel.setBorn(birthday);
                    // Only the exact text "男" yields "male"; "女" or any other text yields
                    // "female".
                    identityModel.setUser_gender(
                            TextUtils.equals(time, "男")
                                    ? "male" : "female");
                    identityModel.setIdentity_image(identityImage);

                    submitIdentity(identityModel);
                } else {
                    ToastUtil.show(getContext(), "请添加一张身份证扫描件!");
                }

                break;
            case R.id.timeEdit:
                // The isShowing check stops repeated taps from showing the same dialog twice.
                if (genderDialog != null && !genderDialog.isShowing()) {
                    genderDialog.show();
                }
                break;
            case R.id.birthdayEdit:
                if (timeDialog != null && !timeDialog.isShowing()) {
                    timeDialog.show();
                }
                break;
            case R.id.imgAdd://选择图片
                // Request code and "tag" extra are both 111, and onEvent acts only on ImageEvents
                // tagged 111, so these values must stay equal.
                Intent intent = new Intent(getContext(), MediaChoseActivity.class);
                intent.putExtra("chose_mode", 0);
                // Up to six images may be chosen, but onEvent decodes only the first path.
                intent.putExtra("max_chose_count", 6);
                intent.putExtra("crop", false);
                intent.putExtra("crop_image_w", 280);
                intent.putExtra("crop_image_h", 280);
                intent.putExtra("tag", 111);
                startActivityForResult(intent, 111);
                break;
        }
    }


    private void submitIdentity(IdentityModel model) {
        // The token is stored encrypted, so it is decrypted with the app's Blowfish instance
        // before being sent along with the model.
        identityService.identity(AppConfig.getBlowfish().decrypt(loginUser.getToken()), model)
                .enqueue(new MyCallback<SuccessModel>(this) {
                    @Override
                    public void onSuccess(Response<SuccessModel> response) {
                        // Only the success path is handled here: close the progress dialog opened
                        // below, confirm with a toast and finish the activity.
                        closeProgressDialog();
                        ToastUtil.show(getContext(), "申请成功,请等待结果!");
                        finish();
                    }
                });
        // enqueue returns at once, so the dialog is visible while the request is in flight.
        showProgressDialog("处理中...");

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog windows from outliving the activity.
        if (genderDialog != null)
            genderDialog.dismiss();
        if (timeDialog != null)
            timeDialog.dismiss();
    }


    /**
     * Encoded image from ImageBaseTools.getImageUriCode. It stays null until a matching ImageEvent
     * arrives, and that blocks submission.
     */
    private String identityImage;

    //得到ImageEvent
    @Override
    public void onEvent(BaseEvent event) {
        super.onEvent(event);
        // Other event types and tags are left to the base handling in super.onEvent.
        if (event instanceof ImageEvent) {
            ImageEvent imageEvent = (ImageEvent) event;
            if (imageEvent.getTag() == 111) {
                List<String> images = imageEvent.getData();
                // Only the first path is decoded, using decodeOptions, which halve each dimension.
                Bitmap defaultBitmap = BitmapFactory.decodeFile(images.get(0), decodeOptions);
                imgAdd.setImageBitmap(
                        defaultBitmap
                );
                // The encoded string comes from the downsampled bitmap, so the upload has the
                // reduced size, not the file's original size.
                identityImage = ImageBaseTools.getImageUriCode(defaultBitmap);
                // Removing the sticky event stops the same image from being delivered to this
                // handler again.
                EventBus.getDefault().removeStickyEvent(imageEvent);
            }
        }
    }


    /**
     * Shared by all instances and filled once by the static block, so it is ready before any
     * decode.
     */
    private static BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

    static {
        // inSampleSize 2 decodes at half width and height, so a 4000×3000 photo becomes 2000×1500.
        // RGB_565 uses 2 bytes per pixel, so that bitmap takes 2000×1500×2 = 6,000,000 bytes
        // instead of 48,000,000 for full-size ARGB_8888.
        decodeOptions.inSampleSize = 2;
        decodeOptions.inMutable = true;
        decodeOptions.inPurgeable = true;
        decodeOptions.inInputShareable = true;
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    }
}
