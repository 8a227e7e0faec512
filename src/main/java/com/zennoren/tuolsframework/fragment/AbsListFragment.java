/*
 * Base for fragments whose subclass supplies an AbsListView; on each resume it installs a
 * Universal Image Loader scroll listener so image loading pauses while the list scrolls or flings.
 */
package com.zennoren.tuolsframework.fragment;

import android.widget.AbsListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

/**
 *         AbsListFragment基类
 */
public abstract class AbsListFragment extends BaseFragment {
    protected static final String STATE_PAUSE_ON_SCROLL = "STATE_PAUSE_ON_SCROLL";
    protected static final String STATE_PAUSE_ON_FLING = "STATE_PAUSE_ON_FLING";

    /**
     * With these defaults, images keep loading during a slow scroll and pause only on a fling;
     * change the flags before onResume for them to take effect.
     */
    protected boolean pauseOnScroll = false;
    protected boolean pauseOnFling = true;

    @Override
    public void onResume() {
        super.onResume();
        setPauseOnScrollListener();
    }

    /**
     * Pauses image loading while the list is scrolled or flung, as configured by the flags above.
     */
    private void setPauseOnScrollListener() {
        // Runs on every onResume, so it replaces any scroll listener set on the list view before
        // then.
        getListView().setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), pauseOnScroll, pauseOnFling));
    }

    protected abstract AbsListView getListView();

}
