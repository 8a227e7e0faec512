/*
 * Picks one Info.ExpireTime from a bottom wheel and hands the object itself, not its name, to the
 * listener on confirm. onCreate copies each entry's name into a string array for the wheel, so
 * wheel index i shows the name of expireTimes.get(i). onChanged uses that index to update
 * selectedExpireTime, which confirm reports. Cancel dismisses without calling the listener.
 */
package com.zennoren.qusou.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.MyDialog.SlideBottomDialog;
import com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.AbstractWheel;
import com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.OnWheelChangedListener;
import com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.WheelVerticalView;
import com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.adapters.ArrayWheelAdapter;

import java.util.List;

public class ExpireTimeDialog extends SlideBottomDialog implements OnWheelChangedListener {

    private WheelVerticalView wheel;
    private TextView cancelBt;
    private TextView sureBt;
    /**
     * Display names are built in onCreate in the same order as expireTimes.
     */
    private String[] names;
    private int selectedPos = 0;
    private final List<Info.ExpireTime> expireTimes;
    ISelectListener selectListener;
    /**
     * This is the entry that confirm reports; it is set to the first entry in onCreate and then on
     * each wheel change.
     */
    Info.ExpireTime selectedExpireTime;

    public ExpireTimeDialog(Context context, List<Info.ExpireTime> expireTimes) {
        super(context);
        this.expireTimes = expireTimes;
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
        wheel.addChangingListener(this);
        // The names array is rebuilt from the list each time onCreate runs, so it reflects the
        // list's contents at that moment.
        names = new String[expireTimes.size()];
        for (int i = 0; i < expireTimes.size(); i++) {
            names[i] = expireTimes.get(i).getName();
        }
        wheel.setViewAdapter(new ArrayWheelAdapter<String>(getContext(), names));
        wheel.setVisibleItems(7);
        // Starting on the first entry means the list must not be empty, since get(0) on an empty
        // list throws IndexOutOfBoundsException.
        selectedExpireTime = expireTimes.get(0);

        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing comes before the callback, so the listener runs while the dialog is
                // already closing.
                dismiss();
                if (selectListener != null) {
                    selectListener.onItemSelect(v, selectedExpireTime);
                }
            }
        });
    }

    public interface ISelectListener {
        void onItemSelect(View view, Info.ExpireTime expireTime);
    }

    public ISelectListener getiSelectListener() {
        return selectListener;
    }

    public void setiSelectListener(ISelectListener iSelectListener) {
        this.selectListener = iSelectListener;
    }

    @Override
    public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
        // The wheel index maps straight to the list position because the adapter's names were
        // built in list order.
        selectedExpireTime = expireTimes.get(newValue);
    }
}
