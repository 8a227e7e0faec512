/*
 * Registers each fragment with the default EventBus from onCreate to onDestroy, receiving sticky
 * events as well. It inflates a view only when the subclass implements IGetLayoutIds, passing that
 * view to initView before returning it. Other fragments get Fragment's default view.
 */
package com.zennoren.tuolsframework.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennoren.tuolsframework.MyEvent.BaseEvent;

import de.greenrobot.event.EventBus;

/**
 * Base of the fragments: the view comes from getLayoutId() (IGetLayoutIds) and is handed to
 * initView; BaseEvents arrive on the main thread in onEventMainThread.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!(this instanceof IGetLayoutIds)) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(((IGetLayoutIds) this).getLayoutId(), container, false);
        initView(view);
        return view;
    }

    public void initView(View view) {
    }

    /**
     * The empty handler gives the bus a subscriber method, so the registration in onCreate works
     * for subclasses that declare none.
     */
    public void onEventMainThread(BaseEvent event) {
    }

    protected String getUmengTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
