/*
 * A weekday label with a selected flag that starts false and changes only through setIsSelected.
 */
package com.zennoren.qusou.Model;

/**
 * A selectable weekday in the repeat-rule dialog.
 */
public class WeekModel {
    private String week;
    private boolean isSelected;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
