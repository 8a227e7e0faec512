/*
 * Collects a car's plate, holder name, seat count, type, brand and model, plus a licence scan and
 * a car photo, checks them, and sends them to the server as a car identity request. onCreate takes
 * a sticky Car from EventBus: when one is present the form is prefilled and a submit goes to
 * car_identity_again, otherwise to car_identity. ImageEvents tagged 114 and 115, the same tags
 * passed to MediaChoseActivity, are decoded in onEvent into encoded strings that onMyClick later
 * reads. A successful request closes the screen and posts a sticky RefreshEvent.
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.BottomOneDialog;
import com.zennoren.qusou.Dialogs.TimeDialog;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.IdentityModel;
import com.zennoren.qusou.Model.SuccessModel;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.IdentityService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Utils.Utils;
import com.zennoren.tuolsframework.Model.Car;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;
import com.zennoren.tuolsframework.MyEvent.ImageEvent;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.commonUtils.basicUtils.ImageBaseTools;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ToastUtil;
import com.zennoren.tuolsframework.wq.photo.MediaChoseActivity;

import de.greenrobot.event.EventBus;

import retrofit.Response;

/**
 * 车辆信息完善
 */
public class CarShenHeActivity extends MySubActivity {
    /**
     * Shared by every decode in onEvent. inSampleSize 2 halves width and height, so a 4000x3000
     * photo decodes to 2000x1500. RGB_565 stores 2 bytes per pixel, so that bitmap takes about
     * 6,000,000 bytes instead of 12,000,000 in ARGB_8888.
     */
    private static final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

    static {
        decodeOptions.inSampleSize = 2;
        decodeOptions.inMutable = true;
        decodeOptions.inPurgeable = true;
        decodeOptions.inInputShareable = true;
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    }

    @Override
    public String setTitle() {
        return "车辆审核";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_car_shenhe;
    }

    @Override
    public String getBackName() {
        return "我的车辆";
    }

    /**
     * These fields are assigned by CarShenHeActivity$$ViewInjector.inject and set to null by its
     * reset. Every method below that touches a view relies on inject having run.
     */
    @InjectView(R.id.left_bt) Button topLeftBt;
    @InjectView(R.id.left_area) LinearLayout leftArea;
    @InjectView(R.id.right_bt) Button topRightBt;
    @InjectView(R.id.right_area) LinearLayout rightArea;
    @InjectView(R.id.toolbar_title) TextView toolbarTitle;
    @InjectView(R.id.center_area) LinearLayout centerArea;
    @InjectView(R.id.toolbar) Toolbar toolbar;

    @InjectView(R.id.sure_bt) FlatButton sureBt;
    @InjectView(R.id.car_num_edit) EditText carNumEdit;
    @InjectView(R.id.car_num_area) LinearLayout carNumArea;
    @InjectView(R.id.people_name_edit) EditText peopleNameEdit;
    @InjectView(R.id.people_name_area) LinearLayout peopleNameArea;
    @InjectView(R.id.car_count_edit) EditText carCountEdit;
    @InjectView(R.id.car_count_area) LinearLayout carCountArea;
    @InjectView(R.id.type_edit) EditText typeEdit;
    @InjectView(R.id.type_area) LinearLayout typeArea;
    @InjectView(R.id.pinpai_name_edit) EditText pinpaiNameEdit;
    @InjectView(R.id.pinpai_area) LinearLayout pinpaiArea;
    @InjectView(R.id.car_type_edit) EditText carTypeEdit;
    @InjectView(R.id.car_type_area) LinearLayout carTypeArea;

    @InjectView(R.id.driver_img) ImageView driverImg;

    @InjectView(R.id.car_img) ImageView carImg;

    /**
     * Filled only by ImageEvents tagged 116 and 117. They are added to the request only when
     * non-empty.
     */
    private String insuranceImagePath,insuranceImagePath2;

    /**
     * Despite the names, these hold the string that ImageBaseTools.getImageUriCode builds from the
     * decoded bitmap, not file paths. Null or empty means no image was picked on this screen.
     */
    private String driverImagePath, carImagePath;
    private BottomOneDialog typeDialog;
    private BottomOneDialog brandDialog;
    private TimeDialog timeDialog;

    /**
     * Both are set once in onCreate. isEditing is true exactly when a sticky Car was found, and it
     * then selects the prefill, the looser photo checks and the car_identity_again request.
     */
    private Car editingCar;
    private boolean isEditing = false;
    private IdentityService identityService;
    private User loginUser;
    private Zennoren zennorenApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read once here. submitIdentity and submitIdentityAgain decrypt its token on every
        // request.
        loginUser = UserDbService.getInstance(getContext()).getLoginUser();

        // 获取修改的内容
        editingCar = EventBus.getDefault().getStickyEvent(Car.class);
        // Removing the sticky Car means a later opening of this screen, with no new Car posted,
        // starts as a fresh application instead of editing the same car again.
        if (editingCar != null) {
            // 去除粘性
            EventBus.getDefault().removeStickyEvent(editingCar);
            isEditing = true;
            // fillCarInfo writes straight into the bound views, so they must already be injected
            // at this point.
            fillCarInfo(editingCar);
        }else {
            isEditing = false;
        }


        // The API client uses the base address from AppConfig, has retrying switched off, and uses
        // a timeout of 100L. identityService is created from it on the next line and serves both
        // submit methods.
        zennorenApi = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(this)
                .setHasTry(false)
                .setTimeout(100L)
                .build();

        identityService = zennorenApi.createApi(IdentityService.class);

        // Each bottom dialog lists fixed strings from IdentityService. Picking an item only writes
        // it into the matching read-only style field, and the confirm check reads that field
        // later.
        typeDialog = new BottomOneDialog(this, IdentityService.carTypes);
        typeDialog.setiSelectListener(new BottomOneDialog.ISelectListener() {
            @Override
            public void onItemSelect(View v, String item) {
                typeEdit.setText(item);
            }
        });

        brandDialog = new BottomOneDialog(this, IdentityService.carBrandNames);
        brandDialog.setiSelectListener(new BottomOneDialog.ISelectListener() {
            @Override
            public void onItemSelect(View v, String item) {
                pinpaiNameEdit.setText(item);
            }
        });

        // addClickListener routes these views to onMyClick, which switches on the view id. Both
        // the area and the edit field of type and brand are registered, so tapping either one
        // opens the same dialog.
        addClickListener(sureBt);
        addClickListener(typeArea);
        addClickListener(typeEdit);
        addClickListener(pinpaiArea);
        addClickListener(pinpaiNameEdit);
        addClickListener(carImg);
        addClickListener(driverImg);
    }

    /**
     * The holder name comes from the logged-in user's nickname, not from the car. Seats go through
     * String.valueOf, so a car with 0 seats shows "0" and fails the greater-than-zero check on
     * submit. The stored image paths are relative, so the base URL is prefixed. An empty path
     * loads nothing and leaves the layout's default image in place.
     */
    private void fillCarInfo(Car car) {
        carNumEdit.setText(car.getPlate_no());

        User user = UserDbService.getInstance(getContext()).getLoginUser();
        peopleNameEdit.setText(user.getNickname());


        carCountEdit.setText(String.valueOf(car.getSeats()));
        carTypeEdit.setText(car.getXinghao());

        pinpaiNameEdit.setText(car.getBarnd_name());
        typeEdit.setText(car.getType());

        if (!TextUtils.isEmpty(car.getIdentity_vl_image())) {
            ImageLoader.getInstance().displayImage(AppConfig.getBaseUrl() + car.getIdentity_vl_image(), driverImg, MyApplication.getImgOptions(getContext()));
        }
        if (!TextUtils.isEmpty(car.getCar_image())) {
            ImageLoader.getInstance().displayImage(AppConfig.getBaseUrl() + car.getCar_image(), carImg, MyApplication.getImgOptions(getContext()));
        }
    }

    /**
     * The request runs asynchronously, and the progress dialog is shown right after it is queued.
     * onSuccess closes that dialog, shows a toast, finishes the screen and posts the refresh.
     * Failures are left to MyCallback.
     */
    private void submitIdentity(IdentityModel model) {
        identityService.car_identity(AppConfig.getBlowfish().decrypt(loginUser.getToken()), model).enqueue(new MyCallback<SuccessModel>(this) {
            @Override
            public void onSuccess(Response<SuccessModel> response) {
                closeProgressDialog();
                ToastUtil.show(getContext(), "申请成功,请等待结果!");
                finish();
                RefreshEvent refreshEvent = new RefreshEvent();
                refreshEvent.setRefreshType(RefreshEvent.RefreshType.CAR_IDENTITY);
                // The event is posted as sticky, so a screen that registers after this one
                // finishes still receives the CAR_IDENTITY refresh.
                EventBus.getDefault().postSticky(refreshEvent);
            }
        });

        showProgressDialog("处理中...");
    }

    /**
     * Same flow as submitIdentity, but it calls car_identity_again. onMyClick uses it whenever
     * isEditing is true.
     */
    private void submitIdentityAgain(IdentityModel model) {

        identityService.car_identity_again(AppConfig.getBlowfish().decrypt(loginUser.getToken()), model).enqueue(new MyCallback<SuccessModel>(this) {
            @Override
            public void onSuccess(Response<SuccessModel> response) {
                closeProgressDialog();
                ToastUtil.show(getContext(), "申请成功,请等待结果!");
                finish();
                RefreshEvent refreshEvent = new RefreshEvent();
                refreshEvent.setRefreshType(RefreshEvent.RefreshType.CAR_IDENTITY);
                EventBus.getDefault().postSticky(refreshEvent);
            }
        });

        showProgressDialog("处理中...");
    }

    @Override
    public void onMyClick(View view) {
        // Built for every click, but only the two image cases use it.
        Intent intent = new Intent(getContext(), MediaChoseActivity.class);
        switch (view.getId()) {
            case R.id.sure_bt: {
                // 车牌号
                String plateNo = carNumEdit.getText().toString();
                // 姓名
                String name = peopleNameEdit.getText().toString();
                // 座位数
                String seatCount = carCountEdit.getText().toString();
                // 车种
                String carType = typeEdit.getText().toString();

                String carBrandName = pinpaiNameEdit.getText().toString();
                String xinghao = carTypeEdit.getText().toString();

                // 车牌号
                if (TextUtils.isEmpty(plateNo)) {
                    ToastUtil.show(getContext(), "请输入车牌号");
                    return;
                }
                // 持车人
                else if (TextUtils.isEmpty(name)) {
                    ToastUtil.show(getContext(), "请输入持车人姓名");
                    return;
                }
                // 座位数
                else if (TextUtils.isEmpty(seatCount)) {
                    ToastUtil.show(getContext(), "请填写座位数");
                    return;
                }
                // 大于0
                else if (Utils.intOrZero(seatCount) <= 0) {
                    ToastUtil.show(getContext(), "请填写大于0的座位数");
                    return;
                }
                // 车种
                else if (TextUtils.isEmpty(carType)) {
                    ToastUtil.show(getContext(), "请选择车种");
                    return;
                }
                // 品牌
                else if (TextUtils.isEmpty(carBrandName)) {
                    ToastUtil.show(getContext(), "请选择汽车品牌");
                    return;
                }
                // 型号
                else if (TextUtils.isEmpty(xinghao)) {
                    ToastUtil.show(getContext(), "请填写汽车款式");
                    return;
                }

                // 如果是车辆审核
                if (isEditing) {

                    // When editing, a photo may be left unpicked on this screen if the car already
                    // has one stored. The model then leaves that image unset.
                    if (TextUtils.isEmpty(driverImagePath) && TextUtils.isEmpty(editingCar.getIdentity_vl_image())) {
                        ToastUtil.show(getContext(), "请添加一张行驶证扫描件");
                        return;
                    }
                    // 车辆照片
                    else if (TextUtils.isEmpty(carImagePath) && TextUtils.isEmpty(editingCar.getCar_image())) {
                        ToastUtil.show(getContext(), "请添加一张行驶车辆照片");
                        return;
                    }
                    // 写入关系类
                    IdentityModel identityModel = new IdentityModel();
                    if (editingCar != null) {
                        identityModel.setId(String.valueOf(editingCar.getId()));
                    }
                    identityModel.setCar_plate_no(plateNo);
                    identityModel.setOwner(name);
                    identityModel.setCar_seats(seatCount);
                    identityModel.setCar_type(carType);
                    identityModel.setCar_brand_name(carBrandName);
                    identityModel.setXinghao(xinghao);
                    if (!TextUtils.isEmpty(carImagePath)) {
                        identityModel.setCar_image(carImagePath);
                    }
                    if (!TextUtils.isEmpty(driverImagePath)) {
                        identityModel.setIdentity_vl_image(driverImagePath);
                    }
                    // When both insurance images are present, they go into two separate fields.
                    // When only one is present, it is always sent as insurance_image. For example,
                    // with only insuranceImagePath2 set, insurance_image carries the second
                    // picture and insurance_image2 stays unset.
                    if (!TextUtils.isEmpty(insuranceImagePath) && !TextUtils.isEmpty(insuranceImagePath2)){
                        identityModel.setInsurance_image(insuranceImagePath);
                        identityModel.setInsurance_image2(insuranceImagePath2);
                    }else {
                        if (!TextUtils.isEmpty(insuranceImagePath)) {
                            identityModel.setInsurance_image(insuranceImagePath);
                        }
                        if (!TextUtils.isEmpty(insuranceImagePath2)) {
                            identityModel.setInsurance_image(insuranceImagePath2);
                        }
                    }


                    // Inside this branch isEditing is true, so the request always goes to
                    // submitIdentityAgain.
                    if (isEditing) {

                        submitIdentityAgain(identityModel);
                    }else {
                        submitIdentity(identityModel);
                    }
                } else { // 如果是车辆认证

                    // 司机信息
                     if (TextUtils.isEmpty(driverImagePath)) {
                        ToastUtil.show(getContext(), "请添加一张行驶证扫描件");
                        return;
                    }
                    // 车辆照片
                    else if (TextUtils.isEmpty(carImagePath)) {
                        ToastUtil.show(getContext(), "请添加一张行驶车辆照片");
                        return;
                    }
                    // 写入关系类
                    IdentityModel identityModel = new IdentityModel();
                    if (editingCar != null) {
                        identityModel.setId(String.valueOf(editingCar.getId()));
                    }
                    identityModel.setCar_plate_no(plateNo);
                    identityModel.setOwner(name);
                    identityModel.setCar_seats(seatCount);
                    identityModel.setCar_type(carType);
                    identityModel.setCar_brand_name(carBrandName);
                    identityModel.setXinghao(xinghao);
                    identityModel.setIdentity_vl_image(driverImagePath);
                    identityModel.setCar_image(carImagePath);
                    if (!TextUtils.isEmpty(insuranceImagePath) && !TextUtils.isEmpty(insuranceImagePath2)){
                        identityModel.setInsurance_image(insuranceImagePath);
                        identityModel.setInsurance_image2(insuranceImagePath2);
                    }else {
                        if (!TextUtils.isEmpty(insuranceImagePath)) {
                            identityModel.setInsurance_image(insuranceImagePath);
                        }
                        if (!TextUtils.isEmpty(insuranceImagePath2)) {
                            identityModel.setInsurance_image(insuranceImagePath2);
                        }
                    }


                    // Inside this branch isEditing is false, so the request always goes to
                    // submitIdentity.
                    if (isEditing) {
                        submitIdentityAgain(identityModel);
                    }else {
                        submitIdentity(identityModel);
                    }
                }


                break;

            }
            case R.id.type_area:
            case R.id.type_edit: {
                AlertUtil.showDialog(typeDialog);
                break;
            }
            case R.id.pinpai_area:
            case R.id.pinpai_name_edit: {
                AlertUtil.showDialog(brandDialog);
                break;
            }
            // The tag 115 is sent both as an extra and as the request code, and onEvent matches
            // ImageEvents on that same tag. Up to 6 images may be chosen with cropping off, but
            // onEvent uses only the first.
            case R.id.car_img: {
                intent.putExtra("chose_mode", 0);
                intent.putExtra("max_chose_count", 6);
                intent.putExtra("crop", false);
                intent.putExtra("crop_image_w", 280);
                intent.putExtra("crop_image_h", 280);
                intent.putExtra("tag", 115);
                startActivityForResult(intent, 115);
                break;
            }
            // Same picker setup as the car photo, with tag 114 so that onEvent routes the result
            // to the licence scan.
            case R.id.driver_img: {
                intent.putExtra("chose_mode", 0);
                intent.putExtra("max_chose_count", 6);
                intent.putExtra("crop", false);
                intent.putExtra("crop_image_w", 280);
                intent.putExtra("crop_image_h", 280);
                intent.putExtra("tag", 114);
                startActivityForResult(intent, 114);
                break;
            }
        }
    }

    /**
     * Closes the three dialogs when the screen is destroyed, so none stays on screen after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AlertUtil.closeDialog(brandDialog);
        AlertUtil.closeDialog(timeDialog);
        AlertUtil.closeDialog(typeDialog);
    }

    /**
     * The base class handles the event first. Each tag branch decodes only the first file in the
     * event's data, stores the encoded string and removes the sticky event, so the same pick is
     * not applied again. Tags 114 and 115 also show the bitmap as a preview, while 116 and 117
     * only keep the string.
     */
    @Override
    public void onEvent(BaseEvent baseEvent) {
        super.onEvent(baseEvent);

        if (baseEvent instanceof ImageEvent) {
            ImageEvent event = (ImageEvent) baseEvent;
            // 司机信息
            if (event.getTag() == 114) {
                Bitmap bitmap = BitmapFactory.decodeFile(event.getData().get(0), decodeOptions);
                driverImg.setImageBitmap(bitmap);
                driverImagePath = ImageBaseTools.getImageUriCode(bitmap);
                EventBus.getDefault().removeStickyEvent(event);
            }
            // 车辆照片
            if (event.getTag() == 115) {
                Bitmap bitmap = BitmapFactory.decodeFile(event.getData().get(0), decodeOptions);
                carImg.setImageBitmap(bitmap);
                carImagePath = ImageBaseTools.getImageUriCode(bitmap);
                EventBus.getDefault().removeStickyEvent(event);
            }
            // 车辆保险图片1
            if (event.getTag() == 116) {
                insuranceImagePath = ImageBaseTools.getImageUriCode(BitmapFactory.decodeFile(event.getData().get(0), decodeOptions));
                EventBus.getDefault().removeStickyEvent(event);
            }
            // 车辆保险图片2
            if (event.getTag() == 117) {
                insuranceImagePath2 = ImageBaseTools.getImageUriCode(BitmapFactory.decodeFile(event.getData().get(0), decodeOptions));
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }
}
