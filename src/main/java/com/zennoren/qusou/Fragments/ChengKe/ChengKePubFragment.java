/*
 * Shows the passenger's orders for one fixed list type (2) as a paged pull list, and getInstance
 * keeps returning a single static fragment. The base list fragment requests pages through
 * loadOnWeb, and loadOrders sends an authenticated getOrder call whose results are appended to the
 * orders list that the adapter also holds. EventBus refresh events either trigger a reload
 * (PASSENGERS at position 1, and only while needRefresh is true) or patch that list in place by
 * id, notifying the adapter after each change.
 */
package com.zennoren.qusou.Fragments.ChengKe;

import android.os.Bundle;
import android.view.View;

import com.squareup.okhttp.ResponseBody;
import com.zennoren.qusou.Adapter.ChengKe.ChengKePubAdapter;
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

import retrofit.Call;
import retrofit.Response;

/**
 * 拼车列表Fragment
 */
public class ChengKePubFragment extends TabListBaseFragment {

    /**
     * getInstance creates this object once and nothing in this class resets it, so the same
     * fragment object is returned on every later call.
     */
    private static ChengKePubFragment instance;
    /**
     * Cleared after any successful load and set back in onDestroy; while false, a PASSENGERS event
     * at position 1 only removes the sticky event.
     */
    boolean needRefresh = true;

    /**
     * 得到一个固定的fragment
     * @return fragment实例
     */
    public static ChengKePubFragment getInstance() {
        // Lazily created with no arguments bundle, since the list type is fixed in loadOrders.
        if (instance == null) {
            instance = new ChengKePubFragment();
        }
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiClient = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(getActivity())
                .setHasTry(true)
                .build();
        orderService = apiClient.createApi(OrderService.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Set before super.onActivityCreated so the page size of 10 is in place when the base
        // class's own onActivityCreated runs.
        setLimit(10);
        super.onActivityCreated(savedInstanceState);
        setListViewHeight(getResources().getDimensionPixelOffset(R.dimen.pull_list_height));
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    protected String getUmengTag() {
        return null;
    }

    @Override
    public void onWebLoading(List datas, Object lastTime) {

    }

    @Override
    public void loadOnWeb(int page, int limit) {
        loadOrders(page, limit);
    }

    /**
     * 拼车适配器
     */
    private ChengKePubAdapter listAdapter;

    @Override
    public MyAbsAdapter getAdapter() {
        // The adapter shares the orders list by reference and is kept in listAdapter so the event
        // handlers can notify it.
        listAdapter = new ChengKePubAdapter(getActivity(), getListData());
        return listAdapter;
    }

    List<Order> orders = new ArrayList<>();

    @Override
    public List getListData() {
        return orders;
    }

    private Zennoren apiClient;

    private OrderService orderService;

    /*============================加载网络数据================================*/

    private void loadOrders(int page, int size) {
        User user = UserDbService.getInstance(getActivity()).getLoginUser();
        if (user == null) { updateComplete(); return; } // logged out: the tabs stay empty
        // The role is always passenger; page and per_page come from the base fragment, e.g. page 1
        // and size 10 give page=1 and per_page=10.
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("passenger_or_driver", "passenger"); //passenger还是driver
        queryMap.put("page", String.valueOf(page));
        queryMap.put("per_page", String.valueOf(size));
        // The decrypted token authenticates the request, and the list type is the constant 2
        // instead of a tab argument.
        Call<List<Order>> call = orderService.getOrder(AppConfig.getBlowfish().decrypt(user.getToken()), 2, queryMap);
        call.enqueue(new MyCallback<List<Order>>(getActivity()){
            @Override
            public void onSuccess(Response<List<Order>> response) {
                needRefresh=false;
                // A null or empty body steps the page counter back by one (e.g. 4 back to 3), so
                // the next load requests the same page again. updateComplete is still called.
                if(response.body()==null||response.body().size()<=0){
                    setPage(getPage()-1);
                    updateComplete();
                    return;
                }
                // Appends rather than replaces, so rows from earlier pages remain in the list.
                orders.addAll(response.body());
                updateComplete();
            }

            @Override
            public void onFailed(int code, ResponseBody errors, Throwable failedResult) {
                super.onFailed(code, errors, failedResult);
                // Failure also rolls the page back, so the same page is retried on the next load.
                setPage(getPage()-1);
                updateComplete();
            }
        });
    }



/*============================事件处理================================*/

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only needRefresh is reset here. Because getInstance keeps returning this object, a
        // reused instance reloads on the next PASSENGERS event at position 1.
        needRefresh = true;
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event instanceof RefreshEvent) {
            RefreshEvent refreshEvent = (RefreshEvent) event;

            //乘客有新的单子
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.PASSENGERS &&
                    refreshEvent.getPosition() == 1) {

                // This fragment always answers position 1, unlike the tabbed fragment, which
                // compares against its own tab.
                if (needRefresh) {
                    refreshData();
                }
                EventBus.getDefault().removeStickyEvent(refreshEvent); //清除事件
            }
            //有线路取消订单
            if(refreshEvent.getRefreshType() == RefreshEvent.RefreshType.LINE_PASSENGER_CANCEL){
                int pos = -1;
                // Each order's id is compared with the cancelled line's id. The sticky event is
                // removed only on a match, and the matched row is then dropped.
                for (int i = 0; i < orders.size(); i++) {
                    if (orders.get(i).getId() == refreshEvent.getLine().getId()) {
                        pos = i;
                        EventBus.getDefault().removeStickyEvent(refreshEvent); //清除事件
                        break;
                    }
                }
                if(pos != -1){
                    orders.remove(pos);
                    listAdapter.notifyDataSetChanged();
                }
            }
            //乘客取消订单
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.ORDER_PASSENGER_CANCEL) {
                // A passenger cancellation removes the matched order, and the sticky event stays
                // if no order matches.
                int pos = -1;
                for (int i = 0; i < orders.size(); i++) {
                    if (orders.get(i).getId() == refreshEvent.getOrder().getId()) {
                        pos = i;
                        EventBus.getDefault().removeStickyEvent(refreshEvent); //清除事件
                        break;
                    }
                }
                if(pos != -1){
                    orders.remove(pos);
                    listAdapter.notifyDataSetChanged();
                }
            }
            //修改订单
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.ORDER_PASSENGER_UPDATE) {
                int pos = -1;
                for (int i = 0; i < orders.size(); i++) {
                    // Matches on the old order's id and inserts the new order at the same index,
                    // so the list order is kept.
                    if (orders.get(i).getId() == refreshEvent.getOldOrder().getId()) {
                        pos = i;
                        EventBus.getDefault().removeStickyEvent(refreshEvent); //清除事件
                        break;
                    }
                }
                if(pos != -1){
                    orders.remove(pos);
                    orders.add(pos,refreshEvent.getNewOrder());
                    listAdapter.notifyDataSetChanged();
                }
            }

            //更新线路信息
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.UPDATE_LINE_REFRESH) {
                // Replaces the matched row in place, and this branch does not call
                // removeStickyEvent.
                Order order = refreshEvent.getOrder();
                int pos = -1;
                for (int i = 0; i < orders.size(); i++) {
                    if (orders.get(i).getId() == order.getId()) {
                        pos = i;
                        break;
                    }
                }
                if(pos != -1){
                    orders.remove(pos);
                    orders.add(pos,order);
                    listAdapter.notifyDataSetChanged();
                }
            }
        }
    }

}
