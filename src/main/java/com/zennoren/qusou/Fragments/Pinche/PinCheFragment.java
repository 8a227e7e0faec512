/*
 * Shows a paged list of Line items in a list fragment whose base class drives the paging. The base
 * calls loadOnWeb with a page number and limit. loadLines then sends the device location, page,
 * page size and an optional type filter to LineService, appends any returned lines to lineList,
 * and signals updateComplete or updateNoComplete. The adapter is built on that same list, so event
 * handlers that remove or replace entries only need notifyDataSetChanged afterward. The type
 * filter arrives through fragment arguments and can be changed later through refreshData(String).
 */
package com.zennoren.qusou.Fragments.Pinche;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.squareup.okhttp.ResponseBody;
import com.zennoren.qusou.Adapter.Pinche.PinCheAdapter;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.Line;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.LineService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.fragment.ListBaseFragment;
import com.zennoren.tuolsframework.myAdapter.MyAbsAdapter;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;

import de.greenrobot.event.EventBus;

import retrofit.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PinCheFragment extends ListBaseFragment {
    /**
     * Backing list, shared by reference with the adapter through getListData. loadLines appends to
     * it, and the event handler removes or replaces entries in place.
     */
    List<Line> lineList = new ArrayList();
    /**
     * Overwritten by every getInstance call, so it refers only to the most recently created
     * fragment.
     */
    private static PinCheFragment instance;
    private Zennoren zennorenClient;
    private LineService lineService;
    /**
     * Value for the passenger_or_driver query parameter. When it is null or empty, the parameter
     * is left out of the request.
     */
    private String type;
    private PinCheAdapter adapter15;

    /**
     * Stores the type in the arguments bundle rather than in a field, so onAttach can read it back
     * when the fragment is attached.
     */
    public static PinCheFragment getInstance(String type) {
        instance = new PinCheFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle arguments = getArguments();
        // Without arguments the filter falls back to an empty string, which loadLines treats as no
        // filter.
        type = arguments != null ? arguments.getString("type") : "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The client and service are created in onCreate, before any loading, because loadLines
        // calls lineService directly.
        zennorenClient = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(getActivity()).setHasTry(true)
                .build();
        lineService = zennorenClient.createApi(LineService.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The page size of 10 is set before the base class's onActivityCreated runs.
        setLimit(10);
        super.onActivityCreated(savedInstanceState);
        setListViewHeight(getResources().getDimensionPixelOffset(R.dimen.tab_height));
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onWebLoading(List result, Object resultModel) {

    }

    @Override
    public void loadOnWeb(int pageNo, int limit) {
        // Paging hook called by the base class. For example, page 2 with limit 10 requests page=2
        // and per_page=10.
        loadLines(pageNo, limit);
    }

    @Override
    public MyAbsAdapter getAdapter() {
        // The adapter receives lineList itself. The reference is kept so that onDestroy and the
        // event handler can reach it.
        adapter15 = new PinCheAdapter(getActivity(), getListData());
        return adapter15;
    }

    @Override
    protected String getUmengTag() {
        return null;
    }

    @Override
    public List getListData() {
        return lineList;
    }

    /**
     * Replaces the filter before asking the base class to reload, so the next loadLines call sends
     * the new type.
     */
    public void refreshData(String type) {
        this.type = type;
        refreshData();
    }

    private void loadLines(int pageNo, int limit) {
        HashMap<String, String> params = new HashMap<>();
        // Location index 1 is sent as longitude and index 0 as latitude.
        params.put("longitude", String.valueOf(((MyApplication)MyApplication.getInstance()).getLocation()[1]));
        params.put("latitude", String.valueOf(((MyApplication)MyApplication.getInstance()).getLocation()[0]));
        params.put("page", String.valueOf(pageNo));
        params.put("per_page", String.valueOf(limit));
        if (!TextUtils.isEmpty(type))
            params.put("passenger_or_driver", type);
        // The request runs asynchronously, so results are applied in the callback, not when this
        // method returns.
        lineService.lines(params).enqueue(new MyCallback<List<Line>>(getActivity()) {
            @Override
            public void onSuccess(Response<List<Line>> response) {
                // A null body or an empty list is reported as no further data. Only a non-empty
                // page is appended, and it is added after the entries already listed.
                if (response.body() != null && response.body().size() > 0) {
                    lineList.addAll(response.body());
                    updateComplete();
                } else {
                    updateNoComplete();
                }
            }

            @Override
            public void onFailed(int errorStatus, ResponseBody errorBody, Throwable t) {
                // The parent callback handles the failure first, then the list is told that
                // loading did not complete.
                super.onFailed(errorStatus, errorBody, t);
                updateNoComplete();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is set only once getAdapter has run, hence the null check before closing its
        // dialogs.
        if (adapter15 != null) {
            AlertUtil.closeDialog(adapter15.getUserInfoDialog());
            adapter15.closeAllDialogs();
        }
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event instanceof RefreshEvent) {
            RefreshEvent refreshEvent = (RefreshEvent) event;
            // On a passenger cancel, the line with the event's id is located. The sticky event is
            // removed only when a match is found, so an unmatched event stays posted.
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.LINE_PASSENGER_CANCEL) {
                int LineIndex = -1;
                for (int i = 0; i < lineList.size(); i++) {
                    if (lineList.get(i).getId() == refreshEvent.getLine().getId()) {
                        LineIndex = i;
                        EventBus.getDefault().removeStickyEvent(refreshEvent);
                        break;
                    }
                }
                // An index of -1 means no line matched, and the list is left unchanged.
                if (LineIndex != -1) {
                    lineList.remove(LineIndex);
                    adapter15.notifyDataSetChanged();
                }
            }

            /*  搭乘更新行程后 "拼"行程更新  */
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.UPDATE_LINE_REFRESH) {
                // The order's id is matched against the line ids in the list.
                int LineIndex = -1;
                for (int i = 0; i < lineList.size(); i++) {
                    if (lineList.get(i).getId() == refreshEvent.getOrder().getId()) {
                        LineIndex = i;
                        break;
                    }
                }
                // The matching line is replaced by a new Line copied from the order and inserted
                // at the same index, so its position in the list is kept. Fields not copied here,
                // such as distance, order_participants and the three joined/invited flags, keep
                // their defaults in the new object.
                if (LineIndex != -1) {
                    lineList.remove(LineIndex);
                    Order order = refreshEvent.getOrder();
                    Line line = new Line();
                    line.setId(order.getId());
                    line.setUser_type(order.getUser_type());
                    line.setCar(order.getCar());
                    line.setUser(order.getUser());
                    line.setDepart_date(order.getDepart_date());
                    line.setDepart_time(order.getDepart_time());
                    line.setLine_depart_address(order.getLine_depart_address());
                    line.setLine_dest_address(order.getLine_dest_address());
                    line.setLine_milleage(order.getLine_milleage());
                    line.setLine_price(order.getLine_price());
                    line.setLine_depart_address(order.getLine_depart_address());
                    line.setLine_participants(order.getLine_participants());
                    line.setLine_remark(order.getLine_remark());
                    line.setLine_participants_available(order.getLine_participants_available());
                    line.setLocations(order.getLocations());
                    line.setRrule(order.getRrule());
                    line.setUser_phone(order.getUser_phone());
                    line.setUser_description(order.getUser_description());
                    lineList.add(LineIndex,line);
                    adapter15.notifyDataSetChanged();
                }
            }
        }
    }
}
