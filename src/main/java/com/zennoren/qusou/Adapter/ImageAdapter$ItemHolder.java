package com.zennoren.qusou.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter.ViewHolder;

/**
 * Row views for ImageAdapter; image is the view that MyImageLoaderListener resizes.
 */
class ImageAdapter$ItemHolder extends ViewHolder {
    @InjectView(R.id.imageLay)
    LinearLayout imageLay;

    @InjectView(R.id.image)
    ImageView image;

    public ImageAdapter$ItemHolder(View v) {
        super(v);
    }
}
