package com.zennoren.tuolsframework.myAdapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class MyGridAdapater$ImgLoadListener extends SimpleImageLoadingListener {

        final MyGridAdapater adapter;

        public MyGridAdapater$ImgLoadListener(MyGridAdapater adapter) {
            super();
            this.adapter = adapter;
        }

        @Override
        public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
            super.onLoadingComplete(uri, view, loadedImage);
            // Check-then-add keeps each URL once. contains scans the whole ArrayList, so each
            // check grows with the number of loaded images.
            if (!adapter.imageLoadedUrls.contains(uri))
                adapter.imageLoadedUrls.add(uri);
        }

        @Override
        public void onLoadingFailed(String uri, View view,
                                    FailReason failReason) {
            super.onLoadingFailed(uri, view, failReason);
        }

        @Override
        public void onLoadingStarted(String uri, View view) {
            super.onLoadingStarted(uri, view);
        }

    }
