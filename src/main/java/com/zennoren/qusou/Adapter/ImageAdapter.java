package com.zennoren.qusou.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennoren.qusou.Activity.utils.MyImagePagerActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.Model.Comment;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter.ViewHolder;
import com.zennoren.tuolsframework.myAdapter.MyAdapater;

import java.util.List;

/**
 * 用于显示留言板中长图预览
 */
public class ImageAdapter extends MyAdapater {

    public ImageAdapter(Context context, List<?> data) {
        super(context, data);
    }

    @Override
    public int getLayoutID() {
        return 2130968694;
    }

    /**
     * Loads each image at original size. A tap opens a pager over all images, starting at this
     * row.
     */
    @Override
    public void viewDeal(View v, ViewHolder holder, final int position) {

        if (holder instanceof ImageAdapter$ItemHolder) {
            ImageAdapter$ItemHolder itemHolder = (ImageAdapter$ItemHolder) holder;
            if (data.get(position) instanceof Comment.Image) {
                final Comment.Image image = (Comment.Image) data.get(position);
                // The loader gets the base URL plus the original path, while the pager below
                // receives the original paths without that prefix.
                String imgUrl = AppConfig.getBaseUrl() + image.getUrl().getOriginal();
                // This listener resizes the view to the screen width once the bitmap arrives.
                ImageLoader.getInstance().displayImage(imgUrl, itemHolder.image, MyApplication.getImgOptions(getContext()), new ImageAdapter$MyImageLoaderListener(this));
            }

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every item is cast to Comment.Image here, so the list must hold only images
                    // for the click to work.
                    String[] urls = new String[getCount()];
                    for (int i = 0; i < data.size(); i++) urls[i] = ((Comment.Image) data.get(i)).getUrl().getOriginal();

                    Bundle bundle = new Bundle();
                    bundle.putStringArray("images", urls);
                    // pos is this row's index and the first page shown.
                    bundle.putInt("pos", position);
                    MyApplication.getInstance().redirectTo(MyImagePagerActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ImageAdapter$ItemHolder(v);
    }

}
