/*
 * Runs a single add or replace transaction for the given container and tag. commit applies it
 * asynchronously and throws once the host has saved its state.
 */
package com.zennoren.tuolsframework.commonUtils.uiUtils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class FragmentTools {

    public static void addFragment(FragmentManager manager, int containerId, Fragment fragment, String tag) {
        manager.beginTransaction().add(containerId, fragment, tag).commit();
    }

    public static void replaceFragment(FragmentManager manager, int containerId, Fragment fragment, String tag) {
        manager.beginTransaction().replace(containerId, fragment, tag).commit();
    }
}
