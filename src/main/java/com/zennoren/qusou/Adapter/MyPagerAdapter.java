/*
 * Supplies a fixed list of fragments and their tab titles to a ViewPager, keeping only the state
 * of each page between uses. Every page is reported as changed on each data-set change, so the
 * pager rebuilds them all.
 */
package com.zennoren.qusou.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> fragments;

    /**
     * Indexed by the same position as fragments, so it needs at least as many entries as there are
     * fragments; both lists are kept as given, not copied.
     */
    private List<String> titles;

    public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, List<String> titles) {
        super(fm);

        this.titles = titles;
        this.fragments = fragments;
    }

    // Forces pages to be rebuilt whenever the data set changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
