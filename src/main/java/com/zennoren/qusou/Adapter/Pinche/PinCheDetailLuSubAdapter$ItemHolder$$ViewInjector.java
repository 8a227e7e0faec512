/*
 * Binds the four views of a PinCheDetailLuSubAdapter.ItemHolder row to its fields through the
 * ButterKnife Finder, and reset sets them back to null. Unlike the LuSubAdapter binder, it looks
 * up no leftIcon.
 */
package com.zennoren.qusou.Adapter.Pinche;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;

// Injector for PinCheDetailLuSubAdapter.ItemHolder
    public class PinCheDetailLuSubAdapter$ItemHolder$$ViewInjector {
    public static void inject(Finder finder, final PinCheDetailLuSubAdapter.ItemHolder target, Object source) {
        View view;
        // All four lookups are required, so the pin_che_detail_lu_sub_adapter layout must contain
        // each id.
        view = finder.findRequiredView(source, R.id.subLuDetail, "field 'subLuDetail'");
        target.subLuDetail = (TextView) view;
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = (TextView) view;
        view = finder.findRequiredView(source, R.id.leftLine, "field 'leftLine'");
        target.leftLine = (ImageView) view;
        view = finder.findRequiredView(source, R.id.locationArea, "field 'locationArea'");
        target.locationArea = (LinearLayout) view;
    }

    public static void reset(PinCheDetailLuSubAdapter.ItemHolder target) {
        target.subLuDetail = null;
        target.time = null;
        target.leftLine = null;
        target.locationArea = null;
    }
}
