package com.zennoren.qusou.Adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds the four row views by id; findRequiredView fails, naming the field, if the layout lacks
 * any of them.
 */
public class MessageAdapter$ItemHolder$$ViewInjector
{

    public static void inject(ButterKnife.Finder finder, final MessageAdapter.ItemHolder target, Object source)
    {
        target.check = (CheckBox)finder.findRequiredView(source, 2131690022, "field 'check'");
        target.title = (TextView)finder.findRequiredView(source, 2131689637, "field 'title'");
        target.time = (TextView)finder.findRequiredView(source, 2131689569, "field 'time'");
        target.status = (TextView)finder.findRequiredView(source, 2131690002, "field 'status'");
    }

    /**
     * Clears the references so the holder no longer holds the row views.
     */
    public static void reset(MessageAdapter.ItemHolder target)
    {
        target.check = null;
        target.title = null;
        target.time = null;
        target.status = null;
    }
}
