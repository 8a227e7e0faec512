/*
 * Lists the logged-in user's cars from the local database and refreshes them when car verification
 * changes. onCreate builds the UserService API, attaches the adapter to the shared cars list and
 * loads once from the database. The apply area opens CarShenHeActivity. A sticky CAR_IDENTITY
 * RefreshEvent triggers a fresh login, and the returned user is saved locally before the list is
 * reloaded for that user.
 */
package com.zennoren.qusou.Activity.Personal.ShenHe;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.Adapter.ShenHe.MyCarAdapter;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.DbService.CarDbService;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.UserService;
import com.zennoren.tuolsframework.Model.Car;
import com.zennoren.tuolsframework.Model.CarDao;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit.Call;
import retrofit.Response;

public class MyCarsActivity extends MySubActivity {

    @InjectView(R.id.top_left_bt)         Button topLeftBt;
    @InjectView(R.id.left_area)           LinearLayout leftArea;
    @InjectView(R.id.top_right_bt)        Button topRightBt;
    @InjectView(R.id.right_area)          LinearLayout rightArea;
    @InjectView(R.id.toolbar_title)       TextView toolbarTitle;
    @InjectView(R.id.center_area)         LinearLayout centerArea;
    @InjectView(R.id.toolbar)             Toolbar toolbar;
    @InjectView(R.id.car_list)            ListViewWithOutScrollBar carList;
    @InjectView(R.id.more_hint)           TextView moreHint;
    @InjectView(R.id.shenqing_area)       RelativeLayout shenqingArea;

    private Zennoren zennorenApi;
    private User loginUser;
    private UserService userService;
    private MyCarAdapter carAdapter;

    /**
     * The same list object given to MyCarAdapter; loadCars refills it in place instead of
     * replacing it.
     */
    private List<Car> cars = new ArrayList<>();

    @Override
    public String setTitle() {
        return "我的车辆";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_my_cars;
    }

    @Override
    public String getBackName() {
        return "用户认证";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zennorenApi = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi())
                .setContext(this).setHasTry(true).build();
        userService = zennorenApi.createApi(UserService.class);
        loginUser = UserDbService.getInstance(this).getLoginUser();
        carAdapter = new MyCarAdapter(this, cars);
        carList.setAdapter(carAdapter);

        addClickListener(shenqingArea);
        loadCars(loginUser);
    }


    /**
     * Reads only the local rows whose UserId equals the user's id. The local list shadows the
     * field, and clearing then adding all keeps the adapter's list object before
     * notifyDataSetChanged redraws. An empty query leaves the list empty.
     */
    final void loadCars(User loginUser) {
        List<Car> cars = CarDbService.getInstance(this).queryBuild(CarDao.Properties.UserId
                .eq(loginUser.getId()));
        this.cars.clear();
        this.cars.addAll(cars);
        carAdapter.notifyDataSetChanged();
    }
    @Override
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.shenqing_area:
                directTo(CarShenHeActivity.class);
                break;
        }
    }

    @Override
    public void onEvent(BaseEvent event) {
        super.onEvent(event);
        if(event instanceof RefreshEvent){
            RefreshEvent e = (RefreshEvent) event;
            if(e.getRefreshType() == RefreshEvent.RefreshType.CAR_IDENTITY){
                // Handled only for CAR_IDENTITY; other refresh types are ignored and stay sticky.
                loginAndRefresh(loginUser);
                // Removed so the same refresh is not delivered again to a later registration.
                EventBus.getDefault().removeStickyEvent(e);
            }
        }
    }

    private void loginAndRefresh(User loginUser){
        User user = new User();
        // The stored password is kept encrypted, so it is decrypted before being sent to login
        // along with the stored phone.
        user.setPhone(loginUser.getPhone());
        user.setPassword(AppConfig.getBlowfish().decrypt(loginUser.getPassword()));
        Call<User> call = userService.login(user);
        call.enqueue(new MyCallback<User>(this) {
            @Override
            public void onSuccess(Response<User> response) {
                // Saves the returned user locally, then reloads cars using the returned user's id.
                // The loginUser field keeps the object read in onCreate.
                User user = response.body();
                MyCarsActivity.this.closeProgressDialog();
                UserDbService.getInstance(MyCarsActivity.this.getContext()).updateUser(user);
                MyCarsActivity.this.loadCars(user);
            }
        });
        // Shown after the request is queued; in this code only onSuccess closes it.
        showProgressDialog("加载中...");
    }

}
