/*
 * Shows a paged list of the driver's orders that the server returns for status 4, and keeps that
 * list in step with RefreshEvent broadcasts. The base list fragment calls loadOnWeb with an offset
 * and limit, and loadOrders turns them into an OrderService call whose results are appended to
 * orders. The adapter reads that same list through getListData. Events received on the main thread
 * then remove or replace entries in place and notify the adapter. The firstLoad flag lets a
 * DRIVERS event for tab position 1 start a refresh only while no page has loaded successfully.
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
import java.util.Map;

import retrofit.Call;
import retrofit.Response;

public class DirverDingqiFragment extends TabListBaseFragment {

    /**
     * Created lazily and kept for every later getInstance call, so the same orders list and
     * firstLoad flag are reused whenever the fragment is shown again.
     */
    private static DirverDingqiFragment instance;
    private Zennoren client;
    private OrderService orderService;
    /**
     * Shared between the adapter (through getListData), the network callbacks, which append pages,
     * and the event handlers, which remove or replace entries by id.
     */
    List<Order> orders = new ArrayList<>();
    private ShengQingAdapter listAdapter;
    /**
     * Stays true until a request succeeds, and onDestroy sets it back to true.
     */
    boolean firstLoad = true;

    public static DirverDingqiFragment getInstance() {
        if (instance == null) {
            instance = new DirverDingqiFragment();
        }
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client is rebuilt on every onCreate with the app's base API URL and the current
        // activity, and orderService, derived from it, is what loadOrders calls.
        client = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(getActivity()).setHasTry(true).build();
        orderService = client.createApi(OrderService.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Page size of 10 for the list.
        setLimit(10);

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
        // The adapter wraps the same orders list rather than a copy, so the event handlers below
        // only need notifyDataSetChanged after editing it.
        listAdapter = new ShengQingAdapter(getActivity(), getListData(), 4);
        return listAdapter;
    }

    /**
     * Builds string form fields from the paging values, for example offset 2 and limit 10 become
     * page "2" and per_page "10", then requests driver orders asynchronously.
     */
    private void loadOrders(final int offset, final int limit) {
        User user = UserDbService.getInstance(getActivity()).getLoginUser();
        if (user == null) { updateComplete(); return; } // logged out: the tabs stay empty
        Map<String, String> body = new HashMap<String, String>();
        body.put("passenger_or_driver", "driver");
        body.put("page", String.valueOf(offset));
        body.put("per_page", String.valueOf(limit));

        // The stored token is decrypted with the app's Blowfish helper before being sent, and 4 is
        // passed as the status argument.
        Call<List<Order>> call = orderService.getOrder(AppConfig.getBlowfish().decrypt(user.getToken()), 4, body);

        call.enqueue(new MyCallback<List<Order>>(getActivity()) {
            @Override
            public void onSuccess(Response<List<Order>> response) {
                // Cleared only on success, so a failed first request leaves it true and a later
                // DRIVERS event can try again.
                firstLoad = false;
                if (response.body() != null && response.body().size() > 0) {
                    orders.addAll(response.body());
                    updateComplete();
                } else {
                    // An empty or missing page rolls the page number back by one before
                    // completing, the same as a failure does.
                    setPage(getPage() - 1);
                    updateComplete();
                }
            }

            @Override
            public void onFailed(int errorCode, ResponseBody errorBody, Throwable errorThrowable) {
                super.onFailed(errorCode, errorBody, errorThrowable);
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
        // Resetting it here makes the next DRIVERS event for this tab reload after the fragment is
        // recreated.
        firstLoad = true;
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);

        if (!(event instanceof RefreshEvent)) {
            return;
        }

        RefreshEvent refreshEvent = (RefreshEvent) event;
        if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.DRIVERS) {
            // Only position 1 is handled here. The sticky event is removed even when no refresh
            // runs, so it is consumed once.
            if (refreshEvent.getPosition() == 1) {
                if (firstLoad) {
                    refreshData();
                }
                EventBus.getDefault().removeStickyEvent(refreshEvent);
            }
        }
        if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.LINE_DRIVER_CANCEL) {
            // Finds the first order whose id equals the event's line id. The sticky event is
            // removed only on a match, so an unmatched event stays sticky for subscribers that
            // register later.
            int mark = -1;
            Long lineId = refreshEvent.getLineId();
            for (int i = 0; i < orders.size(); i++) {
                Order order = orders.get(i);
                if (order.getId() == lineId) {
                    mark = i;
                    EventBus.getDefault().removeStickyEvent(refreshEvent);
                    break;
                }
            }

            if (mark != -1) {
                // Example: with ids [5, 8, 9] and an event for 8, mark becomes 1 and the list
                // becomes [5, 9].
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

            // The new order is put back at the old index, so the row keeps its place in the list.
            if (mark != -1) {
                orders.remove(mark);
                orders.add(mark, refreshEvent.getNewOrder());
                listAdapter.notifyDataSetChanged();
            }
        }

        // Replaces the matching order with the event's order without removing the sticky event,
        // then returns.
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
