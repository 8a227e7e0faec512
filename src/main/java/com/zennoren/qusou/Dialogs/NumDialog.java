/*
 * Lets the user pick a whole number from 1 to maxValue on a vertical wheel in a bottom-sliding
 * dialog. Each wheel change reaches onChanged, which stores the chosen item's text in count. The
 * confirm button dismisses the dialog and passes that text to the registered ISelectListener,
 * while the cancel button only dismisses it.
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

public class NumDialog extends SlideBottomDialog implements OnWheelChangedListener {
    String count;
    ISelectListener iSelectListener;
    private TextView cancelBt;
    private TextView sureBt;
    private WheelVerticalView wheel;


    private DateNumericAdapter adapter;
    /**
     * Upper end of the wheel's range, inclusive; it is fixed at construction and read when
     * onCreate builds the adapter.
     */
    private int maxValue;

    public NumDialog(Context context, int maxValue) {
        super(context);
        this.maxValue = maxValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_num_dialog_layout);
        cancelBt = (TextView) findViewById(R.id.cancelBt);
        sureBt = (TextView) findViewById(R.id.sureBt);
        cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        wheel = (WheelVerticalView) findViewById(R.id.wheel);
        wheel.setVisibleItems(7);
        adapter = new DateNumericAdapter(getContext(), 1, maxValue, 1);
        // Seeded to match the first item, so confirming without turning the wheel reports "1"
        // rather than null.
        count = String.valueOf(1);
        wheel.setViewAdapter(adapter);
        wheel.addChangingListener(this);
        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (null != iSelectListener) {
                    // With no listener set, confirming just closes the dialog.
                    iSelectListener.onItemSelect(view, count);
                }
            }
        });
    }

    @Override
    public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
        // newValue is the wheel's item index, not the number; the adapter supplies that item's
        // text, which is what count stores and later reports.
        count = adapter.getItemText(newValue).toString();
    }

    /**
     * Adapter for numeric wheels. Remembers the last requested item.
     */
    private class DateNumericAdapter extends NumericWheelAdapter {
        // Index of current item
        int currentItem;
        // Index of the default item
        int defaultIndex;

        /**
         * defaultItem is only kept in defaultIndex; the text size comes from a dimension resource
         * and applies to every item.
         */
        public DateNumericAdapter(Context context, int minValue, int maxValue,
                                  int defaultItem) {
            super(context, minValue, maxValue);
            this.defaultIndex = defaultItem;
            setTextSize(context.getResources().getDimensionPixelSize(R.dimen.my_timesetting_mid_text_size));
        }

        @Override
        protected void configureTextView(TextView view) {
            super.configureTextView(view);
            view.setTypeface(Typeface.SANS_SERIF);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // Records the index of the last item the wheel asked to draw, which follows drawing
            // rather than the selection; onChanged is what tracks the selection.
            this.currentItem = index;
            return super.getItem(index, cachedView, parent);
        }
    }

    public ISelectListener getiSelectListener() {
        return iSelectListener;
    }

    public void setiSelectListener(ISelectListener iSelectListener) {
        this.iSelectListener = iSelectListener;
    }

    public String getCount() {
        return count;
    }

    /**
     * Overwrites the value that confirm reports until the wheel changes again; onCreate resets it
     * to "1" when the dialog is first built.
     */
    public void setCount(String count) {
        this.count = count;
    }

    public interface ISelectListener {
        void onItemSelect(View view, String count);
    }
}
