/*
 * Shows the pictures of a board comment as large previews and opens a full-screen pager when one
 * is tapped. viewDeal loads the original-size picture of each Comment.Image entry with
 * ImageLoader. Its MyImageLoaderListener sizes the ImageView, once the bitmap arrives, to the
 * screen width minus side margins while keeping the aspect ratio. The click handler gathers the
 * original paths of all entries and passes them, with the tapped position, to
 * MyImagePagerActivity.
 */
package com.zennoren.qusou.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.zennoren.qusou.Activity.utils.MyImagePagerActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.Model.Comment;
import com.zennoren.qusou.R;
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
        return R.layout.image_adapter;
    }

    @Override
    public void viewDeal(View v, ViewHolder holder, final int position) {

        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            if (data.get(position) instanceof Comment.Image) {
                final Comment.Image image = (Comment.Image) data.get(position);
                // The original path is joined to the base URL for loading, while the click handler
                // below passes paths without that prefix.
                String imgUrl = AppConfig.getBaseUrl() + image.getUrl().getOriginal();
                // A new listener is created for each bind and holds this adapter so it can reach
                // getContext for the dimension lookup.
                ImageLoader.getInstance().displayImage(imgUrl, itemHolder.image, MyApplication.getImgOptions(getContext()), new MyImageLoaderListener(this));
            }

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each data entry is cast to Comment.Image here, so the list must hold only
                    // images. The array follows data's order, so "pos" picks the tapped picture in
                    // the pager.
                    String[] urls = new String[getCount()];
                    for (int i = 0; i < data.size(); i++) urls[i] = ((Comment.Image) data.get(i)).getUrl().getOriginal();

                    Bundle bundle = new Bundle();
                    bundle.putStringArray("images", urls);
                    bundle.putInt("pos", position);
                    MyApplication.getInstance().redirectTo(MyImagePagerActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ItemHolder(v);
    }

    static class ItemHolder extends ViewHolder {
        @InjectView(R.id.imageLay)
        LinearLayout imageLay;

        @InjectView(R.id.image)
        ImageView image;

        public ItemHolder(View v) {
            super(v);
        }
    }

    static class MyImageLoaderListener extends SimpleImageLoadingListener {
        final ImageAdapter adapter;

        public MyImageLoaderListener(ImageAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onLoadingComplete(String s, View view, final Bitmap bitmap) {
            super.onLoadingComplete(s, view, bitmap);

            final ImageView imageView = (ImageView) view;
            ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();

            // Example: if image_list_height is 40 px and terminalWidth is 1080, interval is 80 and
            // width is 1000.
            int titleWidth = adapter.getContext().getResources().getDimensionPixelOffset(R.dimen.image_list_height);
            final int interval = titleWidth * 2;//左右两侧各留出一份宽度
            final int width = MyApplication.getInstance().terminalWidth - interval;
            int bitmapWidth = bitmap.getWidth();
            final int height;
            // Both branches scale to exactly width while keeping the aspect ratio. With width
            // 1000, a 2000x3000 bitmap gives ratio 2.0 and height 1500, and a 500x400 bitmap gives
            // ratio 2.0 and height 800, so small pictures are enlarged.
            if (bitmapWidth > width) {
                double scaleRatio = bitmapWidth / (width * 1.0);//等比缩放比例
                height = (int) (bitmap.getHeight() / scaleRatio);
            } else {
                double scaleRatio = width / (bitmapWidth * 1.0);
                height = (int) (bitmap.getHeight() * scaleRatio);
            }

            viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing itself first makes the listener run only once instead of before
                    // every frame. Returning true lets that draw go ahead.
                    imageView.getViewTreeObserver().removeOnPreDrawListener(this);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);

                    // Max and min are set to the same values as the layout params, so the view
                    // keeps exactly the computed size before the bitmap is set again.
                    imageView.setMaxWidth(width);
                    imageView.setMaxHeight(height);

                    imageView.setMinimumWidth(width);
                    imageView.setMinimumHeight(height);

                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageBitmap(bitmap);
                    return true;
                }
            });

        }
    }
}
