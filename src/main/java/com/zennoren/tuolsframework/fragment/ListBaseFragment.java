/*
 * Drives a paged pull-to-refresh list inside a fixed layout: a pull down empties the list and
 * reloads page 1, a pull up asks for the next page, and the subclass fetches in loadOnWeb and
 * answers through onWebSuccess or onWebFailed. The reload flag chosen by the pull tells
 * onWebSuccess whether to clear the shared list before onWebLoading fills it. Finished loads go
 * through updateComplete, which clears refreshing and posts to completeHandler to stop the
 * indicator and refresh the adapter. The first load starts in onActivityCreated through
 * refreshData, whose delayed message shows the header and then follows the pull-down path.
 */
package com.zennoren.tuolsframework.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zennoren.tuolsframework.MyEvent.MyVolleyEvent;
import com.zennoren.tuolsframework.R;
import com.zennoren.tuolsframework.myAdapter.MyAbsAdapter;

import java.util.List;

public abstract class ListBaseFragment<T> extends AbsListFragment
        implements PullToRefreshBase.OnRefreshListener2, IGetLayoutIds, ILoadComplete {
    /**
     * listState values: DEBUGE stops onActivityCreated from starting the first load; any other
     * value, PUBLIC by default, lets it run.
     */
    protected static final int PUBLIC = 1;
    protected static final int DEBUGE = 0;
    private List<T> listData;
    PullToRefreshListView pullRefreshListView;
    ProgressBar progressBar;
    MyAbsAdapter adapter;
    //The view will show when listview has no more information;
    private View emptyView;
    /**
     * True from onAttach or onDestroy until refreshData runs, so onActivityCreated starts the
     * first load only once per such cycle.
     */
    private boolean attached;
    private ListView listView;
    //current page
    private int page = 1;
    //the distance one page has
    private int limit = 5;
    //a signal to confirm whether load or refresh listview
    private boolean reload = true;
    //a signal to show whether the data has out of the total page
    private int pageTotal;
    private boolean outOfPage = false;
    //a signal to confirom whether the creatctivity is refreshing
    private boolean refreshing = false;
    private boolean pending = false;
    //the listBaseFragemnt's state
    private int listState = 1;

    @Override
    protected AbsListView getListView() {
        // Reads the inner ListView from the pull view on each call, so initView must have set
        // pullRefreshListView first; AbsListFragment.onResume depends on this too.
        listView = pullRefreshListView.getRefreshableView();
        return listView;
    }

    public PullToRefreshListView getmPullRefreshListView() {
        return pullRefreshListView;
    }

    public int getPage() {
        return this.page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public boolean isLoad() {
        return this.reload;
    }

    public boolean isRefreshing() {
        return this.refreshing;
    }

    public void setRefreshing(boolean isAlreadyWay) {
        this.refreshing = isAlreadyWay;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.attached = true;
    }

    public void resumePull(PullToRefreshListView ptrlv) {
        // Dividers are removed here, so setListDividerDrawable has to be called after
        // onActivityCreated to show one.
        ptrlv.getRefreshableView().setDivider(null);
        ptrlv.getRefreshableView().setSelector(new ColorDrawable(Color.TRANSPARENT));
        ptrlv.setOnRefreshListener(this);
        // BOTH turns on pull down, handled by onPullDownToRefresh, and pull up, handled by
        // onPullUpToRefresh.
        ptrlv.setMode(Mode.BOTH);
        // The empty view is attached only if setEmptyView was called before this runs; a later
        // call just stores it.
        if (emptyView != null) {
            ptrlv.setEmptyView(emptyView);
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained once per fragment instance; the pull down, onWebSuccess and onWebLoading all
        // work on this same list object.
        listData = getListData();
        adapter = getAdapter();
        // Adapter item clicks are passed on to the subclass's onItemClick.
        adapter.setiMyItemSelectListener(new MyAbsAdapter.IMyItemSelectListener() {
            @Override
            public void onItemClieck(View v, int position) {
                onItemClick(v, position);
            }
        });

    }

    @Override
    public void initView(View rootView) {
        // The id is fixed, so the layout from getLayoutId must contain a PullToRefreshListView
        // with it.
        pullRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.pull_to_refresh_listview);

    }

    @Override
    public int getLayoutId() {
        return R.layout.pull_refresh_frame;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // pullRefreshListView must already be set by initView, or this throws a
        // NullPointerException.
        resumePull(pullRefreshListView);
        listView = (ListView) getListView();
        listView.setAdapter(adapter);
        // The first load runs only when listState is not DEBUGE and attached is still true.
        if (listState != DEBUGE) {
            if (this.attached) {
                refreshData();
            }
        }
    }

    /**
     * Sets the divider height of the list.
     */
    public void setListViewHeight(int height) {
        // listView is set only once getListView runs, in onActivityCreated or onResume, so an
        // earlier call throws a NullPointerException.
        listView.setDividerHeight(height);
    }

    /**
     * 为listview设置分割线
     *
     * @param divider
     */
    public void setListDividerDrawable(Drawable divider) {
        // Same timing rule as setListViewHeight; calling after onActivityCreated also keeps
        // resumePull from removing the divider again.
        listView.setDivider(divider);
    }

    public void setListState(int listState) {
        this.listState = listState;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("ListLength", "size:" + adapter.getCount());
        if (listState == PUBLIC) {


        }
    }

    public void refreshData() {
        // Page 1 is set before the delayed message so the page check in refreshHandler passes
        // unless a pull-up intervenes; clearing attached stops onActivityCreated from repeating
        // this.
        setPage(1);
        refreshHandler.sendEmptyMessage(1);
        this.attached = false;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Example: with pageTotal 3 and page 3, the pull makes page 4, isOutPageTotal is true and
        // only the indicator is closed; with pageTotal 0 no limit is checked.
        setPage(getPage() + 1);
        if (pageTotal != 0) {
            if (page > pageTotal) {
                outOfPage = true;
            } else {
                outOfPage = false;
            }
        }
        // False tells onWebSuccess to append the new page instead of clearing the list.
        reload = false;
        // While refreshing is true no request is sent; message 0 only ends the pull indicator.
        if (isRefreshing()) {
            refreshHandler.sendEmptyMessage(0);
        } else {
            if (isOutPageTotal()) {
                refreshHandler.sendEmptyMessage(0);
            } else {
                loadOnWeb(getPage(), getLimit());
            }

        }

    }

    /**
     * what 0 ends the current refresh. what 1 shows the refreshing state and loads page 1 after 300
     * ms, but only if the page is still 1 by then.
     */
    private Handler refreshHandler = new Handler() {
        // Built with the no-argument constructor, so it runs on the looper of the thread that
        // creates the fragment.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    updateComplete();
                    break;
                case 1:
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // If a pull-up moved the page during the delay, nothing is shown or
                            // loaded.
                            if (getPage() == 1) {
                                getmPullRefreshListView().setRefreshing(true);
                                // PullToRefresh 2.1.1's setRefreshing only shows the header; load as a pull down does
                                onPullDownToRefresh(getmPullRefreshListView());
                            }
                        }
                    }, 300);

                    break;
            }

        }
    };

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Page 1 with reload true makes onWebSuccess replace rows rather than append them.
        setPage(1);
        listData.clear();
        // The list view is told at once, so it asks for no row that has gone.
        adapter.notifyDataSetChanged();
        reload = true;
        // With refreshing true the list stays empty and only the indicator closes until the next
        // pull.
        if (isRefreshing()) {
            refreshHandler.sendEmptyMessage(0);
        } else {
            loadOnWeb(getPage(), getLimit());
        }
    }


    /**
     * progressBar is used unchecked here, so it must be assigned before any message is sent.
     */
    Handler hideProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            progressBar.setVisibility(View.GONE);
        }
    };

    /**
     * Runs onRefreshComplete and notifyDataSetChanged on this handler's thread, whichever thread
     * called updateComplete.
     */
    Handler completeHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            pullRefreshListView.onRefreshComplete();
            adapter.notifyDataSetChanged();
        }
    };

    public AbsListView getActualListView() {
        return listView;
    }

    /**
     * Ends the refresh and updates the list view.
     */
    @Override
    public void updateComplete() {
        // Clearing refreshing first lets the next pull send a request again.
        refreshing = false;
        completeHandler.sendEmptyMessage(0);
    }

    public void updateNoComplete() {
        // Steps the page back by one so the next pull-up requests the same page; e.g. page 3
        // becomes 2 and the next pull-up asks for 3. reload and the page are not checked, so page
        // 1 becomes 0.
        setPage(getPage() - 1);
        updateComplete();
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public boolean isOutPageTotal() {
        // A pageTotal of 0 turns the check off; e.g. pageTotal 2 with page 3 gives true.
        return (pageTotal != 0 && page > pageTotal);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void onWebSuccess(Object response) {
        // On a page-1 load, the list that the pull emptied is cleared again as the response arrives.
        if (reload) {
            listData.clear();
        }
        onWebLoading(listData, response);
        updateComplete();
    }

    public void onWebFailed(MyVolleyEvent errorCode) {
        // The page counter is left as it is; a subclass can call updateNoComplete to step it back.
        updateComplete();

    }


    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setBackgroundColor(int color) {
        pullRefreshListView.setBackgroundColor(color);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets attached again so the next onActivityCreated starts the first load.
        this.attached = true;
    }

    public abstract void onItemClick(View view, int position);

    public abstract <T> MyAbsAdapter getAdapter();

    public abstract <T> List<T> getListData();

    public abstract void onWebLoading(List<T> listData, Object response);

    /**
     * The indicator closes only through updateComplete, which onWebSuccess and onWebFailed call,
     * so the request must end in one of them.
     */
    public abstract void loadOnWeb(int pages, int limit);


}
