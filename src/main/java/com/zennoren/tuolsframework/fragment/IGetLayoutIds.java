package com.zennoren.tuolsframework.fragment;

/**
 * A fragment whose view is inflated from getLayoutId() by BaseFragment.
 */
public interface IGetLayoutIds {
    int getLayoutId();
}
