package com.zennoren.qusou.Activity.utils;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.andware.MyClearEditText;

public class LocationSearchActivity$$ViewInjector
{
    public static void inject(Finder finder, final LocationSearchActivity target, Object source)
    {
        View view;
        // These numeric IDs must stay in step with the field annotations in
        // LocationSearchActivity.
        view = finder.findRequiredView(source, 2131689715, "field 'topLeftBt'");
        target.topLeftBt = (Button)view;

        view = finder.findRequiredView(source, 2131689714, "field 'leftArea'");
        target.leftArea = (LinearLayout)view;

        view = finder.findRequiredView(source, 2131689717, "field 'topRightBt'");
        target.topRightBt = (Button)view;

        view = finder.findRequiredView(source, 2131689716, "field 'rightArea'");
        target.rightArea = (LinearLayout)view;

        view = finder.findRequiredView(source, 2131689719, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView)view;

        view = finder.findRequiredView(source, 2131689718, "field 'centerArea'");
        target.centerArea = (LinearLayout)view;

        view = finder.findRequiredView(source, 2131689713, "field 'toolbar'");
        target.toolbar = (Toolbar)view;

        view = finder.findRequiredView(source, 2131689779, "field 'titleHint'");
        target.titleHint = (TextView)view;

        view = finder.findRequiredView(source, 2131689780, "field 'titleEdit'");
        target.titleEdit = (EditText)view;

        view = finder.findRequiredView(source, 2131689781, "field 'searchList'");
        target.searchList = (ListView)view;

        view = finder.findRequiredView(source, 2131689778, "field 'locationInput'");
        target.locationInput = (MyClearEditText)view;
    }

    /**
     * Clears every bound field. Any view access after reset finds null.
     */
    public static void reset(LocationSearchActivity target)
    {
        target.topLeftBt = null;
        target.leftArea = null;
        target.topRightBt = null;
        target.rightArea = null;
        target.toolbarTitle = null;
        target.centerArea = null;
        target.toolbar = null;
        target.titleHint = null;
        target.titleEdit = null;
        target.searchList = null;
        target.locationInput = null;
    }
}
