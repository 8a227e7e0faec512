/*
 * Stacks the wheel's rows vertically and turns touches into moves of the current item through
 * moveBy, which clamps at the first and last item. Drag and tap math both assume the rows share
 * the view's height equally.
 */
package com.zennoren.tuolsframework.ui.antistatic.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Vertical wheel: dragging up or down by one row's height moves the current item by one, and a
 * tap on a row makes that row's item current.
 */
public class WheelVerticalView extends AbstractWheel {
    private float downY, lastY;

    public WheelVerticalView(Context context) {
        this(context, null);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every gesture is taken from the rows, so all touch handling happens in onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Height split by row count, e.g. 300px over 5 rows is 60; both Math.max guards keep
        // divisors at least 1.
        int rowHeight = Math.max(1, getHeight() / Math.max(1, getChildCount()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Whole rows dragged since lastY: dragging up 130px with 60px rows gives 2, and
                // lastY moves by 120 so the 10px left over counts toward the next step.
                int steps = (int) ((lastY - event.getY()) / rowHeight);
                if (steps != 0) {
                    lastY -= steps * rowHeight;
                    moveBy(steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A release within touch slop of the press counts as a tap: y 250 with 60px rows
                // is row 4, and 4 minus the middle row 2 moves down by two.
                if (Math.abs(event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    moveBy((int) (event.getY() / rowHeight) - getChildCount() / 2);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
