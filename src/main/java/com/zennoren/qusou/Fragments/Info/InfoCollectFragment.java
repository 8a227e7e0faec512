/*
 * Shows the logged-in user's collected topics as a paged tab list and keeps the loaded list in
 * step with refresh events sent from other screens. onCreate reads the login user and builds the
 * info service. loadOnWeb sends the decrypted token, the "shouchang" list kind and page/per_page,
 * then appends the results, stepping the page back when an answer is empty or fails. needRefresh
 * starts true, turns false after any successful response and turns true again in onDestroy, so a
 * MY_INFOS event for this tab reloads only when no load has succeeded since creation or the last
 * onDestroy. The other events remove an entry, replace it or raise its comment count, matching by
 * the id of the event's info, and then notify the adapter that shares the infos list.
 */
package com.zennoren.qusou.Fragments.Info;

import android.os.Bundle;
import android.view.View;

import com.squareup.okhttp.ResponseBody;
import com.zennoren.qusou.Adapter.Info.InfoCollectAdapter;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.InfoService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;
import com.zennoren.tuolsframework.fragment.TabListBaseFragment;
import com.zennoren.tuolsframework.myAdapter.MyAbsAdapter;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit.Response;

/**
 * 作用: 我的内容-我收藏的
 *
 */
public class InfoCollectFragment extends TabListBaseFragment<Info> {


    /**
     * Holds the most recently built fragment; each getInstance call replaces it.
     */
    private static InfoCollectFragment instance = null;

    public static InfoCollectFragment getInstance() {
        instance = new InfoCollectFragment();
        return instance;
    }

    private InfoService infoService;
    private Zennoren client;

    /**
     * Null when nobody is logged in; loadOnWeb checks for that before using the token.
     */
    private User loginUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read only once here, so a later login or logout is not seen until the fragment is
        // created again.
        loginUser = UserDbService.getInstance(getActivity()).getLoginUser();
        client = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(getActivity())
                .setHasTry(true).build();
        infoService = client.createApi(InfoService.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets a page size of 10 and a list height taken from the tablist_height dimension, after
        // the base class setup has run.
        setLimit(10);
        setListViewHeight(getResources().getDimensionPixelOffset(R.dimen.tablist_height));
    }


    /**
     * Backing list shared with the adapter built in getAdapter; every event handler below edits it
     * in place.
     */
    List<Info> infos = new ArrayList<>();

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onWebLoading(List<Info> list, Object other) {

    }

    @Override
    public void loadOnWeb(int page, int pageCount) {
        if (loginUser == null) { updateComplete(); return; } // logged out: the tabs stay empty
        HashMap<String, Integer> params = new HashMap<>();
        params.put("page", page);
        params.put("per_page", pageCount);

        // The stored token is decrypted with the app's Blowfish helper on each request;
        // "shouchang" picks the collected list, while InfoPubFragment asks for "fabu".
        infoService.mineTopics(
                AppConfig.getBlowfish().decrypt(loginUser.getToken()),
                "shouchang",
                params)
                .enqueue(new MyCallback<List<Info>>(getContext()) {
                    @Override
                    public void onSuccess(Response<List<Info>> response) {
                        // Cleared on any successful response, including an empty one, so a later
                        // MY_INFOS event does not trigger a reload.
                        needRefresh = false;
                        if (response.body() != null && response.body().size() > 0) {
                            infos.addAll(response.body());
                            updateComplete();
                        } else {
                            // An empty or null page rolls the counter back by one, for example
                            // from 3 to 2, so it does not move past a page with no data.
                            setPage(getPage() - 1);
                            updateComplete();
                        }
                    }

                    @Override
                    public void onFailed(int statusCode, ResponseBody responseBody, Throwable t) {
                        // MyCallback's own failure handling runs first, then the page is rolled
                        // back as for an empty answer.
                        super.onFailed(statusCode, responseBody, t);
                        setPage(getPage() - 1);
                        updateComplete();
                    }
                });
    }

    private InfoCollectAdapter adapter;

    @Override
    public MyAbsAdapter getAdapter() {

        adapter = new InfoCollectAdapter(getActivity(), getListData());
        return adapter;
    }

    @Override
    public List<Info> getListData() {
        return infos;
    }

    /**
     * Shared by the load callback, onDestroy and the MY_INFOS handler to decide whether a tab
     * switch should reload.
     */
    boolean needRefresh = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        needRefresh = true;
    }

    @Override
    protected String getUmengTag() {
        return null;
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event instanceof RefreshEvent) {
            RefreshEvent myEvent = (RefreshEvent) event;
            // Position 1 addresses this tab, while InfoPubFragment answers to position 0. The
            // sticky event is removed whether or not a reload ran, so it is not delivered again.
            if (myEvent.getRefreshType() == RefreshEvent.RefreshType.MY_INFOS && myEvent.getPosition() == 1) {
                if (needRefresh) {
                    refreshData();
                }
                EventBus.getDefault().removeStickyEvent(myEvent);
            }

            // 删除某条消息
            if (myEvent.getRefreshType() == RefreshEvent.RefreshType.MY_INFOS_REMOVE) {
                // Finds the first entry whose id equals the id of the removed info; a later
                // duplicate with the same id is left alone.
                Info deletedInfo = null;
                Iterator<Info> iterator = infos.iterator();
                while (iterator.hasNext()) {
                    Info item = iterator.next();
                    if (item.getId() == myEvent.getInfo().getId()) {
                        deletedInfo = item;
                        break;
                    }
                }

                // The sticky event is only cleared when this list held the entry; if no entry
                // matches, the event is left in place.
                if (deletedInfo != null) {
                    infos.remove(deletedInfo);
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().removeStickyEvent(myEvent);
                }
            }

            // 更新某条消息的
            if (myEvent.getRefreshType() == RefreshEvent.RefreshType.UPDATE_INFO_REFRESH) {

                // 查找index
                int index = -1;
                for (int i = 0; i < infos.size(); i++) {
                    if (infos.get(i).getId() == myEvent.getInfo().getId()) {
                        index = i;
                        break;
                    }
                }

                // Replacing at the same index keeps the list order; a match at index 2 is removed
                // and the new info is inserted back at index 2.
                if (index != -1) {
                    infos.remove(index);
                    infos.add(index, myEvent.getInfo());
                    adapter.notifyDataSetChanged();
                }
            }

            // 某条消息评论数量增加
            if (myEvent.getRefreshType() == RefreshEvent.RefreshType.INFO_COMMENTS) {
                Iterator<Info> iterator = infos.iterator();
                while (iterator.hasNext()) {
                    Info item = iterator.next();
                    if (item.getId() == myEvent.getInfo().getId()) {
                        // Raises the count on the matching item's own count object by one, for
                        // example from 4 to 5, and stops at the first match.
                        item.getCount().setComment_count(item.getCount().getComment_count() + 1);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }
}
