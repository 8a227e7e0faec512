package com.zennoren.qusou.Adapter.Pinche;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

// Injector for PinCheDetailLuSubAdapter.ItemHolder
    public class PinCheDetailLuSubAdapter$ItemHolder$$ViewInjector {
    /**
     * Binds all four fields; each id is required, so the row layout must contain every one of
     * these views.
     */
    public static void inject(Finder finder, final PinCheDetailLuSubAdapter.ItemHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131690013, "field 'subLuDetail'");
        target.subLuDetail = (TextView) view;
        view = finder.findRequiredView(source, 2131689569, "field 'time'");
        target.time = (TextView) view;
        view = finder.findRequiredView(source, 2131690014, "field 'leftLine'");
        target.leftLine = (ImageView) view;
        view = finder.findRequiredView(source, 2131690012, "field 'locationArea'");
        target.locationArea = (LinearLayout) view;
    }

    /**
     * Drops the view references held by the holder.
     */
    public static void reset(PinCheDetailLuSubAdapter.ItemHolder target) {
        target.subLuDetail = null;
        target.time = null;
        target.leftLine = null;
        target.locationArea = null;
    }
}
