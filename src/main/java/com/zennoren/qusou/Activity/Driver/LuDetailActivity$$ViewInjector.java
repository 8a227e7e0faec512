/*
 * Binds the route-detail activity's view fields to views in its inflated layout, and later
 * releases them. inject looks up each view id in source through the ButterKnife Finder and casts
 * the result to the field's declared type. findRequiredView gets a description naming the field,
 * which ButterKnife puts in its error when a required view is absent. reset writes null into every
 * field that inject fills. inject must run after the layout is in place, and the two methods have
 * to cover the same fields so that reset leaves no view reference behind.
 */
package com.zennoren.qusou.Activity.Driver;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

public class LuDetailActivity$$ViewInjector
{
    /**
     * Fills every view field of target in one pass; source is the object the Finder searches, such
     * as the activity itself or a root view. The lookups run in a fixed order, so the first id
     * missing from the layout stops the pass and leaves the remaining fields unset. Each cast has
     * to match the class used in the layout, or injection fails with a ClassCastException rather
     * than at first use.
     */
    public static void inject(Finder finder, final LuDetailActivity target, Object source)
    {
        // The top bar holds left, center and right areas, each with its own button or title view,
        // inside the support-library Toolbar found below.
        target.topLeftBt = (android.widget.Button) finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
        target.leftArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
        target.topRightBt = (android.widget.Button) finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
        target.rightArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
        target.toolbarTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.centerArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
        target.toolbar = (android.support.v7.widget.Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.topLine = (android.widget.ImageView) finder.findRequiredView(source, R.id.top_line, "field 'topLine'");
        // The bottom action bar is bound as three alternative groups: two buttons, three buttons,
        // or a single button, all placed inside bottomArea.
        target.twoLeftBt = (android.widget.TextView) finder.findRequiredView(source, R.id.two_left_bt, "field 'twoLeftBt'");
        target.twoRightBt = (android.widget.TextView) finder.findRequiredView(source, R.id.two_right_bt, "field 'twoRightBt'");
        target.twoArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.two_area, "field 'twoArea'");
        target.threeLeftBt = (android.widget.TextView) finder.findRequiredView(source, R.id.three_left_bt, "field 'threeLeftBt'");
        target.threeCenterBt = (android.widget.TextView) finder.findRequiredView(source, R.id.three_center_bt, "field 'threeCenterBt'");
        target.threeRightBt = (android.widget.TextView) finder.findRequiredView(source, R.id.three_right_bt, "field 'threeRightBt'");
        target.threeArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.three_area, "field 'threeArea'");
        target.singleBt = (android.widget.TextView) finder.findRequiredView(source, R.id.single_bt, "field 'singleBt'");
        target.bottomArea = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.bottom_area, "field 'bottomArea'");
        // The map must be declared as the AMap MapView class in the layout, because the activity
        // forwards lifecycle calls to this exact type.
        target.map = (com.amap.api.maps.MapView) finder.findRequiredView(source, R.id.map, "field 'map'");
        target.title = (android.widget.TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.location = (android.widget.TextView) finder.findRequiredView(source, R.id.location, "field 'location'");
        target.km = (android.widget.TextView) finder.findRequiredView(source, R.id.km, "field 'km'");
        target.kmArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.km_area, "field 'kmArea'");
        target.time = (android.widget.TextView) finder.findRequiredView(source, R.id.time, "field 'time'");
        target.priceHint = (android.widget.TextView) finder.findRequiredView(source, R.id.price_hint, "field 'priceHint'");
        target.price = (android.widget.TextView) finder.findRequiredView(source, R.id.price, "field 'price'");
        target.count = (android.widget.TextView) finder.findRequiredView(source, R.id.count, "field 'count'");
        target.visableCount = (android.widget.TextView) finder.findRequiredView(source, R.id.visable_count, "field 'visableCount'");
        target.carDetail = (android.widget.TextView) finder.findRequiredView(source, R.id.car_detail, "field 'carDetail'");
        target.phone = (android.widget.TextView) finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.kmAll = (android.widget.TextView) finder.findRequiredView(source, R.id.km_all, "field 'kmAll'");
        target.driverArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.driver_area, "field 'driverArea'");
        target.useCount = (android.widget.TextView) finder.findRequiredView(source, R.id.use_count, "field 'useCount'");
        target.passengerArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.passenger_area, "field 'passengerArea'");
        target.passengerLine = (android.widget.ImageView) finder.findRequiredView(source, R.id.passenger_line, "field 'passengerLine'");
        target.luLine = (android.widget.ImageView) finder.findRequiredView(source, R.id.lu_line, "field 'luLine'");
        // subList uses the framework's list view type, so the layout must declare that class and
        // not a plain ListView.
        target.subList = (com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar) finder.findRequiredView(source, R.id.sub_list, "field 'subList'");
        target.luArea = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.lu_area, "field 'luArea'");
        target.noDetailView = (android.widget.TextView) finder.findRequiredView(source, R.id.no_detail_view, "field 'noDetailView'");
        target.mainFm = (android.widget.ScrollView) finder.findRequiredView(source, R.id.main_fm, "field 'mainFm'");
    }

    /**
     * Clears every injected field so the activity keeps no references to its views once they are
     * no longer needed; a field added to inject must also be added here.
     */
    public static void reset(LuDetailActivity target)
    {
        target.topLeftBt = null;
        target.leftArea = null;
        target.topRightBt = null;
        target.rightArea = null;
        target.toolbarTitle = null;
        target.centerArea = null;
        target.toolbar = null;
        target.topLine = null;
        target.twoLeftBt = null;
        target.twoRightBt = null;
        target.twoArea = null;
        target.threeLeftBt = null;
        target.threeCenterBt = null;
        target.threeRightBt = null;
        target.threeArea = null;
        target.singleBt = null;
        target.bottomArea = null;
        target.map = null;
        target.title = null;
        target.location = null;
        target.km = null;
        target.kmArea = null;
        target.time = null;
        target.priceHint = null;
        target.price = null;
        target.count = null;
        target.visableCount = null;
        target.carDetail = null;
        target.phone = null;
        target.kmAll = null;
        target.driverArea = null;
        target.useCount = null;
        target.passengerArea = null;
        target.passengerLine = null;
        target.luLine = null;
        target.subList = null;
        target.luArea = null;
        target.noDetailView = null;
        target.mainFm = null;
    }
}
