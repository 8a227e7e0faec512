/*
 * Shows a paged list of MessageModel items from MessageService, and marks each item with a state
 * value that the host can change through setState. ListBaseFragment calls loadOnWeb, whose
 * callback gives new items the current state, appends them to messages and calls updateComplete.
 * The adapter wraps that same list. getInstance returns one cached fragment.
 */
package com.zennoren.qusou.Fragments;

import android.os.Bundle;
import android.view.View;

import com.squareup.okhttp.ResponseBody;
import com.zennoren.qusou.Adapter.MessageAdapter;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Model.MessageModel;
import com.zennoren.qusou.Service.MessageService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.fragment.ListBaseFragment;
import com.zennoren.tuolsframework.myAdapter.MyAbsAdapter;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Response;

/**
 *消息列表
 */
public class MessageFragment extends ListBaseFragment {

    private static MessageFragment instance;
    /**
     * Given to every loaded message. It starts at 1 and is replaced by setState.
     */
    private int state=1;

    public static MessageFragment getInstance() {
        if(instance==null){
            instance = new MessageFragment();
        }
        return instance;
    }

    @Override
    protected String getUmengTag() {
        return null;
    }

    private Zennoren client;
    private MessageAdapter adapter14;
    private User loginUser;
    private MessageService messageService;
    List<MessageModel> messages=new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onActivityCreated later sets the limit to 10, so this 20 does not take effect as the
        // page size.
        setLimit(20);
        client = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(getActivity())
                .setHasTry(true)
                .build();
        messageService = client.createApi(MessageService.class);

        // The user is read once here and used for every page.
        loginUser = UserDbService.getInstance(getContext()).getLoginUser();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // This runs after onCreate's setLimit(20) and before super.onActivityCreated, so the base
        // setup sees a page size of 10.
        setLimit(10);
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onItemClick(View view,final int position ) {}

    @Override
    public void onWebLoading(List list, Object object) {}

    @Override
    public void loadOnWeb(int page, int limit) {
        // Page and page size are sent as integers, not as strings.
        Map<String, Integer> map = new HashMap<>();
        map.put("page", page);
        map.put("per_page", limit);
        // The stored token is decrypted before it is sent. Without a user no token goes, and the
        // server's "invalidate token" answer asks the user to log in.
        messageService.message(loginUser == null ? null : AppConfig.getBlowfish().decrypt(loginUser.getToken()),
                map)
                .enqueue(new MyCallback<List<MessageModel>>(getContext()) {
                    @Override
                    public void onSuccess(Response<List<MessageModel>> response) {
                        if (response.body() != null && response.body().size() > 0) {
                            // Each new item gets the current state before it joins the list, so
                            // later pages match any earlier setState call.
                            for (MessageModel model : response.body()) {
                                model.setState(MessageFragment.this.state);
                            }
                            messages.addAll(response.body());
                            updateComplete();
                        } else {
                            // An empty or null page moves the counter back by one, for example
                            // from 2 to 1, and still ends loading.
                            setPage(getPage() - 1);
                            updateComplete();
                        }

                    }

                    @Override
                    public void onFailed(int statusCode, ResponseBody errorResponse, Throwable e) {
                        // After the shared MyCallback handling, the page counter moves back as it
                        // does for an empty page.
                        super.onFailed(statusCode, errorResponse, e);
                        setPage(getPage() - 1);
                        updateComplete();
                    }


                });
    }

    @Override
    public MyAbsAdapter getAdapter() {
        adapter14 =  new MessageAdapter(getContext(),getListData());


        return adapter14;
    }

    @Override
    public List getListData() {
        return messages;
    }

    /**
     * Stores the new value and applies it to every message already loaded, then redraws. adapter14
     * is set by getAdapter, so that must have run first.
     */
    public void setState(int state) {
        this.state=state;
        for (MessageModel model : messages) {
            model.setState(state);
        }
        adapter14.notifyDataSetChanged();

    }

    /**
     * A redraw that is safe to call before getAdapter has created the adapter, because it does
     * nothing in that case.
     */
    public void notifDataSetChanged() {
        if(adapter14!=null){
            adapter14.notifyDataSetChanged();
        }
    }
}
