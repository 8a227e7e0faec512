/*
 * Shows a dialog that slides up from the bottom with three number wheels, and hands the picked
 * date to a listener as one string. onCreate fills the month wheel with 1 to 12. It fills the year
 * wheel with the years from 100 before to 100 after the current one. Both start on today, and then
 * updateDays builds the day wheel. onChanged is registered on all three wheels and keeps
 * mCurrentYear, mCurrentMonth and mCurrentDay in step with them. It rebuilds the day range
 * whenever the year or month moves. Confirm dismisses and passes the three strings on to
 * selectListener; cancel only dismisses.
 */
package com.zennoren.qusou.Dialogs;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.MyDialog.SlideBottomDialog;
import com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.AbstractWheel;
import com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.OnWheelChangedListener;
import com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.WheelVerticalView;
import com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.adapters.NumericWheelAdapter;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择对话框
 */
public class TimeDialog extends SlideBottomDialog implements OnWheelChangedListener {
    //滑动选择控制组件
    private WheelVerticalView yearWheel;    // 年

    private WheelVerticalView monthWheel;    // 月

    private WheelVerticalView dayWheel;        // 日

    private TextView cancelView;

    private TextView confirmView;

    private DateNumericAdapter yearAdapter;

    private DateNumericAdapter monthAdapter;

    private DateNumericAdapter dayAdapter;

    /**
     * These three fields hold the selected values as display text, and the confirm listener joins
     * them. onCreate and updateDays give them their first values before the dialog can be
     * confirmed.
     */
    String mCurrentYear;//选中的年

    String mCurrentMonth;//选中的月

    String mCurrentDay;//选中的日


    public TimeDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_dialog);
        yearWheel = (WheelVerticalView) findViewById(R.id.day);
        monthWheel = (WheelVerticalView) findViewById(R.id.month);
        dayWheel = (WheelVerticalView) findViewById(R.id.year);
        yearWheel.setVisibleItems(7);
        monthWheel.setVisibleItems(7);
        dayWheel.setVisibleItems(7);
        cancelView = (TextView) findViewById(R.id.cancel);
        confirmView = (TextView) findViewById(R.id.confirm);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //月份
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, which matches the wheel index because the month adapter
        // starts at 1. In June, MONTH is 5, index 5 shows 6, and mCurrentMonth becomes "6".
        calendar.setTime(new Date(System.currentTimeMillis()));
        final int curMonth = calendar.get(Calendar.MONTH);
        final int maxMonth = 12;
        monthAdapter = new DateNumericAdapter(getContext(), 1, maxMonth, curMonth);
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.setCurrentItem(curMonth);
        mCurrentMonth = String.valueOf(curMonth + 1);
        monthWheel.addChangingListener(this);

        //年份
        final int curYear = calendar.get(Calendar.YEAR);
        mCurrentYear = String.valueOf(curYear);
        // The range runs from curYear-100 to curYear+100, so index 100 is curYear. updateDays
        // relies on this same offset to turn the wheel index back into a year.
        yearAdapter = new DateNumericAdapter(getContext(), curYear - 100, curYear + 100, curYear);
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.setCurrentItem(100);
        // The month and year wheels are placed on today before updateDays runs below, because
        // updateDays reads their positions to size the day wheel.
        yearWheel.addChangingListener(this);

        //日期
        updateDays(yearWheel, monthWheel, dayWheel);
        dayWheel.addChangingListener(this);


        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener is told; with no listener set, the
                // choice is dropped. Month and day are not zero-padded, so the result looks like
                // "Y-6-9".
                dismiss();
                if (selectListener != null) {
                    selectListener.onItemSelect(v, mCurrentYear + "-" + mCurrentMonth + "-" + mCurrentDay);
                }
            }
        });
    }

    public String getmCurrentYear() {
        return mCurrentYear;
    }

    /**
     * These setters change only the text the confirm button sends. The wheels keep their
     * positions, and the next wheel change overwrites the field it belongs to.
     */
    public void setmCurrentYear(String mCurrentYear) {
        this.mCurrentYear = mCurrentYear;
    }

    public String getmCurrentMonth() {
        return mCurrentMonth;
    }

    public void setmCurrentMonth(String mCurrentMonth) {
        this.mCurrentMonth = mCurrentMonth;
    }

    public String getmCurrentDay() {
        return mCurrentDay;
    }

    public void setmCurrentDay(String mCurrentDay) {
        this.mCurrentDay = mCurrentDay;
    }

    /**
     * newValue (i2) is the wheel's new index, turned into text by that wheel's own adapter. For
     * the year and month wheels the day range is rebuilt first, from the wheels' current positions
     * rather than from these fields.
     */
    @Override
    public void onChanged(AbstractWheel wheel, int i, int i2) {
        if (wheel == yearWheel) {
            updateDays(yearWheel, monthWheel, dayWheel);
            mCurrentYear = yearAdapter.getItemText(i2).toString();
        }
        if (wheel == monthWheel) {
            updateDays(yearWheel, monthWheel, dayWheel);
            mCurrentMonth = monthAdapter.getItemText(i2).toString();
        }
        if (wheel == dayWheel) {
            // dayAdapter is the one most recently built by updateDays, so its range matches the
            // month now shown.
            mCurrentDay = dayAdapter.getItemText(i2).toString();
        }
    }

    /**
     * 根据年月更新日数
     */
    void updateDays(WheelVerticalView year, WheelVerticalView month, WheelVerticalView day) {
        // A fresh Calendar on the current time is moved to day 1 of the chosen year and month.
        // Setting the day to 1 before the year and month stops a date such as the 31st from
        // rolling into the next month.
        Calendar calendar = Calendar.getInstance();
        // Today's day of month is read before the calendar is moved, since the moved calendar no
        // longer holds it.
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // 年份滚轮从当前年减100开始
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 100 + year.getCurrentItem());
        // The month wheel index is used as is, because Calendar months are zero-based like the
        // wheel.
        calendar.set(Calendar.MONTH, month.getCurrentItem());

        // The length of the chosen month, for example 28 for February in a non-leap year and 30
        // for April.
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayAdapter = new DateNumericAdapter(getContext(), 1, maxDays, Math.min(maxDays, today) - 1);
        day.setViewAdapter(dayAdapter);
        int curDay;
        // When the day wheel sits on index 0, the day becomes today's date clamped to the month
        // length. Otherwise the earlier index plus one is kept, clamped the same way. For example,
        // day 31 (index 30) followed by a switch to April gives min(30, 31) = 30, placed at index
        // 29.
        if (day.getCurrentItem() == 0) {
            curDay = Math.min(maxDays, today);
        } else {
            curDay = Math.min(maxDays, day.getCurrentItem() + 1);
        }

        // The clamped day is stored here, so the confirm string stays inside the new month's
        // range.
        mCurrentDay = String.valueOf(curDay);
        day.setCurrentItem(curDay - 1);

    }

    /**
     * A numeric wheel adapter whose text size comes from the dialog_item_text_size dimension and
     * whose items are drawn in sans-serif.
     */
    private class DateNumericAdapter extends NumericWheelAdapter {
        // Index of current item

        int position;

        int selected;


        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            this.selected = current;
            setTextSize(context.getResources().getDimensionPixelSize(R.dimen.dialog_item_text_size)); // 设置文字大小

        }

        @Override
        protected void configureTextView(TextView view) {
            super.configureTextView(view);
            view.setTypeface(Typeface.SANS_SERIF);
        }

        /**
         * Records the last index requested, then leaves building the view to NumericWheelAdapter.
         */
        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            position = index;
            View v = super.getItem(index, cachedView, parent);
            return v;
        }
    }

    /**
     * Receives the confirm result; while it is null, confirm only dismisses.
     */
    ISelectListener selectListener;

    public void setiSelectListener(ISelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Called once per confirm tap, after dismiss, with the tapped confirm view as view.
     */
    public interface ISelectListener {

        void onItemSelect(View view, String time);//返回时间，格式为"年-月-日"

    }

    public ISelectListener getiSelectListener() {
        return selectListener;
    }

}
