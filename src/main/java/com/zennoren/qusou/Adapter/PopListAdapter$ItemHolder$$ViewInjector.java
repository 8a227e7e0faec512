/*
 * Binds the single name TextView of a PopListAdapter row into its holder, and clears it on reset.
 */
package com.zennoren.qusou.Adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennoren.qusou.R;

public class PopListAdapter$ItemHolder$$ViewInjector
{

    public static void inject(ButterKnife.Finder finder, final PopListAdapter.ItemHolder target, Object source)
    {
        target.name = (TextView)finder.findRequiredView(source, R.id.name, "field 'name'");
    }

    public static void reset(PopListAdapter.ItemHolder target)
    {
        target.name = null;
    }
}
