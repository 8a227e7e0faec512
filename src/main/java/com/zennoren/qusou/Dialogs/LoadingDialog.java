/*
 * Dialog that adds nothing to MyDialog: its onCreate only calls the superclass and sets no content
 * view of its own.
 */
package com.zennoren.qusou.Dialogs;

import android.content.Context;
import android.os.Bundle;

import com.zennoren.tuolsframework.MyDialog.MyDialog;

public class LoadingDialog extends MyDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
