/*
 * Binds four views of an LuAdapter.LastItemHolder, the holder for the final row, to its fields,
 * and reset sets them back to null. It follows the ItemHolder binder except that it looks up no
 * bottomLine, so the last-row layout need not contain one.
 */
package com.zennoren.qusou.Adapter.Pinche;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;

// Injector for LuAdapter.LastItemHolder
    public class LuAdapter$LastItemHolder$$ViewInjector {
    public static void inject(Finder finder, final LuAdapter.LastItemHolder target, Object source) {
        View view;
        // Each lookup is required, so a layout missing any of these four ids makes inject throw.
        view = finder.findRequiredView(source, R.id.topLine, "field 'topLine'");
        target.topLine = (ImageView) view;
        view = finder.findRequiredView(source, R.id.circle, "field 'circle'");
        target.circle = (ImageView) view;
        view = finder.findRequiredView(source, R.id.luDetail, "field 'luDetail'");
        target.luDetail = (TextView) view;
        view = finder.findRequiredView(source, R.id.luSubList, "field 'luSubList'");
        target.luSubList = (ListViewWithOutScrollBar) view;
    }

    public static void reset(LuAdapter.LastItemHolder target) {
        target.topLine = null;
        target.circle = null;
        target.luDetail = null;
        target.luSubList = null;
    }
}
