/*
 * Bottom-sliding picker with five number wheels for year, month, day, hour and minute, which
 * reports the result as "year-month-day hour:minute". onCreate finds the wheels and calls
 * resumeTime, which sets each wheel and its string field to the current moment. Because resumeTime
 * is public, callers can call it again after creation to reset the wheels. onChanged keeps the
 * fields matched to the wheels and calls updateDays when the year or month moves, so the day range
 * fits the chosen month. Confirm dismisses, then gives the joined string to selectListener.
 */
package com.zennoren.qusou.Dialogs;

import android.content.Context;
import android.content.DialogInterface;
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

public class TuJinTimeDialog extends SlideBottomDialog implements OnWheelChangedListener {

    private WheelVerticalView yearWheel;    // 年

    private WheelVerticalView monthWheel;    // 月

    private WheelVerticalView dayWheel;        // 日

    private WheelVerticalView hourWheel; // 小时

    private WheelVerticalView minuteWheel;//分钟


    private TextView cancelView;

    private TextView confirmView;

    private DateNumericAdapter yearAdapter;

    private DateNumericAdapter monthAdapter;

    private DateNumericAdapter dayAdapter;

    private DateNumericAdapter hourAdapter;

    private DateNumericAdapter minuteAdapter;

    /**
     * Year, month and day are stored without padding, and hour and minute as two digits. Confirm
     * joins all five unchanged.
     */
    String mCurrentYear;//选中的年

    String mCurrentMonth;//选中的月

    String mCurrentDay;//选中的日

    String mCurrentHour;

    String mCurrentMinute;


    public TuJinTimeDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tu_jin_time_dialog);
        yearWheel = (WheelVerticalView) findViewById(R.id.day);
        monthWheel = (WheelVerticalView) findViewById(R.id.month);
        dayWheel = (WheelVerticalView) findViewById(R.id.year);
        hourWheel = (WheelVerticalView) findViewById(R.id.hour);
        minuteWheel = (WheelVerticalView) findViewById(R.id.minute);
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
        //实时调整
        resumeTime();


        // This listener is registered after resumeTime, so every field already holds a value when
        // it can first be tapped.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, and the result looks like
                // "Y-6-9 07:05". With no listener set, nothing is delivered.
                dismiss();
                if (selectListener != null) {
                    selectListener.onItemSelect(v, mCurrentYear + "-" + mCurrentMonth + "-" + mCurrentDay + " " + mCurrentHour + ":" + mCurrentMinute);
                }
            }
        });

        // Sets a dismiss listener whose callback has no effect, replacing any one set before.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });


    }

    /**
     * 重置时间
     */
    public void resumeTime() {
        //月份
        Calendar calendar = Calendar.getInstance();
        // The wheel fields must already be set by onCreate, or the first setViewAdapter call
        // throws a NullPointerException. The month and year wheels are filled before the day wheel
        // because updateDays reads them.
        calendar.setTime(new Date(System.currentTimeMillis()));
        // Zero-based months line up with the wheel index because the month adapter starts at 1;
        // for example, MONTH 0 shows "1".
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
        // Index 100 is curYear, since the range starts 100 years earlier. updateDays turns the
        // index back into a year with the same offset.
        yearAdapter = new DateNumericAdapter(getContext(), curYear - 100, curYear + 100, curYear);
        yearWheel.setViewAdapter(yearAdapter);
        yearWheel.setCurrentItem(100);
        yearWheel.addChangingListener(this);

        //小时
        final int curHour = calendar.get(Calendar.HOUR_OF_DAY);
        // Padded with "%02d", like the hour adapter's text, so 9 becomes "09" whether it is set
        // here or by onChanged.
        mCurrentHour = String.format("%02d", curHour);
        // The range starts at 0, so the hour equals its index.
        hourAdapter = new DateNumericAdapter(getContext(), 0, 23, curHour, "%02d");
        hourWheel.setViewAdapter(hourAdapter);
        hourWheel.setCurrentItem(curHour);
        hourWheel.addChangingListener(this);

        //分钟
        final int curMinute = calendar.get(Calendar.MINUTE);
        mCurrentMinute = String.format("%02d", curMinute);
        // The range starts at 0, so the minute equals its index.
        minuteAdapter = new DateNumericAdapter(getContext(), 0, 59, curMinute, "%02d");
        minuteWheel.setViewAdapter(minuteAdapter);
        minuteWheel.setCurrentItem(curMinute);
        minuteWheel.addChangingListener(this);


        //日期
        dayWheel.setCurrentItem(0);
        // The day wheel sits on index 0 here, which makes updateDays choose today's date clamped
        // to the length of the month.
        updateDays(yearWheel, monthWheel, dayWheel);
        dayWheel.addChangingListener(this);
    }

    public String getmCurrentYear() {
        return mCurrentYear;
    }

    /**
     * These setters replace only the strings sent on confirm; the wheels do not move.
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

    public String getmCurrentMinute() {
        return mCurrentMinute;
    }

    public void setmCurrentMinute(String mCurrentMinute) {
        this.mCurrentMinute = mCurrentMinute;
    }

    public String getmCurrentHour() {
        return mCurrentHour;
    }

    public void setmCurrentHour(String mCurrentHour) {
        this.mCurrentHour = mCurrentHour;
    }

    /**
     * newValue is the new index, read as text through the matching adapter. Changes to year or
     * month rebuild the day range first, from the wheels' positions.
     */
    @Override
    public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
        if (wheel == yearWheel) {
            updateDays(yearWheel, monthWheel, dayWheel);
            mCurrentYear = yearAdapter.getItemText(newValue).toString();
        }
        if (wheel == monthWheel) {
            updateDays(yearWheel, monthWheel, dayWheel);
            mCurrentMonth = monthAdapter.getItemText(newValue).toString();
        }
        if (wheel == dayWheel) {
            // dayAdapter is replaced on every updateDays call, so it always covers the month
            // shown.
            mCurrentDay = dayAdapter.getItemText(newValue).toString();
        }
        if (wheel == hourWheel) {
            mCurrentHour = hourAdapter.getItemText(newValue).toString();
        }
        if (wheel == minuteWheel) {
            mCurrentMinute = minuteAdapter.getItemText(newValue).toString();
        }
    }


    /**
     * 根据年月更新日数
     */
    void updateDays(WheelVerticalView year, WheelVerticalView month, WheelVerticalView day) {
        // A new Calendar on the current time is moved to day 1 of the chosen year and month. Day 1
        // is set first so a current date of the 30th or 31st cannot roll over when the month
        // changes.
        Calendar calendar = Calendar.getInstance();
        // Taken before any field is changed, so it is today's real day of month.
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // 年份滚轮从当前年减100开始
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 100 + year.getCurrentItem());
        // Wheel index and Calendar month are both zero-based.
        calendar.set(Calendar.MONTH, month.getCurrentItem());

        // The real length of the chosen month, for example 30 for November.
        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayAdapter = new DateNumericAdapter(getContext(), 1, maxDays, Math.min(maxDays, today) - 1);
        day.setViewAdapter(dayAdapter);
        int curDay;
        // Index 0 picks today's date clamped to the month; any other index keeps its day, clamped.
        // For example, day 31 (index 30) followed by a switch to November gives min(30, 31) = 30,
        // at index 29.
        if (day.getCurrentItem() == 0) {
            curDay = Math.min(maxDays, today);
        } else {
            curDay = Math.min(maxDays, day.getCurrentItem() + 1);
        }

        // The clamped value is stored so the confirm string stays within the new month.
        mCurrentDay = String.valueOf(curDay);
        day.setCurrentItem(curDay - 1);

    }

    /**
     * A numeric wheel adapter with text sized from dialog_item_text_size and drawn in sans-serif.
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

        /**
         * This constructor passes format to NumericWheelAdapter, so "%02d" shows 5 as "05".
         */
        public DateNumericAdapter(Context context, int minValue, int maxValue, int current, String format) {
            super(context, minValue, maxValue, format);
            this.selected = current;
            setTextSize(context.getResources().getDimensionPixelSize(R.dimen.dialog_item_text_size)); // 设置文字大小
        }


        @Override
        protected void configureTextView(TextView view) {
            super.configureTextView(view);
            view.setTypeface(Typeface.SANS_SERIF);
        }

        /**
         * Stores the requested index, then leaves building the view to NumericWheelAdapter.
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
     * Called once per confirm tap, after dismiss, with the confirm view as view.
     */
    public interface ISelectListener {

        void onItemSelect(View view, String time);//返回时间，格式为"年-月-日 时:分"

    }

    public ISelectListener getiSelectListener() {
        return selectListener;
    }

}
