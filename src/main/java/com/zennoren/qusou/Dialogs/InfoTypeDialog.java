/*
 * Lets the user choose one Info.Type on a bottom wheel and delivers the chosen object to the
 * listener when confirm is pressed. onCreate turns the list into an array of names in the same
 * order and shows it on the wheel. onChanged looks up the type at the scrolled index, so the wheel
 * and selectedType stay aligned. Cancel closes the dialog without any callback.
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

public class InfoTypeDialog extends SlideBottomDialog implements OnWheelChangedListener {

    private WheelVerticalView wheel;
    private TextView cancelBt;
    private TextView sureBt;
    /**
     * These names are derived from types in onCreate; position i holds types.get(i).getName().
     */
    private String[] names;
    private int selectedPos = 0;
    private final List<Info.Type> types;
    ISelectListener selectListener;
    /**
     * This is the type reported on confirm; it starts as the first type and follows each wheel
     * change.
     */
    Info.Type selectedType;

    public InfoTypeDialog(Context context, List<Info.Type> types) {
        super(context);
        this.types = types;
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
        // Because the array is sized from the list, the wheel has exactly one row per type.
        names = new String[types.size()];
        for (int i = 0; i < types.size(); i++) {
            names[i] = types.get(i).getName();
        }
        wheel.setViewAdapter(new ArrayWheelAdapter<String>(getContext(), names));
        wheel.setVisibleItems(7);
        // The types list must have at least one element here, because an empty list makes get(0)
        // throw.
        selectedType = types.get(0);

        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first and the listener, if one is set, is then called
                // with the current selection.
                dismiss();
                if (selectListener != null) {
                    selectListener.onItemSelect(v, selectedType);
                }
            }
        });
    }

    public interface ISelectListener {
        void onItemSelect(View view, Info.Type type);
    }

    public ISelectListener getiSelectListener() {
        return selectListener;
    }

    public void setiSelectListener(ISelectListener iSelectListener) {
        this.selectListener = iSelectListener;
    }

    @Override
    public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
        // Index-based lookup is valid because names and types were filled by the same loop.
        selectedType = types.get(newValue);
    }
}
