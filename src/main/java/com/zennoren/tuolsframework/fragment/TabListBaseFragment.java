/*
 * Base fragment for a paged pull-to-refresh list. A subclass supplies the data list, the adapter,
 * item clicks and loadOnWeb, while this class tracks page, limit and whether a request is running.
 * A pull-down resets page to 1 and empties the list. A pull-up moves to the next page unless a
 * request is running or pageTotal is passed. Every loadOnWeb must end in onWebSuccess,
 * onWebFailed, updateComplete or updateNoComplete; until then refreshing stays true and each new
 * pull is turned away.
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
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zennoren.tuolsframework.MyEvent.MyVolleyEvent;
import com.zennoren.tuolsframework.R;
import com.zennoren.tuolsframework.myAdapter.IMyItemSelectListener;
import com.zennoren.tuolsframework.myAdapter.MyAbsAdapter;

import java.util.List;

/**
 * Tab的下拉上拉刷新适配器基类Fragment <br>
 * 只需要在所需的Fragment的中集成此类即可<br>
 * 然后在onCreate其中进行相关的配置<br>
 * <p/>
 * 具体调用顺序如下:<br>
 * 第一次加载：onAttach->onCreate->onActivityCreated->resumePull->refreshData->loadOnWeb<br>
 * 下拉刷新：onPullDownToRefresh->loadOnWeb->updateComplete/updateNoComplete<br>
 * 上拉刷新：onPullUpToRefresh->loadOnWeb->updateComplete/updateNoComplete<br>
 *
 * @ClassName: TabListBaseFragment
 */
public abstract class TabListBaseFragment<T> extends AbsListFragment implements
        OnRefreshListener2<ListView>, IGetLayoutIds, ILoadComplete {
    protected static final int PUBLIC = 1;
    protected static final int DEBUGE = 0;
    ProgressBar progressBar;
    private List<T> listData;// 数据源
    MyAbsAdapter adapter;// 适配器
    PullToRefreshListView pullRefreshListView;
    private View emptyView;
    private boolean first;// 是否第一次加载
    private ListView listView;
    /**
     * 当前页
     */
    private int page = 1;
    /**
     * 每页数据条数
     */
    private int limit = 5;
    private boolean autoLoadEnabled = true;
    /**
     * True after a pull-down and false after a pull-up, so onWebSuccess clears listData before a
     * reload's rows are added and keeps it for an appended page.
     */
    private boolean load = false;
    /**
     * 是否越界
     */
    private boolean outOfRange = false;
    /**
     * 是否正在刷新，防止多次刷新
     */
    private boolean refreshing = false;
    /**
     * 是否在onActivityCreated中就请求数据
     */
    private boolean one = false;
    private boolean flagPending = false;
    /**
     * 状态
     */
    private int listState = 1;

    /**
     * 请求数据
     */
    private Handler pageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // what 1 loads the current page; what 0 ends a pull without a request and only resets
            // the pull view.
            if (msg.what == 0) {
                pullRefreshListView.onRefreshComplete();
            } else if (msg.what == 1) {
                loadOnWeb(getPage(), getLimit());
            }
        }

    };
    /**
     * 刷新适配器
     */
    Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            adapter.notifyDataSetChanged();
        }
    };
    /**
     * 加载完成时调用
     */
    Handler completeHandler = new Handler() {
        // The handler runs on the looper of the thread that built the fragment, so updateComplete
        // may be called from a network callback while the pull view and adapter are still touched
        // on that looper.
        @Override
        public void handleMessage(Message msg) {
            pullRefreshListView.onRefreshComplete();
            adapter.notifyDataSetChanged();
        }
    };

    public PullToRefreshListView getmPullRefreshListView() {
        return pullRefreshListView;
    }

    public int getPage() {
        return page;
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
        return load;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public abstract <T> MyAbsAdapter getAdapter();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-armed on each attach, so refreshData loads the first page once per attach.
        first = true;
    }

    /**
     * Called once, in onCreate. The adapter should read this same list, because the fragment
     * clears it and hands it to onWebLoading, and notifyDataSetChanged only shows those changes if
     * the two share it.
     */
    public abstract <T> List<T> getListData();

    /**
     * Enables pulls at both ends with this fragment as listener. setEmptyView has to run before
     * this, since the empty view is only attached here.
     */
    public void resumePull(PullToRefreshListView pullRefreshListView) {
        pullRefreshListView.getRefreshableView().setDivider(null);
        pullRefreshListView.getRefreshableView().setSelector(
                new ColorDrawable(Color.TRANSPARENT));
        pullRefreshListView.setOnRefreshListener(this);
        pullRefreshListView.setMode(Mode.BOTH);
        if (emptyView != null) {
            pullRefreshListView.setEmptyView(emptyView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listData = this.getListData();
        adapter = getAdapter();
        // Row clicks from the adapter reach the subclass through onItemClick.
        adapter.setiMyItemSelectListener(new IMyItemSelectListener() {

            @Override
            public void onMyItemClick(View view, int position) {
                TabListBaseFragment.this.onItemClick(view, position);
            }
        });
    }

    @Override
    public void initView(View view) {
        // The layout of getLayoutId must contain this id; without it pullRefreshListView stays
        // null and onActivityCreated fails in resumePull.
        pullRefreshListView = (PullToRefreshListView) view
                .findViewById(R.id.pull_to_refresh_listview);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pull_refresh_frame;
    }

    @Override
    protected ListView getListView() {
        return listView;
    }

    public abstract void onItemClick(View view, int position);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resumePull(pullRefreshListView);
        // Until this runs listView is null, so getListView, getActualListView, setListViewHeight
        // and setListDividerDrawable need onActivityCreated first.
        listView = pullRefreshListView.getRefreshableView();
        listView.setAdapter(adapter);
        // Only with setIsOne(true); otherwise no load starts here.
        if (one)
            refreshData();
    }

    public void setListViewHeight(int ch) {
        listView.setDividerHeight(ch);
    }

    protected void setListDividerDrawable(Drawable divider) {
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
        setPage(1);
        // Loads only while first is true, which onAttach or setIsFirst sets, and never when
        // listData is null. Clearing first makes a second call do nothing.
        if (listData != null && first) {
            listData.clear(); // a reload starts from page 1 on an empty list, as a pull-down does
            pageHandler.sendEmptyMessage(1);
            first = false;
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Worked case: with pageTotal 3 and page 3, page becomes 4 and isOutPageTotal is true.
        // Page then goes back to 3 and message 0 just closes the pull. With pageTotal 0 there is
        // no bound.
        page = page + 1;
        if (pageTotal != 0) {
            if (page > pageTotal) {
                outOfRange = true;
            } else {
                outOfRange = false;
            }
        }

        load = false;
        // A pull-up during a running request undoes the step and only closes the indicator, so
        // page stays on the last requested page.
        if (isRefreshing()) {
            page = page - 1;
            pageHandler.sendEmptyMessage(0);
            return;
        } else if (isOutPageTotal()) {
            page = page - 1;
            pageHandler.sendEmptyMessage(0);
        } else {
            // Set before loadOnWeb so a second pull arriving during the request is turned away
            // until a completion method clears it.
            setRefreshing(true);
            loadOnWeb(getPage(), getLimit());
        }
    }

    public abstract void loadOnWeb(int page, int limit);

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (isRefreshing()) {
            pageHandler.sendEmptyMessage(0);
            return;
        }
        // Start over: page 1, an empty list, and load true so onWebSuccess clears again before
        // adding rows.
        page = 1;
        if (listData != null) {
            listData.clear();
        }
        load = true;
        setRefreshing(true);
        loadOnWeb(getPage(), getLimit());
    }

    // 实际的ListView
    public AbsListView getActualListView() {
        return listView;
    }

    @Override
    public void updateComplete() {
        refreshing = false;
        completeHandler.sendEmptyMessage(0);
    }

    /**
     * 如果失败或者数据为空细则准备导致的方法执行，
     * 请调用该方法
     */
    public void updateNoComplete() {
        // Undoes a pull-up's step: after a failed request for page 3, page is 2 again and the next
        // pull-up asks for 3 once more.
        setPage(getPage() - 1);
        updateComplete();
    }

    // 总页数
    private int pageTotal;

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    /**
     * 是否超出总页数
     */
    public boolean isOutPageTotal() {
        // With pageTotal 4, page 5 gives true and page 4 gives false; with pageTotal 0 every page
        // gives false.
        if (pageTotal != 0) {
            if (page > pageTotal) {
                return true;
            }
        }
        return false;
    }

    /**
     * Receives listData and the raw response obj. The subclass adds the parsed rows to that list,
     * after which onWebSuccess redraws the adapter.
     */
    public abstract void onWebLoading(List<T> listData, Object obj);

    public void onWebSuccess(Object obj) {
        if (load && listData != null) {
            listData.clear();
        }
        onWebLoading(listData, obj);
        updateComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onWebFailed(MyVolleyEvent event) {
        // Only ends the refresh; page keeps its value here, unlike updateNoComplete.
        updateComplete();
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setBackgroundColor(int colorId) {
        this.pullRefreshListView.setBackgroundColor(colorId);
    }

    public boolean isOne() {
        return one;
    }

    public void setIsOne(boolean one) {
        this.one = one;
    }

    public boolean isFirst() {
        return first;
    }

    public void setIsFirst(boolean isFirst) {
        this.first = isFirst;
    }


}
