package com.zennoren.qusou.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter.ViewHolder;

/**
 * Holds the single image view of one grid cell.
 */
class ImageGridAdapter$ItemHolder extends ViewHolder {
        @InjectView(R.id.image)
        ImageView image;

        public ImageGridAdapter$ItemHolder(View v) {
            super(v);
        }
    }
