/*
 * Binds the toolbar views and the message views of a MessageDetailActivity (title, time, detail
 * text and detail button) to its fields through the ButterKnife Finder, and reset sets the same
 * fields back to null. Each lookup is required, so the layout must contain every id listed.
 */
package com.zennoren.qusou.Activity.MessageCenter;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cengalabs.flatui.views.FlatButton;
import com.zennoren.qusou.R;

public class MessageDetailActivity$$ViewInjector
  {
    public static void inject(ButterKnife.Finder finder, final MessageDetailActivity activity, Object source)
    {
        activity.topLeftBt = ((Button)finder.findRequiredView(source, R.id.top_left_bt, "field 'topLeftBt'"));
        activity.leftArea = ((LinearLayout)finder.findRequiredView(source, R.id.leftArea, "field 'leftArea'"));
        activity.topRightBt = ((Button)finder.findRequiredView(source, R.id.top_right_bt, "field 'topRightBt'"));
        activity.rightArea = ((LinearLayout)finder.findRequiredView(source, R.id.rightArea, "field 'rightArea'"));
        activity.toolbarTitle = ((TextView)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"));
        activity.centerArea = ((LinearLayout)finder.findRequiredView(source, R.id.centerArea, "field 'centerArea'"));
        activity.toolbar = ((Toolbar)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"));
        activity.title = ((TextView)finder.findRequiredView(source, R.id.title, "field 'title'"));
        activity.time = ((TextView)finder.findRequiredView(source, R.id.time, "field 'time'"));
        activity.detail = ((TextView)finder.findRequiredView(source, R.id.detail, "field 'detail'"));
        // detailBt is the button the activity hides or routes clicks from, so this binding must
        // succeed before onCreate uses it.
        activity.detailBt = ((FlatButton)finder.findRequiredView(source, R.id.detail_bt, "field 'detailBt'"));
    }

    /**
     * Clears all eleven fields that inject sets; a field added to inject needs a matching line
     * here.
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
