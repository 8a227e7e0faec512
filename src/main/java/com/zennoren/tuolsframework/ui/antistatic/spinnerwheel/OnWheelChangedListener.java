package com.zennoren.tuolsframework.ui.antistatic.spinnerwheel;

/**
 * Told when a wheel's current item changes, with the old and the new index.
 */
public interface OnWheelChangedListener {
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
