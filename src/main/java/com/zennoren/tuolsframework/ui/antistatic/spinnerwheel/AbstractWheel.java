package com.zennoren.tuolsframework.ui.antistatic.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items: it shows visibleItems rows with the current item in the middle (the others
 * dimmed, blank rows past either end) and tells its listeners when the current item changes.
 */
public abstract class AbstractWheel extends LinearLayout {
    private AbstractWheelTextAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = 5;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The current index is kept, as it is; a caller moves it with setCurrentItem.
     */
    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        rebuild();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Indexes outside the adapter's range are ignored; a real change notifies the listeners.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount() || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuild();
        for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /**
     * Moves the current item by steps, stopping at the first and the last item.
     */
    protected void moveBy(int steps) {
        if (viewAdapter != null && viewAdapter.getItemsCount() > 0) {
            setCurrentItem(Math.max(0, Math.min(viewAdapter.getItemsCount() - 1, currentItem + steps)));
        }
    }

    private void rebuild() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        int first = currentItem - visibleItems / 2;
        for (int i = first; i < first + visibleItems; i++) {
            boolean real = i >= 0 && i < count;
            View row = viewAdapter.getItem(real ? i : 0, null, this);
            row.setVisibility(real ? VISIBLE : INVISIBLE);
            row.setAlpha(i == currentItem ? 1f : 0.4f);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
