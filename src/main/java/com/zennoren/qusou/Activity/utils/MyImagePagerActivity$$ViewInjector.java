/*
 * Binds MyImagePagerActivity's toolbar views and its photo pager from a layout. inject looks up
 * each id through the Finder and casts the view to the field's type, and reset clears the same
 * eight fields. inject must run before the activity touches these fields, and reset leaves them
 * all null.
 */
package com.zennoren.qusou.Activity.utils;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.absActivity.unit.PhotoImagePage;

public class MyImagePagerActivity$$ViewInjector
{
    /**
     * A missing id makes findRequiredView throw with the quoted field name in its message; a view
     * of the wrong type fails at its cast.
     */
    public static void inject(Finder finder, final MyImagePagerActivity target, Object source)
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

        view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
        // The pager view must be a PhotoImagePage, or this cast fails.
        target.pager = (PhotoImagePage)view;
    }

    public static void reset(MyImagePagerActivity target)
    {
        target.topLeftBt = null;
        target.leftArea = null;
        target.topRightBt = null;
        target.rightArea = null;
        target.toolbarTitle = null;
        target.centerArea = null;
        target.toolbar = null;
        target.pager = null;
    }
}
