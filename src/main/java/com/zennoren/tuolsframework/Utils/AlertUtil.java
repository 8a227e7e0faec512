/*
 * Shows or dismisses a dialog only when that changes its state, and ignores null.
 */
package com.zennoren.tuolsframework.Utils;

import android.app.Dialog;

public class AlertUtil {

    public static void showDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
