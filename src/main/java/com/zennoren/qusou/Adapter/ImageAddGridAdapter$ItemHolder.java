package com.zennoren.qusou.Adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter.ViewHolder;

class ImageAddGridAdapter$ItemHolder extends ViewHolder {

        @InjectView(R.id.addItemImage)
        ImageView addItemImage;

        @InjectView(R.id.delete)
        ImageButton delete;

        /**
         * This holder injects its own views in the constructor, so both fields are set once
         * construction ends.
         */
        ImageAddGridAdapter$ItemHolder(View view) {
            super(view);
            ButterKnife.inject(this,view);
        }
    }
