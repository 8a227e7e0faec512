/*
 * Shows a dialog holding one image that spins while the dialog is visible. onCreate loads the
 * rotate animation and gives it a linear interpolator, so the spin keeps a constant speed. show
 * starts the animation on the image, and dismiss and cancel clear it.
 */
package com.zennoren.qusou.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.MyDialog.MyDialog;

public class MyLogoDialog extends MyDialog {
    private Context context;
    @InjectView(R.id.bg)
    ImageView bg;
    private Animation animation;


    public MyLogoDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_logo_dialog);
        ButterKnife.inject(this);
        // The animation exists only once onCreate has run, which is why show, dismiss and cancel
        // each check it for null before touching the image.
        animation = AnimationUtils.loadAnimation(context, R.anim.rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
    }

    @Override
    public void show() {
        super.show();
        if (null != animation) {
            bg.startAnimation(animation);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (null != animation) {
            bg.clearAnimation();
        }
    }
    @Override
    public void cancel() {
        super.cancel();
        if (null != animation) {
            bg.clearAnimation();
        }
    }
}
