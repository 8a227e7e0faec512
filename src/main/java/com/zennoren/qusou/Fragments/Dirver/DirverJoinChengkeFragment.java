/*
 * Lists the orders attached to one line, paging them from OrderService.getLineOrder, and shows an
 * empty view when a page is empty or the request fails. getInstance creates a new fragment each
 * time and puts the line id in its arguments, and onAttach reads it back into lineId for every
 * request. The list base class drives paging through loadOnWeb, each page is appended to orders,
 * and ShengQingOrderAdapter shows that list. RefreshEvent broadcasts either reload the list or
 * remove and replace single orders by id.
 */
package com.zennoren.qusou.Fragments.Dirver;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.squareup.okhttp.ResponseBody;
import com.zennoren.qusou.Adapter.Driver.ShengQingOrderAdapter;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.OrderService;
import com.zennoren.qusou.Views.EmptyView;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.fragment.ListBaseFragment;
import com.zennoren.tuolsframework.myAdapter.MyAbsAdapter;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;

public class DirverJoinChengkeFragment extends ListBaseFragment {

    /**
     * Each getInstance call overwrites this with a new fragment, unlike the tab fragments that
     * reuse one instance.
     */
    private static DirverJoinChengkeFragment instance;
    private Zennoren client;
    private OrderService orderService;

    List<Order> orders = new ArrayList<>();
    /**
     * Created in onCreate and registered as the list's empty view. It is made visible after an
     * empty page or a failed request.
     */
    EmptyView emptyView2;
    private ShengQingOrderAdapter listAdapter;
    boolean firstLoad = true;

    /**
     * Read from the arguments in onAttach, and -1 when no arguments were set.
     */
    private Long lineId;

    /**
     * The line id goes into the fragment's arguments Bundle under "lineId" instead of a field, so
     * onAttach can recover it from there.
     */
    public static DirverJoinChengkeFragment getInstance(Long item) {
        instance = new DirverJoinChengkeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("lineId", item);
        instance.setArguments(bundle);

        return instance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // getLong returns the stored value. The -1 fallback applies only when the arguments Bundle
        // itself is null.
        lineId = getArguments() != null ? getArguments().getLong("lineId") : -1L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new client is built per onCreate with the base API URL and the activity, and
        // loadOrders calls the OrderService made from it.
        client = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(getActivity()).setHasTry(true).build();
        orderService = client.createApi(OrderService.class);

        emptyView2 = new EmptyView(getActivity());
        // Sets the text shown by the empty view, which stays hidden until visiableView is called.
        emptyView2.setText("您还未有新的订单");
        setEmptyView(emptyView2);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Sets a page size of 10 before the base class's onActivityCreated.
        setLimit(10);
        super.onActivityCreated(savedInstanceState);

        setListViewHeight(getResources().getDimensionPixelOffset(R.dimen.vw440));
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    protected String getUmengTag() {
        return null;
    }

    @Override
    public void onWebLoading(List list, Object tag) {

    }

    @Override
    public void loadOnWeb(int offset, int limit) {
        loadOrders(offset, limit);
    }

    @Override
    public MyAbsAdapter getAdapter() {
        // Wraps the same orders list, so event edits show after notifyDataSetChanged.
        listAdapter = new ShengQingOrderAdapter(getActivity(), getListData());
        return listAdapter;
    }

    /**
     * Unlike the tab lists, the paging values go as integers in an Integer map, for example page 2
     * and per_page 10, together with this fragment's lineId.
     */
    private void loadOrders(final int offset, final int limit) {
        User user = UserDbService.getInstance(getActivity()).getLoginUser();
        Map<String, Integer> body = new HashMap<String, Integer>();
        body.put("page", offset);
        body.put("per_page", limit);
        // Uses the decrypted login token and requests only orders for lineId.
        Call<List<Order>> call = orderService.getLineOrder(AppConfig.getBlowfish().decrypt(user.getToken()), lineId, body);
        call.enqueue(new MyCallback<List<Order>>(getActivity()) {
            @Override
            public void onSuccess(Response<List<Order>> response) {
                // Any successful response clears the flag, even an empty one.
                firstLoad = false;
                if (response.body() != null && response.body().size() > 0) {
                    orders.addAll(response.body());
                    updateComplete();
                } else {
                    // An empty or null page shows the empty view and rolls the page number back by
                    // one before completing.
                    emptyView2.visiableView();
                    setPage(getPage() - 1);
                    updateComplete();
                }
            }

            @Override
            public void onFailed(int errorCode, ResponseBody errorBody, Throwable errorThrowable) {
                super.onFailed(errorCode, errorBody, errorThrowable);
                // Failures also show the empty view and step the page back, after the base
                // callback has handled the error.
                emptyView2.visiableView();
                setPage(getPage() - 1);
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
        // Reset to true, and the adapter's comment dialog is closed next.
        firstLoad = true;

        AlertUtil.closeDialog(listAdapter.getCommentDialog());
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);

        if (!(event instanceof RefreshEvent)) {
            return;
        }

        RefreshEvent refreshEvent = (RefreshEvent) event;
        if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.DRIVERS) {
            // Only position 1 is handled. The sticky event is removed even when firstLoad is
            // already false.
            if (refreshEvent.getPosition() == 1) {
                if (firstLoad) {
                    refreshData();
                }
                EventBus.getDefault().removeStickyEvent(refreshEvent);
            }
        }

        if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.ORDERS_REFRESH) {
            // Comment events reload everything through refreshData, with no setIsFirst call as in
            // the invite tab. Other events replace the matching order in place.
            if (refreshEvent.isComment()) {  //评论
                refreshData();
                EventBus.getDefault().removeStickyEvent(refreshEvent);
            } else {
                int mark = -1;
                Order o = refreshEvent.getOrder();
                for (int i = 0; i < orders.size(); i++) {
                    Order order = orders.get(i);
                    // The sticky event is removed only when an order with the same id is found,
                    // otherwise it stays sticky.
                    if (order.getId() == o.getId()) {
                        mark = i;
                        EventBus.getDefault().removeStickyEvent(refreshEvent);
                        break;
                    }
                }
                if (mark != -1) {
                    orders.remove(mark);
                    orders.add(mark, o);
                    listAdapter.notifyDataSetChanged();
                }
            }
        }

        if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.LINE_DRIVER_CANCEL) {
            int mark = -1;
            Long lineId = refreshEvent.getLineId();
            for (int i = 0; i < orders.size(); i++) {
                Order order = orders.get(i);
                // The event's line id is compared with order ids, and the first match is dropped
                // from the list.
                if (order.getId() == lineId) {
                    mark = i;
                    EventBus.getDefault().removeStickyEvent(refreshEvent);
                    break;
                }
            }
            if (mark != -1) {
                orders.remove(mark);
                listAdapter.notifyDataSetChanged();
            }
        }

        if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.ORDER_DRIVER_CANCEL) {
            int mark = -1;
            Order o = refreshEvent.getOrder();
            for (int i = 0; i < orders.size(); i++) {
                Order order = orders.get(i);
                // Example: with ids [4, 6, 9] and a cancel event for 9, mark becomes 2 and the
                // list becomes [4, 6].
                if (order.getId() == o.getId()) {
                    mark = i;
                    EventBus.getDefault().removeStickyEvent(refreshEvent);
                    break;
                }
            }
            if (mark != -1) {
                orders.remove(mark);
                listAdapter.notifyDataSetChanged();
            }
        }

        if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.ORDER_DRIVER_UPDATE) {
            int mark = -1;
            Order oldOrder = refreshEvent.getOldOrder();
            for (int i = 0; i < orders.size(); i++) {
                Order order = orders.get(i);
                if (order.getId() == oldOrder.getId()) {
                    mark = i;
                    EventBus.getDefault().removeStickyEvent(refreshEvent);
                    break;
                }
            }
            // Removes the old order and inserts the new one at its index, keeping the row order.
            if (mark != -1) {
                orders.remove(mark);
                orders.add(mark, refreshEvent.getNewOrder());
                listAdapter.notifyDataSetChanged();
            }
        }

        // Replaces the order with the same id as the event's order, keeps the sticky event, and
        // returns.
        if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.UPDATE_LINE_REFRESH) {
            int mark = -1;
            for (int i = 0; i < orders.size(); i++) {
                Order o = orders.get(i);
                if (o.getId() == refreshEvent.getOrder().getId()) {
                    mark = i;
                    break;
                }
            }
            if (mark != -1) {
                orders.remove(mark);
                orders.add(mark, refreshEvent.getOrder());
                listAdapter.notifyDataSetChanged();
            }
            return;
        }
    }

}
