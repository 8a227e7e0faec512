/*
 * Lists orders the server returns for status 3 in a paged driver tab, and applies RefreshEvent
 * changes to that list. Paging runs through loadOnWeb into loadOrders, which appends each
 * non-empty page to orders. The YaoQingAdapter renders orders directly. Event handling refreshes
 * the whole list for tab position 2 or for comment events, and otherwise removes or swaps single
 * orders by id before calling notifyDataSetChanged. onDestroy resets firstLoad and closes the
 * adapter's comment dialog.
 */
package com.zennoren.qusou.Fragments.Dirver;

import android.os.Bundle;
import android.view.View;

import com.squareup.okhttp.ResponseBody;
import com.zennoren.qusou.Adapter.Driver.YaoQingAdapter;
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
import java.util.Map;

import retrofit.Call;
import retrofit.Response;

public class DirverInvertFragment extends TabListBaseFragment {

    /**
     * One lazily created instance is shared by all getInstance callers, so orders and firstLoad
     * persist across views of this tab.
     */
    private static DirverInvertFragment instance;
    private Zennoren client;
    private OrderService orderService;
    /**
     * The one list that the adapter, the load callbacks and the event handlers all read and
     * change.
     */
    List<Order> orders = new ArrayList<>();
    private YaoQingAdapter listAdapter;
    /**
     * True until a page request succeeds, and reset in onDestroy. While it is true, a DRIVERS
     * event for position 2 triggers refreshData.
     */
    boolean firstLoad = true;

    public static DirverInvertFragment getInstance() {
        if (instance == null) {
            instance = new DirverInvertFragment();
        }
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate builds a fresh client from the base API URL and the activity, and
        // loadOrders uses the OrderService created from it.
        client = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(getActivity()).setHasTry(true).build();
        orderService = client.createApi(OrderService.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // A page size of 10 is set here before the base class's onActivityCreated runs.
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
        // Built over the same orders list returned by getListData, so edits to orders show after
        // notifyDataSetChanged.
        listAdapter = new YaoQingAdapter(getActivity(), getListData());
        return listAdapter;
    }

    @Override
    public List getListData() {
        return orders;
    }

    /**
     * Sends the paging values as strings, for example offset 1 and limit 10 give page "1" and
     * per_page "10", together with passenger_or_driver "driver".
     */
    private void loadOrders(final int offset, final int limit) {
        User user = UserDbService.getInstance(getActivity()).getLoginUser();
        if (user == null) { updateComplete(); return; } // logged out: the tabs stay empty
        Map<String, String> body = new HashMap<String, String>();
        body.put("passenger_or_driver", "driver");
        body.put("page", String.valueOf(offset));
        body.put("per_page", String.valueOf(limit));
        int status = 3;
        // Status 3 and the decrypted login token go with the request, and the call runs
        // asynchronously through MyCallback.
        Call<List<Order>> call = orderService.getOrder(AppConfig.getBlowfish().decrypt(user.getToken()), status, body);
        call.enqueue(new MyCallback<List<Order>>(getActivity()) {
            @Override
            public void onSuccess(Response<List<Order>> response) {
                // Only a successful response clears the flag, so after a failed first load the
                // next DRIVERS event still reloads.
                firstLoad = false;
                if (response.body() != null && response.body().size() > 0) {
                    orders.addAll(response.body());
                    updateComplete();
                } else {
                    // When the page comes back empty or null, the page number goes back one, so
                    // the page count matches the pages actually loaded.
                    setPage(getPage() - 1);
                    updateComplete();
                }
            }

            @Override
            public void onFailed(int errorCode, ResponseBody errorBody, Throwable errorThrowable) {
                super.onFailed(errorCode, errorBody, errorThrowable);
                // After the base callback has handled the error, the page is stepped back and
                // loading completes the same way as for an empty result.
                setPage(getPage() - 1);
                updateComplete();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        firstLoad = true;

        // Closes the comment dialog held by the adapter, in addition to resetting firstLoad.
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
            // Handles only position 2, and the sticky event is removed whether or not a refresh
            // runs.
            if (refreshEvent.getPosition() == 2) {
                if (firstLoad) {
                    refreshData();
                }
                EventBus.getDefault().removeStickyEvent(refreshEvent);
            }
        }

        if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.ORDERS_REFRESH) {
            // Comment events reload the whole list, with setIsFirst(true) called first. Other
            // ORDERS_REFRESH events replace only the matching order.
            if (refreshEvent.isComment()) {  //评论
                setIsFirst(true);
                refreshData();
                EventBus.getDefault().removeStickyEvent(refreshEvent);
            } else {
                int mark = -1;
                Order o = refreshEvent.getOrder();
                for (int i = 0; i < orders.size(); i++) {
                    Order order = orders.get(i);
                    // Matches on id. The sticky event is removed only when a match is found, and
                    // an unmatched event stays sticky.
                    if (order.getId() == o.getId()) {
                        mark = i;
                        EventBus.getDefault().removeStickyEvent(refreshEvent);
                        break;
                    }
                }
                if (mark != -1) {
                    orders.remove(mark);
                    // The order from the event takes the old entry's index, so the row's position
                    // does not change.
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
                // The event's line id is compared with each order's id, and only the first match
                // is removed.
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
                if (order.getId() == o.getId()) {
                    mark = i;
                    EventBus.getDefault().removeStickyEvent(refreshEvent);
                    break;
                }
            }
            if (mark != -1) {
                // Example: with ids [3, 7] and a cancel event for 3, the list becomes [7] and the
                // adapter is notified.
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
            // An update removes the old order and inserts the new one at the same index.
            if (mark != -1) {
                orders.remove(mark);
                orders.add(mark, refreshEvent.getNewOrder());
                listAdapter.notifyDataSetChanged();
            }
        }

        // Swaps in the event's order by id, leaves the sticky event in place, and returns.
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
