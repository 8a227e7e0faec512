package com.zennoren.qusou.Activity.MessageCenter;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cengalabs.flatui.views.FlatButton;

/**
 * Binds MessageDetailActivity's views. The header views use the same IDs as in MessageActivity's
 * injector. Each lookup is required, so a missing view fails at inject.
 */
public class MessageDetailActivity$$ViewInjector
  {
    public static void inject(ButterKnife.Finder finder, final MessageDetailActivity activity, Object source)
    {
        activity.topLeftBt = ((Button)finder.findRequiredView(source, 2131689715, "field 'topLeftBt'"));
        activity.leftArea = ((LinearLayout)finder.findRequiredView(source, 2131689714, "field 'leftArea'"));
        activity.topRightBt = ((Button)finder.findRequiredView(source, 2131689717, "field 'topRightBt'"));
        activity.rightArea = ((LinearLayout)finder.findRequiredView(source, 2131689716, "field 'rightArea'"));
        activity.toolbarTitle = ((TextView)finder.findRequiredView(source, 2131689719, "field 'toolbarTitle'"));
        activity.centerArea = ((LinearLayout)finder.findRequiredView(source, 2131689718, "field 'centerArea'"));
        activity.toolbar = ((Toolbar)finder.findRequiredView(source, 2131689713, "field 'toolbar'"));
        activity.title = ((TextView)finder.findRequiredView(source, 2131689637, "field 'title'"));
        activity.time = ((TextView)finder.findRequiredView(source, 2131689569, "field 'time'"));
        activity.detail = ((TextView)finder.findRequiredView(source, 2131689672, "field 'detail'"));
        // The view at this ID must be a FlatButton, or the cast throws ClassCastException.
        activity.detailBt = ((FlatButton)finder.findRequiredView(source, 2131689807, "field 'detailBt'"));
    }

    /**
     * Nulls every field that inject set, including the four content views, so none of them is held
     * after unbinding.
     */
    public static void reset(MessageDetailActivity activity)
    {
        activity.topLeftBt = null;
        activity.leftArea = null;
        activity.topRightBt = null;
        activity.rightArea = null;
        activity.toolbarTitle = null;
        activity.centerArea = null;
        activity.toolbar = null;
        activity.title = null;
        activity.time = null;
        activity.detail = null;
        activity.detailBt = null;
    }
}
