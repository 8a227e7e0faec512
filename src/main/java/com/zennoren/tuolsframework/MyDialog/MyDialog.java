package com.zennoren.tuolsframework.MyDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Dialog without a title bar; subclasses set their own layout in onCreate.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
