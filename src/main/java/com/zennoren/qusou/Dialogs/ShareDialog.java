/*
 * Subclasses SlideBottomDialog, passing the context through and adding no behaviour.
 */
package com.zennoren.qusou.Dialogs;

import android.content.Context;

import com.zennoren.tuolsframework.MyDialog.SlideBottomDialog;

public class ShareDialog extends SlideBottomDialog{
    public ShareDialog(Context context) {
        super(context);
    }
}
