/*
 * Screen where the user picks one route point (start, via point or end) for the screen that opened
 * it. onCreate reads the point type and an optional list position from the intent and fills the
 * suggestion list with the user's saved place names. It then replaces those suggestions with input
 * tips as the text changes, and tapping a suggestion copies it into the input. The confirm button
 * runs a POI search on the text; onPoiSearched turns the first hit into a MyLocation, saves it for
 * a logged-in user, posts it as a sticky RefreshEvent and finishes. Tapping the current-location
 * field posts the app's own location the same way, without searching.
 */
package com.zennoren.qusou.Activity.utils;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.andware.MyClearEditText;
import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.Adapter.SearchLocationAdapter;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.MyLocationDbService;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.Model.MyLocation;
import com.zennoren.tuolsframework.Model.MyLocationDao;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.commonUtils.basicUtils.LocationTools;
import com.zennoren.tuolsframework.myAdapter.MyAbsAdapter;
import com.zennoren.tuolsframework.ui.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LocationSearchActivity extends MySubActivity implements PoiSearch.OnPoiSearchListener {

    @InjectView(R.id.centerArea)
    LinearLayout centerArea;
    @InjectView(R.id.leftArea)
    LinearLayout leftArea;
    @InjectView(R.id.rightArea)
    LinearLayout rightArea;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.top_left_bt)
    Button topLeftBt;
    @InjectView(R.id.top_right_bt)
    Button topRightBt;

    /**
     * 地点输入框
     */
    @InjectView(R.id.locationInput)
    MyClearEditText locationInput;

    /**
     * 搜索列表
     */
    @InjectView(R.id.searchList)
    ListView searchList;

    SearchLocationAdapter searchAdapter;
    /**
     * Shared backing list for searchAdapter: saved names are appended in onCreate, and each
     * successful tips reply clears and refills it, so adapter positions index straight into it.
     */
    List<String> locationNames = new ArrayList<>();
    private PoiSearch poiSearch;
    /**
     * Kept so onPoiSearched can drop replies that belong to an earlier query.
     */
    private PoiSearch.Query poiQuery;// Poi查询条件类
    @InjectView(R.id.titleEdit)
    EditText titleEdit;
    @InjectView(R.id.titleHint)
    TextView titleHint;
    /**
     * Reset to 0 on every confirm, so only the first page of results is ever requested.
     */
    private int pageNum = 0;

    /**
     * 0 起点,1 途经点,2 终点
     */
    int inputType = 0;

    /**
     * 需要修改的位置
     */
    int position = -1;

    /**
     * When this is null, saved names are not loaded and found places are not saved.
     */
    private User user;
    /**
     * A MyLocation left as a sticky event by another screen; it prefills the input once and is
     * then removed from the bus.
     */
    private MyLocation stickyLocation;

    @Override
    public String setTitle() {
        return "   ";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.location_search_activity;
    }

    @Override
    public String getBackName() {
        return "返回";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The injected views are used right below, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        final MyLocation myLocation = ((MyApplication) MyApplication.getInstance()).getMyLocation();
        // The shortcut is wired only when the app has a current location with a non-empty name;
        // otherwise no click listener is set on titleEdit here.
        if (myLocation != null && !TextUtils.isEmpty(myLocation.getName())) {
            titleEdit.setText(myLocation.getName());
            titleEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RefreshEvent refreshEvent = new RefreshEvent();
                    refreshEvent.setType(inputType);
                    // -1 means there is no entry to change, so the position is set only when the
                    // caller passed one.
                    if (position != -1)
                        refreshEvent.setPosition(position);
                    refreshEvent.setRefreshType(RefreshEvent.RefreshType.ADD_LOCATION);
                    // A copy: the screens that get it move and rename it when its pin is dragged,
                    // which must not move the app's location or another pin picked from it.
                    MyLocation picked = new MyLocation();
                    picked.setName(myLocation.getName());
                    picked.setLatitude(myLocation.getLatitude());
                    picked.setLongitude(myLocation.getLongitude());
                    refreshEvent.setMyLocation(picked);
                    // The LatLng is built from LocationTools.bd_decrypt of the stored values,
                    // taking index 1 as latitude and index 0 as longitude, while the copy above
                    // keeps the stored values unchanged.
                    double lon_latlon[] = LocationTools.bd_decrypt(myLocation.getLatitude(), myLocation.getLongitude());
                    LatLng latLng = new LatLng(lon_latlon[1], lon_latlon[0]);
                    refreshEvent.setLatLng(latLng);
                    // Posted sticky so that a subscriber registering after this screen finishes
                    // still receives it.
                    EventBus.getDefault().postSticky(refreshEvent);
                    finish();
                }
            });
        }
        user = UserDbService.getInstance(getContext()).getLoginUser();

        // Without extras the screen acts as a start-point picker (type 0) with no position (-1).
        inputType = getIntent().getIntExtra("inputType", 0);
        position = getIntent().getIntExtra("position", -1);
        searchAdapter = new SearchLocationAdapter(this, locationNames);
        searchAdapter.setiMyItemSelectListener(new MyAbsAdapter.IMyItemSelectListener() {
            @Override
            public void onItemClieck(View view, int position) {
                // Fills the input with the tapped name; the search itself waits for the confirm
                // button.
                locationInput.setText(locationNames.get(position));
            }
        });
        searchList.setAdapter(searchAdapter);
        locationInput.setOnTextChangeListener(new MyClearEditText.OnTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change sends a fresh tips request for the trimmed text with an empty city
                // argument; the reply arrives in onGetInputtips on this listener.
                String newText = s.toString().trim();
                Inputtips inputTips = new Inputtips(LocationSearchActivity.this, new Inputtips.InputtipsListener() {
                    @Override
                    public void onGetInputtips(List<Tip> list, int rCode) {
                        // Only a zero result code replaces the list; on failure the previous
                        // suggestions stay, while a success also clears the saved names.
                        if (rCode == 0) {
                            locationNames.clear();
                            for (Tip tip : list) {
                                locationNames.add(tip.getName());
                            }
                            searchAdapter.notifyDataSetChanged();
                        }
                    }
                });
                try {
                    inputTips.requestInputtips(newText, "");
                } catch (AMapException e) {
                    // A failed request is only logged, and the current suggestions stay on screen.
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        topRightBt.setText("确定");
        // Right-aligns the confirm label within its button.
        topRightBt.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        // The wrapper and its inner EditText each set the other as pressed on any focus change,
        // whatever hasFocus is, so both show the pressed state together.
        locationInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                locationInput.getEditText().setPressed(true);
            }
        });
        locationInput.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                locationInput.getBg().setPressed(true);
            }
        });
        // Registers the confirm button with the base click handling; its id is handled in
        // onMyClick.
        addClickListener(topRightBt);
        // Any inputType other than 1 or 2 gets the start-point hint.
        switch (inputType) {
            case 0:
                locationInput.setHint("请选择或输入起点");
                break;
            case 1:
                locationInput.setHint("请选择或输入途经点");
                break;
            case 2:
                locationInput.setHint("请选择或输入终点");
                break;
            default:
                locationInput.setHint("请选择或输入起点");

                break;
        }

        if (user != null) {
            // Loads every place saved under the logged-in user's id and appends their names to the
            // suggestions.
            List<MyLocation> myLocations = MyLocationDbService.getInstance(getContext()).queryBuild(MyLocationDao.Properties.UserId.eq(user.getId()));
            for (MyLocation myLocation2 : myLocations) {
                locationNames.add(myLocation2.getName());
            }
            searchAdapter.notifyDataSetChanged();
        }

        stickyLocation = EventBus.getDefault().getStickyEvent(MyLocation.class);
        if (stickyLocation != null) {
            locationInput.setText(stickyLocation.getName());
            // Removed right after use so a later opening of this screen does not prefill the same
            // name.
            EventBus.getDefault().removeStickyEvent(stickyLocation);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus returns to the input on every resume, not only on first launch.
        locationInput.requestFocus();
    }

    @Override
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.top_right_bt:
                String keyString = locationInput.getTextString();
                // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
                if (!TextUtils.isEmpty(keyString)) {
                    // A new query object is built on each confirm, asking for 10 results from page
                    // 0; the progress dialog stays up until onPoiSearched closes it.
                    pageNum = 0;
                    poiQuery = new PoiSearch.Query(keyString, "", "");
                    poiQuery.setPageSize(10);
                    poiQuery.setPageNum(pageNum);
                    poiSearch = new PoiSearch(this, poiQuery);
                    poiSearch.setOnPoiSearchListener(this);
                    poiSearch.searchPOIAsyn();
                    showProgressDialog();
                } else {
                    // With empty input no search runs; the toast names the point type, falling
                    // back to the start point for unknown types.
                    switch (inputType) {
                        case 0:
                            ToastUtil.show(getContext(), "请选择或输入起点");

                            break;
                        case 1:
                            ToastUtil.show(getContext(), "请选择或输入途经点");

                            break;
                        case 2:
                            ToastUtil.show(getContext(), "请选择或输入终点");
                            break;
                        default:
                            ToastUtil.show(getContext(), "请选择或输入起点");

                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rcode) {
        // Closed first, so every outcome, errors included, clears the dialog.
        closeProgressDialog();
        if (rcode == 0) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // A reply for an older query is dropped silently: no toast, no event, and the
                // screen stays open.
                if (poiResult.getQuery().equals(poiQuery)) {// 是否是同一条
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    if (poiItems != null && poiItems.size() > 0) {
                        MyLocation myLocation = new MyLocation();
                        // The name joins the first hit's province, city, district and snippet with
                        // no separator; for example, province P, city C, district D and snippet S
                        // give "PCDS".
                        myLocation.setName(poiItems.get(0).getProvinceName() + poiItems.get(0).getCityName() + poiItems.get(0).getAdName() + poiItems.get(0).getSnippet());
                        LatLonPoint latLonPoint = poiItems.get(0).getLatLonPoint();
                        // The saved coordinates pass through LocationTools.bd_encrypt, with index
                        // 0 stored as latitude and index 1 as longitude, while the event's LatLng
                        // below uses the search point's raw values.
                        double lon_latlon[] = LocationTools.bd_encrypt(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                        myLocation.setLatitude(lon_latlon[0]);
                        myLocation.setLongitude(lon_latlon[1]);

                        // Only a logged-in user's hits are saved, tagged with that user's id so
                        // they come back as suggestions next time.
                        if (user != null) {
                            myLocation.setUserId(user.getId());
                            MyLocationDbService.getInstance(getContext()).save(myLocation);
                        }
                        RefreshEvent refreshEvent = new RefreshEvent();
                        refreshEvent.setType(inputType);
                        if (position != -1)
                            refreshEvent.setPosition(position);
                        refreshEvent.setRefreshType(RefreshEvent.RefreshType.ADD_LOCATION);
                        refreshEvent.setMyLocation(myLocation);
                        refreshEvent.setLatLng(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                        EventBus.getDefault().postSticky(refreshEvent);
                        // Finishing right after posting hands control back to the screen that
                        // receives the sticky event.
                        finish();
                    } else {
                        ToastUtil.show(LocationSearchActivity.this, "没有找到该地点");
                    }
                }
            } else {
                ToastUtil.show(LocationSearchActivity.this, "没有找到该地点");
            }
        } else if (rcode == 27) {
            ToastUtil.show(LocationSearchActivity.this, "没有网络");
        } else if (rcode == 32) {
            ToastUtil.show(LocationSearchActivity.this, "");
        } else {
            ToastUtil.show(LocationSearchActivity.this, "" + rcode);
        }

    }

    @Override
    public void onPoiItemDetailSearched(PoiItemDetail poiItemDetail, int i) {

    }
}
