/*
 * Shows a paged list of the logged-in driver's orders, fetched through OrderService.getOrder with
 * 1 as the type argument and drawn by DriverAdapter. The tab list base class calls loadOnWeb for
 * each page, loadOrders sends the request, and responses are appended to the orders list that
 * getListData returns. After a failed request, updateNoComplete is called and the page counter is
 * left as it was. The firstLoad flag, reset in onDestroy, gates the refresh started by a DRIVERS
 * event for position 0. Cancel and update events find an order by id, then remove or replace it
 * and redraw the adapter.
 */
package com.zennoren.qusou.Fragments.Dirver;

import android.os.Bundle;
import android.view.View;

import com.squareup.okhttp.ResponseBody;
import com.zennoren.qusou.Adapter.Driver.DriverAdapter;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.OrderService;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;
import com.zennoren.tuolsframework.fragment.TabListBaseFragment;
import com.zennoren.tuolsframework.myAdapter.MyAbsAdapter;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Response;

/**
 * One instance is shared through getInstance, holding the orders list and the firstLoad flag for
 * as long as it lives.
 */
public class DirverPubFragment extends TabListBaseFragment {

    /**
     * Handed to DriverAdapter; loads append to it, and the event handlers remove or replace
     * entries at a found index.
     */
    List<Order> orders = new ArrayList<>();
    private DriverAdapter listAdapter;
    private Zennoren apiClient;
    private OrderService orderService;

    private static DirverPubFragment instance;
    public static DirverPubFragment getInstance(){
        if(instance == null){
            instance = new DirverPubFragment();
        }
        return instance;
    }

    /**
     * Cleared by the first successful response and set back in onDestroy; while true, a DRIVERS
     * event for position 0 triggers refreshData.
     */
    boolean firstLoad = true;

    @Override
    protected String getUmengTag() {
        return null;
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built in each onCreate; every page request goes through the order service created from
        // it.
        apiClient = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(getActivity()).setHasTry(true).build();
        orderService = apiClient.createApi(OrderService.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        //设置每页加载多少
        setLimit(10);
        // The page size of 10 is set before the base class's onActivityCreated runs.
        super.onActivityCreated(savedInstanceState);
        setListViewHeight(getResources().getDimensionPixelOffset(R.dimen.listview_low_height));
    }

    @Override
    public void onWebLoading(List list, Object addition) {

    }

    @Override
    public void loadOnWeb(int page, int limit) {

        loadOrders(page,limit);

    }

    @Override
    public MyAbsAdapter getAdapter() {

        // The adapter shares the orders list itself, so changes made by the event handlers appear
        // after notifyDataSetChanged.
        listAdapter = new DriverAdapter(getActivity(), getListData());
        return listAdapter;
    }

    @Override
    public List getListData() {

        return orders;
    }

    private void loadOrders(int page,int limit){
        final User user = UserDbService.getInstance(getActivity()).getLoginUser();
        // With no logged-in user no request is sent, but updateComplete still ends the load.
        if(user == null){
            updateComplete();
            return;
        }
        HashMap<String,String> params = new HashMap<>();
        params.put("passenger_or_driver","driver");
        params.put("page",String.valueOf(page));
        params.put("per_page",String.valueOf(limit));
        // The stored token is decrypted with the app's Blowfish helper before it is sent; page and
        // per_page come from the base class.
        orderService.getOrder(AppConfig.getBlowfish().decrypt(user.getToken()),1,params).enqueue(new MyCallback<List<Order>>(getActivity()){
            @Override
            public void onSuccess(Response<List<Order>> response) {
                firstLoad = false;
                // A non-empty page is appended. A null or empty body steps the counter back by
                // one, so an empty page 4 leaves it at 3 and the next load requests page 4 again.
                if(response.body() != null && response.body().size() > 0){
                    orders.addAll(response.body());
                    updateComplete();
                }
                else{
                    setPage(getPage() -1);
                    updateComplete();
                }
            }

            @Override
            public void onFailed(int errorCode, ResponseBody errorBody, Throwable t) {
                super.onFailed(errorCode, errorBody, t);
                // A failure calls updateNoComplete and keeps the page counter unchanged, unlike
                // the empty-page branch above.
                updateNoComplete();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // After destruction, the next DRIVERS event for position 0 can trigger a refresh again.
        this.firstLoad = true;
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if(event instanceof RefreshEvent){
            if(((RefreshEvent) event).getRefreshType() == RefreshEvent.RefreshType.DRIVERS){
                if(((RefreshEvent) event).getPosition() == 0) {
                    // Only a fragment that has not loaded yet refreshes; the sticky event is
                    // removed in both cases, so later EventBus registrations do not get it again.
                    if (this.firstLoad) {
                        refreshData();
                    }
                    EventBus.getDefault().removeStickyEvent((RefreshEvent) event);
                }
            }
            //来自线路撤销
            if(((RefreshEvent) event).getRefreshType() == RefreshEvent.RefreshType.LINE_DRIVER_CANCEL){
                int index = -1;
                for(int i=0;i<orders.size();i++){
                    // The order's id is compared with the event's line id; only the first match
                    // counts, and the sticky event is removed only on a match.
                    if(orders.get(i).getId() == ((RefreshEvent) event).getLineId()){
                        index = i;
                        EventBus.getDefault().removeStickyEvent((RefreshEvent) event);
                        break;
                    }
                }
                if(index != -1){
                    orders.remove(index);
                    listAdapter.notifyDataSetChanged();
                }
            }
            // order 订单撤销
            if(((RefreshEvent) event).getRefreshType() == RefreshEvent.RefreshType.ORDER_DRIVER_CANCEL){
                int index = -1;
                for(int i=0;i<orders.size();i++){
                    if(orders.get(i).getId() == ((RefreshEvent) event).getOrder().getId()){
                        index = i;
                        EventBus.getDefault().removeStickyEvent((RefreshEvent) event);
                        break;
                    }
                }
                // An index of -1 means no order matched, so the list and the sticky event are left
                // as they are.
                if(index != -1){
                    orders.remove(index);
                    listAdapter.notifyDataSetChanged();
                }
            }
            // order 订单修改
            if(((RefreshEvent) event).getRefreshType() == RefreshEvent.RefreshType.ORDER_DRIVER_UPDATE){
                int index = -1;
                for(int i=0;i<orders.size();i++){
                    if(orders.get(i).getId() == ((RefreshEvent) event).getOldOrder().getId()){
                        index = i;
                        EventBus.getDefault().removeStickyEvent((RefreshEvent) event);
                        break;
                    }
                }
                if(index != -1){
                    orders.remove(index);
                    // The new order takes the old one's position, so the rest of the list keeps
                    // its order.
                    orders.add(index,((RefreshEvent) event).getNewOrder());
                    listAdapter.notifyDataSetChanged();
                }
            }

            // 更新列表中的项目
            if(((RefreshEvent) event).getRefreshType() == RefreshEvent.RefreshType.UPDATE_LINE_REFRESH){
                // Replaces the matching entry with the event's order, but this case never removes
                // the sticky event.
                int index = -1;
                for(int i=0;i<orders.size();i++){
                    if(orders.get(i).getId() == ((RefreshEvent) event).getOrder().getId()){
                        index = i;
                        break;
                    }
                }
                if(index != -1){
                    orders.remove(index);
                    orders.add(index,((RefreshEvent) event).getOrder());
                    listAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
