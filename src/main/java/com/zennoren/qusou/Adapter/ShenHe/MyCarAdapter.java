/*
 * Lists the user's cars in item_my_car rows, each showing brand name, a status label, creation
 * time and one action button. The button reads "重新认证" when the status is insurance_expired and
 * "删除" otherwise, and MyCarOperateClickListener branches on that text. deleteCar sends the request
 * through a Retrofit service built in the constructor. It hands the response to
 * MyCarDeleteCallback, which removes the row.
 */
package com.zennoren.qusou.Adapter.ShenHe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Model.SuccessModel;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.IdentityService;
import com.zennoren.tuolsframework.Model.Car;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.absActivity.BaseActivity;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter.ViewHolder;
import com.zennoren.tuolsframework.myAdapter.MyAdapater;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;

import java.text.SimpleDateFormat;
import java.util.List;

import retrofit.Call;

public class MyCarAdapter extends MyAdapater {

    /**
     * The logged-in user is read once, when the adapter is created; deleteCar decrypts this user's
     * token on each request.
     */
    private User user = UserDbService.getInstance(getContext()).getLoginUser();

    private IdentityService identityService;
    /***
     * http 操作
     */
    private Zennoren apiClient;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-mm-dd");

    public MyCarAdapter(Context context, List<?> data) {
        super(context, data);

        apiClient = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(context)
                .setHasTry(true)
                .build();

        // The service created here is reused for every delete call.
        identityService = apiClient.createApi(IdentityService.class);
    }

    @Override
    public int getLayoutID() {
        return R.layout.item_my_car;
    }

    @Override
    public void viewDeal(View convertView, ViewHolder holder, final int position) {
        if (holder instanceof MyCarItemHolder) {
            MyCarItemHolder itemHolder = (MyCarItemHolder) holder;
            if (data.get(position) instanceof Car) {

                final Car car = (Car) data.get(position);

                itemHolder.name.setText(car.getBarnd_name());

                // The check uses the mapped label, not the raw status, so only insurance_expired
                // produces the "重新认证" text that the click listener later checks for.
                if (TextUtils.equals(getStatusText(car.getIdentity_status()), "保险过期")) {
                    itemHolder.operateBt.setText("重新认证");
                } else {
                    itemHolder.operateBt.setText("删除");
                }
                itemHolder.status.setText(getStatusText(car.getIdentity_status()));

                itemHolder.time.setText(car.getCreated_at());

                itemHolder.operateBt.setOnClickListener(new MyCarOperateClickListener(this,itemHolder,car,position));
            }
        }
    }

    /**
     * 删除车辆
     *
     * @param carId
     * @param position
     */
    final void deleteCar(String carId, int position) {
        // The stored token is Blowfish-decrypted before it is sent. The progress dialog shown
        // after enqueue is closed in the callback's onSuccess. getContext() must be a
        // BaseActivity, or the cast throws.
        Call<SuccessModel> baseModelCall = identityService.delete_car(AppConfig.getBlowfish().decrypt(user.getToken()),carId);
        baseModelCall.enqueue(new MyCarDeleteCallback(this, getContext(), position, carId));
        ((BaseActivity) getContext()).showProgressDialog("处理中...");
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new MyCarItemHolder(view);
    }

    private String getStatusText(String identity_status) {
        // Maps pending, failed, insurance_expired and confirmed to their labels; null or any other
        // value yields "未认证".
        return TextUtils.equals(identity_status, "pending") ? "等待审核" : TextUtils.equals(identity_status, "failed") ? "审核失败" : TextUtils.equals(identity_status, "insurance_expired") ? "保险过期" : TextUtils.equals(identity_status, "confirmed") ? "通过认证" : "未认证";
    }
}
