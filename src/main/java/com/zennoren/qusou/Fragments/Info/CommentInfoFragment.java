/*
 * Shows the paged comment list for one topic, filling a shared LinkedList from the info service
 * and putting comments that arrive as refresh events at the top. The list base class calls
 * loadOnWeb with a page and a limit. requestComments sends topic_id, page and per_page, then
 * either appends the returned comments or steps the page counter back when nothing comes or the
 * call fails, and calls updateComplete in every case. getAdapter gives the same comments list to
 * InfoCommentAdapter, so appends and prepends appear after a notify. onAttach reads the topic and
 * mode from the arguments that getInstance stores.
 */
package com.zennoren.qusou.Fragments.Info;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.squareup.okhttp.ResponseBody;
import com.zennoren.qusou.Adapter.InfoCommentAdapter;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Model.Comment;
import com.zennoren.qusou.Service.InfoService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;
import com.zennoren.tuolsframework.fragment.ListBaseFragment;
import com.zennoren.tuolsframework.myAdapter.MyAbsAdapter;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import retrofit.Response;

public class CommentInfoFragment extends ListBaseFragment<Comment> {

    /**
     * Holds the most recently built fragment; each getInstance call replaces it.
     */
    private static CommentInfoFragment instance = null;

    /**
     * Stores the topic id under "topic_id" and the flag under "isMarrage"; onAttach reads these
     * exact keys back, so the spellings must stay in step.
     */
    public static CommentInfoFragment getInstance(String tagId, boolean isMarrage) {
        instance = new CommentInfoFragment();
        Bundle args = new Bundle();
        args.putString("topic_id", tagId);
        // 结婚模式
        args.putBoolean("isMarrage", isMarrage);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Leaves out the "isMarrage" key, so Bundle.getBoolean in onAttach falls back to false and
     * marriage mode stays off.
     */
    public static CommentInfoFragment getInstance(String tagId) {
        instance = new CommentInfoFragment();
        Bundle args = new Bundle();
        args.putString("topic_id", tagId);
        instance.setArguments(args);
        return instance;
    }

    private InfoService infoService;
    private Zennoren client;
    private String topicId;
    private boolean marriageMode; // 结婚模式


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // With no arguments at all, the topic falls back to "1" and marriage mode is off.
        topicId = (getArguments() != null) ? getArguments().getString("topic_id") : "1";
        marriageMode = (getArguments() != null) ? getArguments().getBoolean("isMarrage") : false;
    }

    private InfoCommentAdapter commentAdapter;

    @Override
    protected String getUmengTag() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        client = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(getActivity())
                .setHasTry(true).build();
        infoService = client.createApi(InfoService.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The page size of 10 is set before super.onActivityCreated here, while the other two list
        // fragments set it after the super call.
        setLimit(10);
        super.onActivityCreated(savedInstanceState);
        setListDividerDrawable(null);
        setListViewHeight(0);
    }

    /**
     * Backing list shared with the adapter; it is a LinkedList so that event-delivered comments
     * can be put first with addFirst.
     */
    LinkedList<Comment> comments = new LinkedList<>();

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onWebLoading(List<Comment> list, Object other) {

    }

    @Override
    public void loadOnWeb(int page, int pageCount) {
        requestComments(page, pageCount);
    }

    @Override
    public MyAbsAdapter getAdapter() {
        commentAdapter = new InfoCommentAdapter(getActivity(), getListData(), null, marriageMode, topicId);
        return commentAdapter;
    }

    @Override
    public List<Comment> getListData() {
        return comments;
    }

    /**
     * Query values are sent as strings; for page 2 and limit 10 the map holds topic_id, page "2"
     * and per_page "10".
     */
    private void requestComments(int page, int pageLimit) {
        HashMap<String, String> map = new HashMap<>();
        map.put("topic_id", topicId);
        map.put("page", String.valueOf(page));
        map.put("per_page", String.valueOf(pageLimit));
        infoService.commnets(map).enqueue(new MyCallback<List<Comment>>(getContext()) {
            @Override
            public void onSuccess(Response<List<Comment>> response) {
                // A null body and an empty list are both treated as no more data.
                if (response.body() != null && response.body().size() > 0) {
                    comments.addAll(response.body());
                    updateComplete();
                } else {
                    // Steps the base class page counter back by one, for example from 3 to 2, so
                    // it does not stay on a page that returned nothing.
                    setPage(getPage() - 1);
                    updateComplete();
                }
            }

            @Override
            public void onFailed(int statusCode, ResponseBody responseBody, Throwable t) {
                // Lets MyCallback run its own failure handling first, then rolls the page back the
                // same way as an empty answer.
                super.onFailed(statusCode, responseBody, t);
                setPage(getPage() - 1);
                updateComplete();
            }
        });
    }


    /**
     * Only a RefreshEvent of type INFO_COMMENTS is acted on; its comment goes to the top of the
     * list and the adapter is told to redraw.
     */
    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        if (event instanceof RefreshEvent) {
            RefreshEvent myEvent = (RefreshEvent) event;
            if (myEvent.getRefreshType() == RefreshEvent.RefreshType.INFO_COMMENTS) {
                comments.addFirst(myEvent.getComment());
                commentAdapter.notifyDataSetChanged();
            }
        }
    }

}
