/*
 * Builds one TextView tab per page when setViewPager is called and keeps them in step through a
 * page-change listener it registers, forwarding every event to an optional delegate. Scroll events
 * store the position and offset and trigger a redraw, and onDraw slides the underline from the
 * current tab toward the next by that offset. Page selection and the style setters go through
 * updateTabStyles, which restyles every tab and marks the pager's current item as selected. The
 * pager needs its adapter before setViewPager, and each call registers one more listener.
 */
package com.zennoren.tuolsframework.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab per page of a ViewPager (the adapter's page titles), in equal widths. A tab click shows
 * its page; the selected tab is marked selected (for selector text colours) and underlined, the
 * line following the pager while it scrolls.
 */
public class PagerSlidingTabStrip extends LinearLayout {
    private ViewPager pager;
    /**
     * Optional; receives each page event after the strip has updated itself.
     */
    private ViewPager.OnPageChangeListener delegatePageListener;
    private Typeface tabTypeface;
    private int tabTypefaceStyle = Typeface.BOLD;
    private ColorStateList tabTextColors = ColorStateList.valueOf(0xFF666666);
    private final int tabTextSize;
    private final int indicatorHeight;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Page at the left of the visible scroll, with currentPositionOffset as the 0..1 fraction
     * toward the next page, as the pager reports them.
     */
    private int currentPosition;
    private float currentPositionOffset;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default; this turns it on so the underline gets painted.
        setWillNotDraw(false);
        // 14sp and 3dp converted to pixels for this display, e.g. 3dp at density 2 gives a 6px
        // line.
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    }

    public void setViewPager(final ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called repeatedly during a drag or settle; only the stored values change for
                // onDraw, and tab styles are left alone.
                currentPosition = position;
                currentPositionOffset = positionOffset;
                invalidate();
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Offset reset so the line sits exactly under the selected tab until the next
                // scroll event.
                currentPositionOffset = 0;
                updateTabStyles();
                if (delegatePageListener != null) {
                    delegatePageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrollStateChanged(state);
                }
            }
        });
        // Tabs from an earlier call are dropped before rebuilding from the adapter; getCount
        // throws if the pager has no adapter yet.
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Final copy of i for the click listener to capture.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the strip's width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // No scroll event has arrived yet, so the underline starts under the pager's current page.
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public void setTypeface(Typeface typeface, int style) {
        this.tabTypeface = typeface;
        this.tabTypefaceStyle = style;
        updateTabStyles();
    }

    public void setTextColorsResource(int resId) {
        this.tabTextColors = getResources().getColorStateList(resId);
        updateTabStyles();
    }

    private void updateTabStyles() {
        // Taken from the pager rather than currentPosition; before setViewPager, index 0 is used.
        int selected = pager == null ? 0 : pager.getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTypeface(tabTypeface, tabTypefaceStyle);
            // Pixel unit because tabTextSize was already converted from sp.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            tab.setTextColor(tabTextColors);
            tab.setSelected(i == selected);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing to draw without tabs, and a position past the last tab is skipped rather than
        // read.
        if (getChildCount() == 0 || currentPosition >= getChildCount()) {
            return;
        }
        View tab = getChildAt(currentPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        // Moves both edges toward the next tab: offset 0.25 with a tab at 0..100 and the next at
        // 100..200 draws the line over 25..125.
        if (currentPositionOffset > 0 && currentPosition + 1 < getChildCount()) {
            View next = getChildAt(currentPosition + 1);
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        // Uses the list's selected-state colour, falling back to its default, so the line matches
        // the selected tab's text.
        indicatorPaint.setColor(tabTextColors.getColorForState(new int[]{android.R.attr.state_selected},
                tabTextColors.getDefaultColor()));
        // Painted along the bottom edge, indicatorHeight pixels tall.
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
