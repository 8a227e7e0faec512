package com.zennoren.qusou.Activity.utils;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.zennoren.tuolsframework.absActivity.unit.PhotoImagePage;

public class MyImagePagerActivity$$ViewInjector
{
    public static void inject(Finder finder, final MyImagePagerActivity target, Object source)
    {
        View view;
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

        // This ID must match the @InjectView value on the pager field, or the pager is never
        // bound.
        view = finder.findRequiredView(source, 2131689988, "field 'pager'");
        target.pager = (PhotoImagePage)view;
    }

    /**
     * Clears every bound field, including pager. Views used after reset are null.
     */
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
