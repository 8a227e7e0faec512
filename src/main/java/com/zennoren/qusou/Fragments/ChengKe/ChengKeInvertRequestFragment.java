/*
 * Shows one tab of a passenger's orders as a paged pull list. The tab number arrives in the
 * fragment arguments, is read in onAttach, and is passed to both the adapter and the order
 * request. The base list fragment calls loadOnWeb with a page and limit, and loadOrders turns
 * these into an authenticated getOrder call whose results are appended to the orders list that the
 * adapter also holds. EventBus refresh events then either reload the whole list or patch that same
 * list in place by order id, notifying the adapter after each in-place change.
 */
package com.zennoren.qusou.Fragments.ChengKe;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.squareup.okhttp.ResponseBody;
import com.zennoren.qusou.Adapter.ChengKe.ChengKeInvertRequestAdapter;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.OrderService;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;
import com.zennoren.tuolsframework.Utils.AlertUtil;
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
public class ChengKeInvertRequestFragment extends TabListBaseFragment {

    /**
     * Holds the most recently created fragment until it is destroyed. getInstance overwrites it on every call.
     */
    private static ChengKeInvertRequestFragment instance;
    /**
     * Cleared after any successful load and set back in onDestroy; while false, a matching
     * PASSENGERS event only removes the sticky event and does not reload.
     */
    boolean needRefresh = true;


    /**
     * 标签号
     */
    private int tabType=1;

    /**
     * 创建一个新的fragment
     * @param tab 标签号
     * @return fragment实例
     */
    public static ChengKeInvertRequestFragment getInstance(int tab) {

            // Builds a new fragment on every call, with no null check. The tab number travels in
            // the arguments bundle so that onAttach can read it back, including when Android
            // recreates the fragment from its arguments.
            instance = new ChengKeInvertRequestFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("tab", tab);
            instance.setArguments(bundle);

        return instance;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Without arguments the tab falls back to 1, the same as the field's initial value.
        tabType=getArguments() != null ? getArguments().getInt("tab") : 1;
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
        // Called before super.onActivityCreated, so the page size of 10 is already set when the
        // base class's own onActivityCreated runs.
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
    private ChengKeInvertRequestAdapter listAdapter;

    @Override
    public MyAbsAdapter getAdapter() {
        // A new adapter is created on each call, bound to the same orders list and the tab number.
        // It is kept in listAdapter so the event handlers can notify it and onDestroy can close
        // its comment dialog.
        listAdapter = new ChengKeInvertRequestAdapter(getActivity(), getListData(),tabType);
        return listAdapter;
    }

    /**
     * The adapter holds this list by reference. Responses are appended to it, and the event
     * handlers edit it in place and then call notifyDataSetChanged.
     */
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
        // The role is always passenger; page and per_page carry the base fragment's paging values
        // as strings, e.g. page 2 and size 10 give page=2 and per_page=10.
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("passenger_or_driver", "passenger"); //passenger还是driver
        queryMap.put("page", String.valueOf(page));
        queryMap.put("per_page", String.valueOf(size));
        // The stored token is decrypted with the app's Blowfish instance before it is sent, and
        // tabType is passed as the list type, so each tab requests its own order list.
        Call<List<Order>> call = orderService.getOrder(AppConfig.getBlowfish().decrypt(user.getToken()), tabType, queryMap);
        call.enqueue(new MyCallback<List<Order>>(getActivity()){
            @Override
            public void onSuccess(Response<List<Order>> response) {
                needRefresh=false;
                // A null or empty body steps the page counter back by one (e.g. 3 back to 2), so
                // the next load asks for the same page again. updateComplete is still called.
                if(response.body()==null||response.body().size()<=0){
                    setPage(getPage()-1);
                    updateComplete();
                    return;
                }
                // Results are appended rather than replacing the list, so rows from earlier pages
                // stay in place.
                orders.addAll(response.body());
                updateComplete();
            }

            @Override
            public void onFailed(int code, ResponseBody errors, Throwable failedResult) {
                super.onFailed(code, errors, failedResult);
                // A failed request also rolls the page counter back, so the failed page is
                // requested again next time.
                setPage(getPage()-1);
                updateComplete();
            }
        });
    }



/*============================事件处理================================*/

    @Override
    public void onDestroy() {
        super.onDestroy();
        needRefresh = true;
        // Only clears the static reference if it still points to this object, because a later
        // getInstance call may already have replaced it with a newer fragment.
        if (instance == this) {
            instance = null;
        }
        AlertUtil.closeDialog(listAdapter.getCommentDialog());
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event instanceof RefreshEvent) {
            RefreshEvent refreshEvent = (RefreshEvent) event;

            //乘客有新的单子
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.PASSENGERS &&
                    refreshEvent.getPosition() == tabType-1) {

                // Reached only when the event's zero-based position equals tabType-1, so tab 1
                // answers position 0. The sticky event is removed whether or not a reload happens.
                if (needRefresh) {
                    refreshData();
                }
                EventBus.getDefault().removeStickyEvent(refreshEvent); //清除事件
            }

            //刷新订单
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.ORDERS_REFRESH){
                // After a comment is finished, setIsFirst(true) is called before refreshData,
                // which reloads the list instead of patching one row.
                if(refreshEvent.isComment()){
                    //评论结束
                    setIsFirst(true);
                    refreshData();
                    EventBus.getDefault().removeStickyEvent(refreshEvent); //清除事件
                }else{
                    Order order = refreshEvent.getOrder();
                    // Orders are matched by id with ==. The sticky event is removed only when a
                    // match is found, so an event for an order that is not in this list stays
                    // sticky.
                    int pos = -1;
                    for (int i = 0; i < orders.size(); i++) {
                        if (orders.get(i).getId() == order.getId()) {
                            pos = i;
                            EventBus.getDefault().removeStickyEvent(refreshEvent); //清除事件
                            break;
                        }
                    }
                    if(pos != -1){
                        // Removing and then inserting at the same index swaps in the event's order
                        // without changing its position in the list.
                        orders.remove(pos);
                        orders.add(pos,order);
                        listAdapter.notifyDataSetChanged();
                    }
                }

            }
            //司机取消订单
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.ORDER_DRIVER_CANCEL) {
                // A driver cancellation drops the matched row entirely instead of replacing it.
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
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.ORDER_DRIVER_UPDATE) {
                int pos = -1;
                for (int i = 0; i < orders.size(); i++) {
                    // The row is matched on the old order's id and replaced by the new order at
                    // the same index.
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
                // Replaces the row the same way as ORDERS_REFRESH, but this branch does not call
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
