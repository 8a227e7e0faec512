/*
 * Collects a driving licence verification request and sends it to the server. onCreate loads the
 * logged-in user, builds three pickers that write their choice into the form, creates the
 * IdentityService API and registers clicks. onMyClick then opens a picker, launches an image
 * chooser, or validates the form and submits it. Picked images come back as sticky ImageEvents in
 * onEvent, which decodes them, shows them and keeps an encoded string for the request.
 * submitIdentity sends the form with the user's decrypted token and closes the screen on success.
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
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.commonUtils.basicUtils.ImageBaseTools;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ToastUtil;
import com.zennoren.tuolsframework.wq.photo.MediaChoseActivity;

import de.greenrobot.event.EventBus;

import retrofit.Call;
import retrofit.Response;

public class JiaShiShenHeActivity extends MySubActivity {

    @InjectView(R.id.top_left_bt)         Button topLeftBt;
    @InjectView(R.id.left_area)           LinearLayout leftArea;
    @InjectView(R.id.top_right_bt)        Button topRightBt;
    @InjectView(R.id.right_area)          LinearLayout rightArea;
    @InjectView(R.id.toolbar_title)       TextView toolbarTitle;
    @InjectView(R.id.center_area)         LinearLayout centerArea;
    @InjectView(R.id.toolbar)             Toolbar toolbar;
    @InjectView(R.id.jiazhaoID_edit)      EditText jiazhaoIDEdit;
    @InjectView(R.id.jiazhaoID_area)      LinearLayout jiazhaoIDArea;
    @InjectView(R.id.type_edit)           EditText typeEdit;
    @InjectView(R.id.type_area)           LinearLayout typeArea;
    @InjectView(R.id.pinpaiName_edit)     EditText pinpaiNameEdit;
    @InjectView(R.id.status_area)         LinearLayout statusArea;
    @InjectView(R.id.time_edit)           EditText timeEdit;
    @InjectView(R.id.time_area)           LinearLayout timeArea;
    @InjectView(R.id.driver_img)          ImageView driverImg;
    @InjectView(R.id.gongan_img)          ImageView gonganImg;
    @InjectView(R.id.sure_bt)             FlatButton sureBt;

    private Zennoren zennorenApi;
    private BottomOneDialog typeDialog;
    private TimeDialog timeDialog;
    private BottomOneDialog brandDialog;
    private IdentityService identityService;
    private User loginUser;
    /**
     * Shared by every instance and by both image slots, so each decode uses the same settings, set
     * once in the static block below.
     */
    private static BitmapFactory.Options decodeOptions;
    /**
     * Encoded form of the picked licence image. It is null until onEvent handles a tag 112 image,
     * and submission is refused while it is empty.
     */
    private String driverImageCode;
    /**
     * Encoded form of the tag 113 image. It is optional and is sent only when set.
     */
    private String gonganImageCode;

    static {
        decodeOptions = new BitmapFactory.Options();
        // Decodes at half width and height, which is a quarter of the pixels. With RGB_565 at 2
        // bytes per pixel, a 4000x3000 photo becomes 2000x1500, about 6,000,000 bytes instead of
        // 48,000,000 at full size with 4 bytes per pixel.
        decodeOptions.inSampleSize = 2;
        decodeOptions.inMutable = true;
        decodeOptions.inPurgeable = true;
        decodeOptions.inInputShareable = true;
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    }

    @Override
    public String setTitle() {
        return "驾驶认证";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_jiashi_shenhe;
    }

    @Override
    public String getBackName() {
        return "用户认证";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here, and submitIdentity later takes the token from this copy.
        loginUser = UserDbService.getInstance(getContext()).getLoginUser();

        // Each picker only copies the chosen string into its field; validation happens later, on
        // the sure button.
        typeDialog = new BottomOneDialog(this, IdentityService.dlTypes);
        typeDialog.setiSelectListener(new BottomOneDialog.ISelectListener() {
            @Override
            public void onItemSelect(View itemView, String item) {
                typeEdit.setText(item);
            }
        });
        timeDialog = new TimeDialog(this);
        timeDialog.setiSelectListener(new TimeDialog.ISelectListener() {
            @Override
            public void onItemSelect(View itemView, String item) {
                timeEdit.setText(item);
            }
        });
        brandDialog = new BottomOneDialog(this, IdentityService.carBrandNames);
        brandDialog.setiSelectListener(new BottomOneDialog.ISelectListener() {
            @Override
            public void onItemSelect(View itemView, String item) {
                pinpaiNameEdit.setText(item);
            }
        });

        zennorenApi = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi())
                .setContext(this).setHasTry(true).build();
        identityService = zennorenApi.createApi(IdentityService.class);


        // The nine views registered here are exactly the ids handled in onMyClick. Both the status
        // area and the brand field open the brand picker.
        addClickListener(timeEdit);
        addClickListener(timeArea);
        addClickListener(typeEdit);
        addClickListener(typeArea);
        addClickListener(pinpaiNameEdit);
        addClickListener(statusArea);
        addClickListener(sureBt);
        addClickListener(driverImg);
        addClickListener(gonganImg);
    }


    @Override
    public void onMyClick(View view) {
        // Built on every click, but only the two image cases fill it and launch it.
        Intent intent = new Intent(getContext(), MediaChoseActivity.class);
        switch (view.getId()) {
            case R.id.type_area:
            case R.id.type_edit:
                AlertUtil.showDialog(typeDialog);
                break;
            case R.id.status_area:
            case R.id.pinpaiName_edit:
                AlertUtil.showDialog(brandDialog);
                break;
            case R.id.time_area:
            case R.id.time_edit:
                AlertUtil.showDialog(timeDialog);
                break;
            case R.id.driver_img:
                // Request code and tag are both 112, marking the licence image. The picked path
                // returns through onEvent as an ImageEvent with that tag, where only the first
                // path is used even though up to 6 may be chosen.
                intent.putExtra("chose_mode", 0);
                intent.putExtra("max_chose_count", 6);
                intent.putExtra("crop", false);
                intent.putExtra("crop_image_w", 280);
                intent.putExtra("crop_image_h", 280);
                intent.putExtra("tag", 112);
                startActivityForResult(intent, 112);
                break;
            case R.id.gongan_img:
                // Same chooser settings as above, with 113 marking the second image.
                intent.putExtra("chose_mode", 0);
                intent.putExtra("max_chose_count", 6);
                intent.putExtra("crop", false);
                intent.putExtra("crop_image_w", 280);
                intent.putExtra("crop_image_h", 280);
                intent.putExtra("tag", 113);
                startActivityForResult(intent, 113);
                break;
            case R.id.sure_bt:
                String jiazhaoID = jiazhaoIDEdit.getText().toString();
                String jiazhaoTpye = typeEdit.getText().toString();
                String issued_time = timeEdit.getText().toString();
                // Checks run in order and stop at the first empty value, each with its own toast:
                // licence number, type, issue date, then licence image. The tag 113 image is not
                // required.
                if(TextUtils.isEmpty(jiazhaoID)) {
                    ToastUtil.show(getContext(), "请输入驾照编号!");
                    return;
                } else if(TextUtils.isEmpty(jiazhaoTpye)){
                    ToastUtil.show(getContext(), "请选择驾照类型!");
                    return;
                } else if(TextUtils.isEmpty(issued_time)){
                    ToastUtil.show(getContext(), "请选择领证日期!");
                    return;
                }  else if(TextUtils.isEmpty(driverImageCode)){
                    ToastUtil.show(getContext(), "请上传驾驶证扫描件");
                    return;
                }
                IdentityModel model = new IdentityModel();
                model.setIdentity_dl_no(jiazhaoID);
                model.setIdentity_dl_type(jiazhaoTpye);
                model.setIdentity_dl_issued(issued_time);
                model.setIdentity_dl_image(driverImageCode);
                if(!TextUtils.isEmpty(gonganImageCode)){
                    model.setGongan_image(gonganImageCode);
                }
                submitIdentity(model);
                break;
        }
    }

    private void submitIdentity(IdentityModel model) {
        // The stored token is kept encrypted and is decrypted with the app's Blowfish instance
        // right before it is used as the authorization argument.
        String authorization = AppConfig.getBlowfish().decrypt(loginUser.getToken());
        Call<SuccessModel> call = identityService.driver_identity(authorization, model);
        // Only onSuccess is overridden here. It closes the progress dialog opened below, shows a
        // toast and finishes the screen.
        call.enqueue(new MyCallback<SuccessModel>(this) {
            @Override
            public void onSuccess(Response<SuccessModel> response) {
                JiaShiShenHeActivity.this.closeProgressDialog();
                ToastUtil.show(JiaShiShenHeActivity.this.getContext(), "申请成功,请等待结果!");
                JiaShiShenHeActivity.this.finish();
            }
        });
        // Shown after enqueue returns, so the request is already in flight when the dialog
        // appears.
        showProgressDialog("处理中...");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the three pickers so none stays attached to the destroyed activity.
        AlertUtil.closeDialog(timeDialog);
        AlertUtil.closeDialog(typeDialog);
        AlertUtil.closeDialog(brandDialog);
    }


    @Override
    public void onEvent(BaseEvent event) {
        // super runs first so the base handling still sees every event.
        super.onEvent(event);
        if(event instanceof ImageEvent){
            ImageEvent e = (ImageEvent) event;
            if(e.getTag() == 112){
                // Decodes the first chosen path with the shared half-size options, shows the
                // result and stores its encoded string for submission.
                Bitmap bitmap = BitmapFactory.decodeFile(e.getData().get(0), decodeOptions);
                driverImg.setImageBitmap(bitmap);
                driverImageCode = ImageBaseTools.getImageUriCode(bitmap);
                // Removing the sticky event stops EventBus from delivering the same image again to
                // a later subscriber.
                EventBus.getDefault().removeStickyEvent(e);
            }
            // Not an else: each tag is checked separately, and an event matching neither tag is
            // left alone and stays sticky.
            if(e.getTag() == 113){
                Bitmap bitmap = BitmapFactory.decodeFile(e.getData().get(0), decodeOptions);
                gonganImg.setImageBitmap(bitmap);
                gonganImageCode = ImageBaseTools.getImageUriCode(bitmap);
                EventBus.getDefault().removeStickyEvent(e);
            }
        }
    }
}
