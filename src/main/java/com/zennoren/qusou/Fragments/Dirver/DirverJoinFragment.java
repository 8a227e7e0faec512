/*
 * Shows a paged list of the logged-in driver's orders, fetched through OrderService.getOrder with
 * 2 as the type argument, and keeps that list in step with RefreshEvent messages. The tab list
 * base class asks for each page through loadOnWeb, which calls loadOrders. Results are appended to
 * the orders list that getListData hands to the adapter, and updateComplete ends each load. The
 * firstLoad flag is cleared by the first successful response and reset in onDestroy; it decides
 * whether a DRIVERS event for position 0 starts a refresh. Cancel and update events edit orders in
 * place and redraw through listAdapter.
 */
package com.zennoren.qusou.Fragments.Dirver;

import android.os.Bundle;
import android.view.View;

import com.squareup.okhttp.ResponseBody;
import com.zennoren.qusou.Adapter.Driver.ShengQingAdapter;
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
 * One instance is shared through getInstance, so its orders list and firstLoad flag live as long
 * as that instance does.
 */
public class DirverJoinFragment extends TabListBaseFragment {

    /**
     * Backing list for the adapter: page results are appended to it, and the event handlers remove
     * or replace entries at the matching index.
     */
    List<Order> orders = new ArrayList<>();
    private ShengQingAdapter listAdapter;
    private Zennoren apiClient;
    private OrderService orderService;

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static DirverJoinFragment instance;
    public static DirverJoinFragment getInstance(){
        if(instance == null){
            instance = new DirverJoinFragment();
        }
        return  instance;
    }

    /**
     * Stays true until a page request succeeds; while it is true, a DRIVERS event for position 0
     * calls refreshData.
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

        // Built in each onCreate; the order service created from it sends every page request.
        apiClient = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(getActivity()).setHasTry(true).build();
        orderService = apiClient.createApi(OrderService.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        //设置每页加载多少
        setLimit(10);
        // setLimit runs before this call, so the page size of 10 is already set when the base
        // class's onActivityCreated runs.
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

        // The adapter wraps the same orders list that getListData returns, so edits to orders show
        // once notifyDataSetChanged is called.
        listAdapter = new ShengQingAdapter(getActivity(), getListData(),2);
        return listAdapter;
    }

    /**
     * Requests one page of driver orders; page and per_page come from the base class, with
     * per_page 10 as set in onActivityCreated.
     */
    private void loadOrders(int page,int limit){
        final User user = UserDbService.getInstance(getActivity()).getLoginUser();
        if (user == null) { updateComplete(); return; } // logged out: the tabs stay empty
        HashMap<String,String> params = new HashMap<>();
        params.put("passenger_or_driver","driver");
        params.put("page",String.valueOf(page));
        params.put("per_page",String.valueOf(limit));
        // The stored token is decrypted with the app's Blowfish helper before it is sent; the
        // answer arrives in the MyCallback methods below.
        orderService.getOrder(AppConfig.getBlowfish().decrypt(user.getToken()),2,params).enqueue(new MyCallback<List<Order>>(getActivity()){
            @Override
            public void onSuccess(Response<List<Order>> response) {
                firstLoad = false;
                // A non-empty page is appended. A null or empty body steps the page counter back
                // by one: if page 3 comes back empty, the counter returns to 2 and the next load
                // asks for page 3 again.
                if(response.body() != null && response.body().size() > 0){
                    orders.addAll(response.body());
                    updateComplete();
                }
                else{
                    // 加载了空数据也要更新完成
                    setPage(getPage() -1);
                    updateComplete();
                }
            }

            @Override
            public void onFailed(int errorCode, ResponseBody errorBody, Throwable t) {
                super.onFailed(errorCode, errorBody, t);
                // 失败也要加完成
                setPage(getPage() -1);
                // As with an empty page, a failure rolls the page back, and the base class is
                // still told that the load has ended.
                updateComplete();
            }
        });
    }

    @Override
    public List getListData() {

        return orders;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Resetting the flag lets the next DRIVERS event for position 0 trigger a refresh again
        // after the fragment is destroyed.
        this.firstLoad = true;
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if(event instanceof RefreshEvent){
            if(((RefreshEvent) event).getRefreshType() == RefreshEvent.RefreshType.DRIVERS){
                if(((RefreshEvent) event).getPosition() == 0){
                    // Only a fragment that has not loaded yet refreshes; either way the sticky
                    // event is removed, so later EventBus registrations do not receive it again.
                    if(this.firstLoad){
                        refreshData();
                    }
                    EventBus.getDefault().removeStickyEvent((RefreshEvent) event);
                }
            }
            //来自线路撤销
            if(((RefreshEvent) event).getRefreshType() == RefreshEvent.RefreshType.LINE_DRIVER_CANCEL){
                int index = -1;
                for(int i=0;i<orders.size();i++){
                    // A line cancellation matches the order whose id equals the event's line id;
                    // only the first match is handled, and the sticky event is removed only when a
                    // match is found.
                    if(orders.get(i).getId() == ((RefreshEvent) event).getLineId()){
                        index = i;
                        EventBus.getDefault().removeStickyEvent((RefreshEvent) event);
                        break;
                    }
                }
                // With no match, index stays -1 and the list is left unchanged.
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
                    // The new order goes into the old one's slot, so the list keeps its order.
                    orders.add(index,((RefreshEvent) event).getNewOrder());
                    listAdapter.notifyDataSetChanged();
                }
            }

            // 更新列表中的项目
            if(((RefreshEvent) event).getRefreshType() == RefreshEvent.RefreshType.UPDATE_LINE_REFRESH){
                // The match replaces the entry with the event's order; unlike the other cases, a
                // match here leaves the sticky event in place.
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
