/*
 * Shows a paged list of Info items from the InfoService topic endpoint. The list can be filtered
 * by a type string, given through the fragment arguments or through refreshData. onAttach reads
 * the type from the arguments and onCreate builds the service. ListBaseFragment then calls
 * loadOnWeb, which sends the query and appends each non-empty page to infos. The adapter wraps
 * that same list, so the RefreshEvent handler edits entries in place and then notifies it.
 * onDestroy closes a dialog held by the adapter.
 */
package com.zennoren.qusou.Fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.squareup.okhttp.ResponseBody;
import com.zennoren.qusou.Adapter.InfoAdapter;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.InfoService;
import com.zennoren.qusou.Service.MyCallback;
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

/**
 *社区的信息
 */
public class InfoFragment extends ListBaseFragment {

    /**
     * Sent as the type parameter. When it is null or empty the parameter is left out, so the
     * server gets no type filter.
     */
    private String type;

    /**
     * Holds the fragment made by the latest getInstance call, since each call replaces it with a
     * new one.
     */
    private static InfoFragment instance;

    /**
     * Every call builds a new fragment. The type goes into the arguments bundle under the key
     * type, and Android restores that bundle when it recreates the fragment.
     */
    public static InfoFragment getInstance(String type) {
            instance = new InfoFragment();
            Bundle args = new Bundle();
            args.putString("type",type);
            instance.setArguments(args);
        return instance;
    }

    @Override
    protected String getUmengTag() {
        return null;
    }


    private Zennoren client;
    private InfoAdapter adapter12;
    private InfoService infoService;
    /**
     * Backing list shared by the adapter, the network callback and the event handler.
     */
    List<Info> infos=new ArrayList<>();


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // With no arguments the type becomes an empty string, which requestPage treats as no
        // filter.
        type = getArguments()!=null?getArguments().getString("type"):"";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        client = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(getActivity())
                .setHasTry(true)
                .build();
        infoService = client.createApi(InfoService.class);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The page size is set before the base setup runs, so that setup already sees a limit of
        // 10.
        setLimit(10);
        super.onActivityCreated(savedInstanceState);
        setListDividerDrawable(null);

        setListViewHeight(getResources().getDimensionPixelOffset(R.dimen.ListView_height_padding));
    }

    @Override
    public void onItemClick(View view,final int position ) {
        //点击事件
    }


    @Override
    public void onWebLoading(List list, Object object) {}

    @Override
    public void loadOnWeb(int page, int limit) {
        requestPage(page,limit);
    }

    @Override
    public MyAbsAdapter getAdapter() {
        adapter12 =  new InfoAdapter(getActivity(), getListData());
        return adapter12;
    }

    @Override
    public List getListData() {
        return infos;
    }

    /**
     * Changes the filter and then restarts loading through the base refreshData. Every page
     * requested after this carries the new type.
     */
    public void refreshData(String type) {
        this.type = type;
        refreshData();
    }

    private void requestPage(int page, int limit) {

        // The logged-in user is read for every page, so the token sent follows the current login
        // state.
        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        Map<String,String> map= new HashMap<>();
        // Location index 1 goes under the langitude key and index 0 under latitude.
        map.put("langitude", String.valueOf(((MyApplication)MyApplication.getInstance()).getLocation()[1]));
        map.put("latitude", String.valueOf(((MyApplication)MyApplication.getInstance()).getLocation()[0]));
        map.put("page",String.valueOf(page));
        map.put("per_page",String.valueOf(limit));
        // TextUtils.isEmpty is true for both null and "", so either value sends no type key.
        if(!TextUtils.isEmpty(type)){
            map.put("type",type);
        }

        // A logged-in user's stored token is decrypted and sent first. Without a user, the
        // token-free overload gets the same map.
        Call<List<Info>> call = loginUser != null ? infoService
                .topic(AppConfig.getBlowfish().decrypt(loginUser.getToken()), map) : infoService.topic(map);

        call.enqueue(new MyCallback<List<Info>>(getActivity()) {
            @Override
            public void onSuccess(Response<List<Info>> response) {
                // Results are appended after the pages already in infos.
                if(response.body()!=null&&response.body().size()>0){
                    infos.addAll(response.body());
                    updateComplete();
                }else {
                    // An empty or null page moves the counter back by one, for example from 2 to
                    // 1, and still ends the loading state.
                    setPage(getPage()-1);
                    updateComplete();
                }
            }

            @Override
            public void onFailed(int statusCode, ResponseBody errorResponse, Throwable e) {
                // After the shared MyCallback failure handling, the page counter moves back as it
                // does for an empty page.
                super.onFailed(statusCode, errorResponse, e);
                setPage(getPage()-1);
                updateComplete();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // adapter12 exists only after getAdapter has run, so the null check covers a fragment
        // destroyed before its list was set up. If the adapter was created, its theme dialog is
        // passed to AlertUtil.closeDialog.
        if(adapter12!=null){
            AlertUtil.closeDialog(adapter12.getThemeDialog());
        }
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event instanceof RefreshEvent) {

            RefreshEvent refreshEvent = (RefreshEvent) event;

            //更新列表上的count
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.INFO_LIST_STATE) {

                // Items are matched by id. The event's count replaces the item's count, and the
                // sticky event is removed only when a match is found.
                for (Info info : infos){
                    if(info.getId()==refreshEvent.getInfo().getId()){
                        info.setCount(refreshEvent.getInfo().getCount());
                        adapter12.notifyDataSetChanged();
                        EventBus.getDefault().removeStickyEvent(refreshEvent);
                        break;
                    }
                }
            }

            // Only the comment count rises by one here. The comment itself is not added to the
            // item's comment list, and the sticky event is kept.
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.INFO_COMMENTS) {

                for (Info info : infos){
                    if(info.getId()==refreshEvent.getInfo().getId()){
                        info.getCount().setComment_count(info.getCount().getComment_count()+1);
                        adapter12.notifyDataSetChanged();
                        break;
                    }
                }
            }

            // The matching item is replaced by the event's Info at the same index, so its position
            // in the list is kept.
            if(refreshEvent.getRefreshType() == RefreshEvent.RefreshType.UPDATE_INFO_REFRESH) {
                int position = -1;
                for (int i = 0; i < infos.size(); i++) {
                    if (infos.get(i).getId() == refreshEvent.getInfo().getId()) {
                        position = i;
                        break;
                    }
                }
                if (position != -1) {
                    infos.remove(position);
                    infos.add(position, refreshEvent.getInfo());
                    adapter12.notifyDataSetChanged();
                }
            }

            // The item is found first and removed after the loop, so infos is not changed during
            // the for-each.
            if(refreshEvent.getRefreshType() == RefreshEvent.RefreshType.MY_INFOS_REMOVE) {
                Info info4Remove = null;
                for (Info info : infos) {
                    if (info.getId() == refreshEvent.getInfo().getId()) {
                        info4Remove = info;
                        break;
                    }
                }
                if (info4Remove != null) {
                    infos.remove(info4Remove);
                    adapter12.notifyDataSetChanged();
                    EventBus.getDefault().removeStickyEvent(refreshEvent);
                }
                return;
            }
        }
    }
}
