package com.zennoren.tuolsframework.myAdapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class MyPositionCacheAdapater$ImgLoaderListener extends SimpleImageLoadingListener {

    /**
     * Static, so one record is shared by every listener of this class and every
     * MyPositionCacheAdapater.
     */
    static final List<String> loadedUrls = Collections
            .synchronizedList(new LinkedList<String>());

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            // A URL fades in only the first time it is shown, over 300 ms. view must be an
            // ImageView or the cast throws.
            boolean firstDisplay = !loadedUrls.contains(imageUri);
            if (firstDisplay) {
                FadeInBitmapDisplayer.animate(imageView, 300);
                loadedUrls.add(imageUri);
            }
        }
    }
}
