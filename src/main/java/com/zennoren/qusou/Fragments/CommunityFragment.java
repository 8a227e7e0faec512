/*
 * Shows a paged list of Info items of one fixed type, fetched from the InfoService topic endpoint,
 * and keeps that list in step with RefreshEvent messages. ListBaseFragment drives paging by
 * calling loadOnWeb, which builds the query in requestPage and enqueues the call. The callback
 * appends results to infos and calls updateComplete. getAdapter wraps that same infos list, so the
 * network callback and the event handler both change it in place before the adapter is redrawn.
 * getInstance hands out one cached fragment.
 */
package com.zennoren.qusou.Fragments;

import android.os.Bundle;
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
 *趣益活动
 */
public class CommunityFragment extends ListBaseFragment {


    /**
     * The one fragment that every getInstance caller receives. It is created on the first call and
     * never reset here.
     */
    private static CommunityFragment instance;

    public static CommunityFragment getInstance() {
        if(instance==null){
            instance = new CommunityFragment();
        }
        return instance;
    }

    @Override
    protected String getUmengTag() {
        return null;
    }

    /**
     * Built in onCreate, and infoService is created from it, so requestPage depends on onCreate
     * having run.
     */
    private Zennoren client;
    private InfoAdapter listAdapter;
    private InfoService infoService;
    /**
     * Backing list for the adapter. Network pages append to it, and event handlers edit, replace
     * or remove its entries by id.
     */
    List<Info> infos=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is passed as the client's context, which is why the client is built in
        // onCreate, after the fragment is attached.
        client = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(getActivity())
                .setHasTry(true)
                .build();
        infoService = client.createApi(InfoService.class);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // No divider is drawn between rows, and the height comes from the ListView_height_padding
        // dimension converted to whole pixels.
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
        // The base class supplies the page number and the page size, and all request and page
        // bookkeeping happens in requestPage.
        requestPage(page,limit);
    }

    @Override
    public MyAbsAdapter getAdapter() {
        // The event handlers call listAdapter, so they rely on this having run first. getListData
        // hands over the infos list itself, and the handlers edit that list before notifying.
        listAdapter =  new InfoAdapter(getActivity(), getListData());

        return listAdapter;
    }

    @Override
    public List getListData() {
        return infos;
    }

    private void requestPage(int page, int limit) {

        // The logged-in user is looked up on every request, so a login or logout between pages
        // changes which topic overload the next page uses.
        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        Map<String,String> map= new HashMap<>();
        // Location index 1 is sent under the langitude key and index 0 under latitude, with the
        // keys spelled exactly as the request expects.
        map.put("langitude", String.valueOf(((MyApplication)MyApplication.getInstance()).getLocation()[1]));
        map.put("latitude", String.valueOf(((MyApplication)MyApplication.getInstance()).getLocation()[0]));
        map.put("page",String.valueOf(page));
        map.put("per_page",String.valueOf(limit));
        // A fixed type value that limits the server's results to this fragment's category.
        map.put("type", "\u8da3\u76ca\u6d3b\u52a8");

        // With a logged-in user, the stored token is decrypted and passed first. Otherwise the
        // token-free overload of topic is called with the same query map.
        Call<List<Info>> call = loginUser != null ? infoService.topic(AppConfig.getBlowfish().decrypt(loginUser.getToken()), map) : infoService.topic(map);
        call.enqueue(new MyCallback<List<Info>>(getActivity()) {
            @Override
            public void onSuccess(Response<List<Info>> response) {
                // A non-empty page is added to the end of infos after the earlier pages, not in
                // place of them.
                if(response.body()!=null&&response.body().size()>0){
                    infos.addAll(response.body());
                    updateComplete();
                }else {
                    // A null or empty body moves the page counter back by one, for example from 3
                    // to 2, so the empty page does not count as loaded. updateComplete still runs
                    // to end the loading state.
                    setPage(getPage()-1);
                    updateComplete();
                }
            }

            @Override
            public void onFailed(int statusCode, ResponseBody errorResponse, Throwable e) {
                // The shared MyCallback failure handling runs first. Then the page counter moves
                // back as it does for an empty page, and loading ends.
                super.onFailed(statusCode, errorResponse, e);
                setPage(getPage()-1);
                updateComplete();
            }
        });
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        // The base handling runs before these branches. Each type check below is a separate if,
        // and MY_INFOS_REMOVE returns once its work is done.
        super.onEventMainThread(event);
        if (event instanceof RefreshEvent) {

            RefreshEvent refreshEvent = (RefreshEvent) event;

            //更新列表上的count
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.INFO_LIST_STATE) {

                // Items are matched by id with ==. The event's count object replaces the item's
                // own, and the sticky event is removed only when a match is found, so an event
                // with no match stays posted.
                for (Info info : infos){
                    if(info.getId()==refreshEvent.getInfo().getId()){
                        info.setCount(refreshEvent.getInfo().getCount());
                        listAdapter.notifyDataSetChanged();
                        EventBus.getDefault().removeStickyEvent(refreshEvent);
                        break;
                    }
                }
            }

            // The new comment goes to the front of the item's comment list, and the comment count
            // rises by one, for example from 4 to 5. This sticky event is not removed.
            if (refreshEvent.getRefreshType() == RefreshEvent.RefreshType.INFO_COMMENTS) {

                for (Info info : infos){
                    if(info.getId()==refreshEvent.getInfo().getId()){
                        info.getComments().addFirst(refreshEvent.getComment());
                        info.getCount().setComment_count(info.getCount().getComment_count()+1);
                        listAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }

            // The matching item is replaced by the event's Info object at the same index, so the
            // row keeps its place. An id that is not in the list changes nothing.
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
                    listAdapter.notifyDataSetChanged();
                }
            }

            // The item is found first and removed after the loop, because removing from infos
            // during the for-each would break the iteration.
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
                    listAdapter.notifyDataSetChanged();
                    EventBus.getDefault().removeStickyEvent(refreshEvent);
                }
                return;
            }
        }
    }
}
