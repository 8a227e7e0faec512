package com.zennoren.qusou.Activity.MessageCenter;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds MessageActivity's views to the IDs below. Each one is required, so a layout without one of
 * them fails when inject runs.
 */
public class MessageActivity$$ViewInjector
  {
    /**
     * source is the root that the finder searches for each ID.
     */
    public static void inject(ButterKnife.Finder finder, final MessageActivity activity, Object source)
    {
        activity.topLeftBt = ((Button)finder.findRequiredView(source, 2131689715, "field 'topLeftBt'"));
        activity.leftArea = ((LinearLayout)finder.findRequiredView(source, 2131689714, "field 'leftArea'"));
        activity.topRightBt = ((Button)finder.findRequiredView(source, 2131689717, "field 'topRightBt'"));
        activity.rightArea = ((LinearLayout)finder.findRequiredView(source, 2131689716, "field 'rightArea'"));
        activity.toolbarTitle = ((TextView)finder.findRequiredView(source, 2131689719, "field 'toolbarTitle'"));
        activity.centerArea = ((LinearLayout)finder.findRequiredView(source, 2131689718, "field 'centerArea'"));
        activity.toolbar = ((Toolbar)finder.findRequiredView(source, 2131689713, "field 'toolbar'"));
        activity.fmContainer = ((FrameLayout)finder.findRequiredView(source, 2131689695, "field 'fmContainer'"));
    }

    /**
     * Clears the same fields that inject set, so the activity no longer holds the views after
     * unbinding.
     */
    public static void reset(MessageActivity activity)
    {
        activity.topLeftBt = null;
        activity.leftArea = null;
        activity.topRightBt = null;
        activity.rightArea = null;
        activity.toolbarTitle = null;
        activity.centerArea = null;
        activity.toolbar = null;
        activity.fmContainer = null;
    }
}
