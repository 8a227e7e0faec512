package com.zennoren.qusou.Adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.zennoren.qusou.App.MyApplication;

/**
 * Scales each loaded bitmap to the screen width minus a margin on both sides, keeping its aspect
 * ratio.
 */
class ImageAdapter$MyImageLoaderListener extends SimpleImageLoadingListener {
    final ImageAdapter adapter;

    public ImageAdapter$MyImageLoaderListener(ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoadingComplete(String s, View view, final Bitmap bitmap) {
        super.onLoadingComplete(s, view, bitmap);

        final ImageView imageView = (ImageView) view;
        ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();

        int titleWidth = adapter.getContext().getResources().getDimensionPixelOffset(2131296379);
        final int interval = titleWidth * 2;//左右两侧各留出一份宽度
        final int width = MyApplication.getInstance().terminalWidth - interval;
        int bitmapWidth = bitmap.getWidth();
        final int height;
        // Both branches give height = bitmapHeight * width / bitmapWidth. For width 1000, a
        // 2000x600 bitmap gets height 300, and a 500x300 bitmap gets height 600.
        if (bitmapWidth > width) {
            double scaleRatio = bitmapWidth / (width * 1.0);//等比缩放比例
            height = (int) (bitmap.getHeight() / scaleRatio);
        } else {
            double scaleRatio = width / (bitmapWidth * 1.0);
            height = (int) (bitmap.getHeight() * scaleRatio);
        }

        // Size changes wait for the next pre-draw pass. The listener removes itself first so it
        // runs only once.
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                imageView.getViewTreeObserver().removeOnPreDrawListener(this);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);

                imageView.setMaxWidth(width);
                imageView.setMaxHeight(height);

                imageView.setMinimumWidth(width);
                imageView.setMinimumHeight(height);

                imageView.setLayoutParams(layoutParams);
                // The bitmap is set after the size so it is drawn at the new bounds.
                imageView.setImageBitmap(bitmap);
                return true;
            }
        });

    }
}
