/*
 * A RelativeLayout that inflates a head layout into itself and exposes its circular image, so
 * callers can load a picture into it.
 */
package com.zennoren.qusou.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zennoren.qusou.R;

public class HeadView extends RelativeLayout {

    @InjectView(R.id.head)
    CircularImageView head;

    public HeadView(Context context) {
        super(context);
        setupView(context);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    private void setupView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_head, this);
        // Injection must follow inflation; until it runs, head is null and getImageView returns
        // null.
        ButterKnife.inject(this);
    }

    public ImageView getImageView() {
        return head;
    }
}
