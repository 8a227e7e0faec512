/*
 * Binds the four views of a message row into a MessageAdapter.ItemHolder by resource id, and
 * clears those fields again on reset.
 */
package com.zennoren.qusou.Adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennoren.qusou.R;

public class MessageAdapter$ItemHolder$$ViewInjector
{

    /**
     * Each lookup is made inside source, and the quoted field name is used in the error raised
     * when a required view is missing.
     */
    public static void inject(ButterKnife.Finder finder, final MessageAdapter.ItemHolder target, Object source)
    {
        target.check = (CheckBox)finder.findRequiredView(source, R.id.check, "field 'check'");
        target.title = (TextView)finder.findRequiredView(source, R.id.title, "field 'title'");
        target.time = (TextView)finder.findRequiredView(source, R.id.time, "field 'time'");
        target.status = (TextView)finder.findRequiredView(source, R.id.status, "field 'status'");
    }

    /**
     * After this the holder no longer refers to any row view, so inject must run again before the
     * fields are used.
     */
    public static void reset(MessageAdapter.ItemHolder target)
    {
        target.check = null;
        target.title = null;
        target.time = null;
        target.status = null;
    }
}
