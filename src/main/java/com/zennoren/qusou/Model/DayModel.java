package com.zennoren.qusou.Model;

/**
 * A selectable day of the month in the repeat-rule dialog.
 */
public class DayModel {
    private int day;
    private boolean isSelected;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
