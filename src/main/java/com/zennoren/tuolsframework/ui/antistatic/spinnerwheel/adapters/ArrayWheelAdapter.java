/*
 * Adapts an array to the wheel: the count is the array's length, and an element is shown as-is
 * when it is already text, else through String.valueOf.
 */
package com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.adapters;

import android.content.Context;

/**
 * Wheel adapter over an array; item i shows items[i].
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        T item = items[index];
        // A null element shows as the text null through String.valueOf.
        return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
    }
}
