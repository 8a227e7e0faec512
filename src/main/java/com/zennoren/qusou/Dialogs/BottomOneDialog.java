/*
 * Shows a bottom sheet with a vertical wheel of strings and reports the chosen string when the
 * user confirms. onCreate inflates the shared layout, fills the wheel from the array given to the
 * constructor, and starts the selection at the first entry. Each wheel change overwrites
 * selectedItem through onChanged. The confirm button dismisses the dialog and then passes that
 * string to the listener set through setiSelectListener, while cancel only dismisses.
 */
package com.zennoren.qusou.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.MyDialog.SlideBottomDialog;
import com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.AbstractWheel;
import com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.OnWheelChangedListener;
import com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.WheelVerticalView;
import com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.adapters.ArrayWheelAdapter;

public class BottomOneDialog extends SlideBottomDialog implements OnWheelChangedListener {

    private WheelVerticalView wheel;
    private TextView cancelBt;
    private TextView sureBt;
    /**
     * Holds the string that confirm reports; it is written in onCreate and again on every wheel
     * change.
     */
    String selectedItem;
    private int selectedPos = 0;
    private final String[] items;
    ISelectListener selectListener;

    public BottomOneDialog(Context context, String[] items) {
        super(context);
        this.items = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_one);

        wheel = (WheelVerticalView) findViewById(R.id.wheel);
        cancelBt = (TextView) findViewById(R.id.cancel);
        sureBt = (TextView) findViewById(R.id.sure);

        cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Registering this dialog as the changing listener routes each scroll to onChanged, which
        // keeps selectedItem in step with the wheel.
        wheel.addChangingListener(this);
        wheel.setViewAdapter(new ArrayWheelAdapter<String>(getContext(),items));
        wheel.setVisibleItems(7);
        // The wheel starts on index 0, so without any scroll the reported string is the first
        // entry. This requires items to hold at least one entry.
        selectedItem = items[0];

        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; if none is set, confirm only closes the dialog.
                dismiss();
                if (selectListener != null) {
                    selectListener.onItemSelect(v, selectedItem);
                }
            }
        });
    }

    public interface ISelectListener {
        void onItemSelect(View view, String item);
    }

    public ISelectListener getiSelectListener() {
        return selectListener;
    }

    public void setiSelectListener(ISelectListener iSelectListener) {
        this.selectListener = iSelectListener;
    }

    @Override
    public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
        // newValue is the wheel index, and it matches the array index because the adapter was
        // built from this same array.
        selectedItem = items[newValue];
    }
}
