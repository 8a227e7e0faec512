/*
 * Binds the views of RuleTimeDialog's layout to the dialog's package-visible fields, and later
 * releases them. inject must run before the dialog uses any of these fields. reset sets the same
 * eleven fields back to null.
 */
package com.zennoren.qusou.Dialogs;

import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennoren.qusou.R;

public class RuleTimeDialog$$ViewInjector {
    /**
     * Looks up each view in source by its id, casts it and stores it in the matching dialog field.
     * The quoted text names that field in the error findRequiredView raises when the view is
     * absent.
     */
    public static void inject(ButterKnife.Finder finder, RuleTimeDialog dialog, Object source) {
        dialog.dingqiText = (TextView) finder.findRequiredView(source, R.id.dingqiText, "field 'dingqiText'");
        dialog.mySpanny = (Spinner) finder.findRequiredView(source, R.id.mySpanny, "field 'mySpanny'");
        dialog.numberInput = (EditText) finder.findRequiredView(source, R.id.numberInput, "field 'numberInput'");
        dialog.type = (TextView) finder.findRequiredView(source, R.id.type, "field 'type'");
        dialog.dayGrid = (GridView) finder.findRequiredView(source, R.id.dayGrid, "field 'dayGrid'");
        dialog.weekGrid = (GridView) finder.findRequiredView(source, R.id.weekGrid, "field 'weekGrid'");
        dialog.lastDay = (TextView) finder.findRequiredView(source, R.id.lastDay, "field 'lastDay'");
        dialog.gridViewArea = (RelativeLayout) finder.findRequiredView(source, R.id.gridViewArea, "field 'gridViewArea'");
        dialog.detail = (TextView) finder.findRequiredView(source, R.id.detail, "field 'detail'");
        dialog.cancel = (Button) finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
        dialog.sure = (Button) finder.findRequiredView(source, R.id.sure, "field 'sure'");
    }

    /**
     * Nulls every field that inject assigned, so the dialog no longer holds those views.
     */
    public static void reset(RuleTimeDialog dialog) {
        dialog.dingqiText = null;
        dialog.mySpanny = null;
        dialog.numberInput = null;
        dialog.type = null;
        dialog.dayGrid = null;
        dialog.weekGrid = null;
        dialog.lastDay = null;
        dialog.gridViewArea = null;
        dialog.detail = null;
        dialog.cancel = null;
        dialog.sure = null;
    }
}
