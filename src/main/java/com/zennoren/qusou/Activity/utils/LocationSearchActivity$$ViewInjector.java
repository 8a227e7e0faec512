/*
 * Binds LocationSearchActivity's view fields from a layout. inject looks up each id through the
 * Finder and casts the view to the field's type, and reset sets the same fields back to null.
 * inject must run once the layout exists and before the activity touches the fields; after reset
 * every field is null again.
 */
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
import com.zennoren.qusou.R;

public class LocationSearchActivity$$ViewInjector
{
    /**
     * findRequiredView throws when an id is missing, using the quoted field name in its message; a
     * view of another type fails at its cast with a ClassCastException.
     */
    public static void inject(Finder finder, final LocationSearchActivity target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'");
        target.topLeftBt = (Button)view;

        view = finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'");
        target.leftArea = (LinearLayout)view;

        view = finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'");
        target.topRightBt = (Button)view;

        view = finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'");
        target.rightArea = (LinearLayout)view;

        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView)view;

        view = finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'");
        target.centerArea = (LinearLayout)view;

        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar)view;

        view = finder.findRequiredView(source, R.id.titleHint, "field 'titleHint'");
        target.titleHint = (TextView)view;

        view = finder.findRequiredView(source, R.id.titleEdit, "field 'titleEdit'");
        target.titleEdit = (EditText)view;

        view = finder.findRequiredView(source, R.id.searchList, "field 'searchList'");
        target.searchList = (ListView)view;

        view = finder.findRequiredView(source, R.id.locationInput, "field 'locationInput'");
        // This must be the MyClearEditText widget, since the activity calls its own text-change,
        // focus and getTextString methods.
        target.locationInput = (MyClearEditText)view;
    }

    /**
     * Nulls exactly the eleven fields that inject sets, dropping the activity's references to its
     * views.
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
