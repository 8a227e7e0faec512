/*
 * Lets the user pick one car from a bottom wheel. The constructor copies the given cars and builds
 * one label per car from its type, brand name and plate number, so labels and cars share indexes.
 * onCreate shows the labels and starts on index 0, or dismisses with a toast when there are none.
 * onChanged then keeps selectedCar, selectedPos and selectedItem on the same index. Confirm passes
 * the label to the listener, and callers read the Car itself through getSelectCar.
 */
package com.zennoren.qusou.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.Model.Car;
import com.zennoren.tuolsframework.MyDialog.SlideBottomDialog;
import com.zennoren.tuolsframework.ui.ToastUtil;
import com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.AbstractWheel;
import com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.OnWheelChangedListener;
import com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.WheelVerticalView;
import com.zennoren.tuolsframework.ui.antistatic.spinnerwheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarsDialog extends SlideBottomDialog implements OnWheelChangedListener {

    private WheelVerticalView wheel;
    private TextView cancelBt;
    private TextView sureBt;
    private final String[] items;
    /**
     * This is the dialog's own copy of the cars, filled in the constructor in the same order as
     * items, so items[i] labels cars.get(i).
     */
    private List<Car> cars = new ArrayList<>();
    private int selectedPos = 0;
    private Car selectedCar = null;
    ISelectListener selectListener;
    String selectedItem;

    public CarsDialog(Context context, List<Car> cars) {
        super(context);
        items = new String[cars.size()];

        for (int i = 0; i < cars.size(); i++) {
            Car car = cars.get(i);
            this.cars.add(car);
            // Parts are joined with single spaces; for example, type "SUV", brand "X" and plate
            // "A123" give the label "SUV X A123".
            items[i] = car.getType() + " " + car.getBarnd_name() + " " + car.getPlate_no();
        }

    }

    /**
     * A car set here before the dialog is created is replaced by the first car in onCreate
     * whenever the list is non-empty.
     */
    public void setSelectCar(Car selectCar) {
        selectedCar = selectCar;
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
        // An empty list leaves nothing to pick from, so the dialog closes at once and a toast says
        // that no car is available.
        if (items != null&&items.length>0){
            wheel.addChangingListener(this);
            wheel.setViewAdapter(new ArrayWheelAdapter<String>(getContext(), items));
            wheel.setVisibleItems(7);
            selectedItem = items[0];
            // Resetting to the first car keeps selectedCar matching the label shown before any
            // scroll.
            selectedCar = cars.get(0);
        }else {
            dismiss();
            ToastUtil.show(getContext(),"没有可用车辆!");
        }
        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (selectListener != null) {
                    // Only the label string is reported here; the matching Car is available
                    // through getSelectCar.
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
        // The same index is used on both cars and items, which works because the constructor
        // filled them in one loop.
        selectedCar = cars.get(newValue);
        selectedPos = newValue;
        selectedItem = items[newValue];
    }

    public int getSelectPos() {
        return selectedPos;
    }

    /**
     * This only stores the value; it does not move the wheel.
     */
    public void setSelectPos(int pos) {
        selectedPos = pos;
    }

    public Car getSelectCar() {
        return selectedCar;
    }
}
