/*
 * Shows a loading dialog whose layout holds a background image, a progress bar and a message;
 * callers open it through show(String), which sets the message after the dialog is shown.
 */
package com.zennoren.qusou.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nineoldandroids.view.ViewHelper;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.MyDialog.MyDialog;

public class MyLoadingDialog extends MyDialog {
    @InjectView(R.id.bg)
    ImageView bg;
    @InjectView(R.id.progressBar1)
    ProgressBar progressBar1;
    @InjectView(R.id.text)
    TextView text;

    public MyLoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_loading_dialog);
        ButterKnife.inject(this);
        // Alpha 0.6 lets 40% of what lies beneath show through the background image.
        ViewHelper.setAlpha(bg,0.6f);
    }

    public void show(String text){
        super.show();
        // A null or empty argument falls back to the default loading message.
        text=TextUtils.isEmpty(text)?"正在载入":text;
        this.text.setText(text);
    }

}
