/*
 * Gives the wheel one TextView per item: subclasses supply the count and each item's text, and
 * getItem reuses a passed TextView or makes a new one, styles it through configureTextView and
 * fills in the text.
 */
package com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Base of the wheel adapters: one centred TextView per item, showing getItemText(index).
 */
public abstract class AbstractWheelTextAdapter {
    protected Context context;
    private int textSize;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
        // Default of 18sp converted to pixels for this display.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics());
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    /**
     * Text size in pixels.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public View getItem(int index, View cachedView, ViewGroup parent) {
        TextView view = cachedView instanceof TextView ? (TextView) cachedView : new TextView(context);
        configureTextView(view);
        // Out-of-range indexes get empty text instead of calling getItemText.
        view.setText(index >= 0 && index < getItemsCount() ? getItemText(index) : "");
        return view;
    }

    protected void configureTextView(TextView view) {
        view.setTextColor(0xFF585858);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        view.setSingleLine();
        // Vertical padding is a third of the text size, e.g. 54px text gets 18px above and below,
        // which sets the row height.
        view.setPadding(0, textSize / 3, 0, textSize / 3);
    }
}
