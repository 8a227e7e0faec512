package com.zennoren.qusou.Adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds the single name view; findRequiredView fails if the layout lacks it.
 */
public class PopListAdapter$ItemHolder$$ViewInjector
{

    public static void inject(ButterKnife.Finder finder, final PopListAdapter.ItemHolder target, Object source)
    {
        target.name = (TextView)finder.findRequiredView(source, 2131689748, "field 'name'");
    }

    public static void reset(PopListAdapter.ItemHolder target)
    {
        target.name = null;
    }
}
