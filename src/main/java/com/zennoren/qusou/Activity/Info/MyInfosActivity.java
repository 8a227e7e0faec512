/*
 * Shows two tabs over a ViewPager: the user's published posts and the collected ones. onCreate
 * builds the two fragments in tab order and hands them, with their titles, to MyPagerAdapter. It
 * then ties the PagerSlidingTabStrip to the pager and styles its text. Selecting a tab posts a
 * sticky MY_INFOS RefreshEvent that carries the tab position for subscribers to read.
 */
package com.zennoren.qusou.Activity.Info;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zennoren.qusou.Activity.abs.MySubActivity;
import com.zennoren.qusou.Adapter.MyPagerAdapter;
import com.zennoren.qusou.Events.RefreshEvent;
import com.zennoren.qusou.Fragments.Info.InfoCollectFragment;
import com.zennoren.qusou.Fragments.Info.InfoPubFragment;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.ui.PagerSlidingTabStrip;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 我的信息: the user's own posts (position 0, loading at once) and the collected ones (position 1,
 * loading when its tab is selected).
 */
public class MyInfosActivity extends MySubActivity {

    @Override
    public String setTitle() {
        return "我的信息";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_my_infos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InfoPubFragment pubFragment = InfoPubFragment.getInstance();
        // Only the first fragment gets this flag; the collected fragment is added with no flag set
        // here.
        pubFragment.setIsOne(true);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(pubFragment);
        // The order of fragments fixes the positions: 0 for published and 1 for collected,
        // matching the order of the title list below.
        fragments.add(InfoCollectFragment.getInstance());

        ViewPager myPager = (ViewPager) findViewById(R.id.myPager);
        PagerSlidingTabStrip pagerSlider = (PagerSlidingTabStrip) findViewById(R.id.pagerSlider);
        // Titles pair with fragments by index, so both lists must keep the same order and length.
        myPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList("发布的信息", "收藏的信息")));
        pagerSlider.setViewPager(myPager);
        pagerSlider.setTypeface(Typeface.DEFAULT, 0);
        pagerSlider.setTextColorsResource(R.color.textColorSecondary);
        // The listener goes on the strip, not the pager, because setViewPager gave the strip its
        // own listener on the pager.
        pagerSlider.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                RefreshEvent refreshEvent = new RefreshEvent();
                refreshEvent.setRefreshType(RefreshEvent.RefreshType.MY_INFOS);
                // The position tells subscribers which tab was chosen; for example, it is 1 when
                // the collected tab is selected.
                refreshEvent.setPosition(i);
                // Sticky, so the event is kept for a subscriber that registers after it is posted.
                EventBus.getDefault().postSticky(refreshEvent);
            }
        });
    }

    @Override
    public void onMyClick(View v) {
    }
}
