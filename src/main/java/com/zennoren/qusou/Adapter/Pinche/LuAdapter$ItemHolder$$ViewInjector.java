/*
 * Binds the five views of an LuAdapter.ItemHolder row to its fields, and reset clears them again.
 * inject looks up each id under source through the ButterKnife Finder and casts the result to the
 * field's declared type, while reset sets the same five fields back to null.
 */
package com.zennoren.qusou.Adapter.Pinche;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;

// Injector for LuAdapter.ItemHolder
    public class LuAdapter$ItemHolder$$ViewInjector {
    public static void inject(Finder finder, final LuAdapter.ItemHolder target, Object source) {
        View view;
        // findRequiredView throws instead of returning null, so any layout bound with this holder
        // must contain all five ids, including bottomLine.
        view = finder.findRequiredView(source, R.id.topLine, "field 'topLine'");
        target.topLine = (ImageView) view;
        view = finder.findRequiredView(source, R.id.circle, "field 'circle'");
        target.circle = (ImageView) view;
        view = finder.findRequiredView(source, R.id.luDetail, "field 'luDetail'");
        target.luDetail = (TextView) view;
        view = finder.findRequiredView(source, R.id.luSubList, "field 'luSubList'");
        target.luSubList = (ListViewWithOutScrollBar) view;
        view = finder.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
        target.bottomLine = (ImageView) view;
    }

    public static void reset(LuAdapter.ItemHolder target) {
        target.topLine = null;
        target.circle = null;
        target.luDetail = null;
        target.luSubList = null;
        target.bottomLine = null;
    }
}
