/*
 * Binds the searchText view of a SearchLocationAdapter row into its holder, and clears it again on
 * reset.
 */
package com.zennoren.qusou.Adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennoren.qusou.R;

public class SearchLocationAdapter$ItemHolder$$ViewInjector
{

    public static void inject(ButterKnife.Finder finder, final SearchLocationAdapter.ItemHolder target, Object source)
    {
        target.searchText = (TextView)finder.findRequiredView(source, R.id.searchText, "field 'searchText'");
    }

    public static void reset(SearchLocationAdapter.ItemHolder target)
    {
        target.searchText = null;
    }
}
