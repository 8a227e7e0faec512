package com.zennoren.qusou.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter;

/**
 * image receives the extracted frame; alphaBg's alpha drops to 0.6 once a frame is loaded.
 */
class VideoAdapter$ItemHolder extends ICustomAdapter.ViewHolder {

    @InjectView(R.id.image)
    ImageView image;

    @InjectView(R.id.alphaBg)
	ImageView alphaBg;

    public VideoAdapter$ItemHolder(View v) {
        super(v);
    }
}
