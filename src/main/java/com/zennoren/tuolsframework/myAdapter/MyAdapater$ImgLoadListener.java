package com.zennoren.tuolsframework.myAdapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 配置图片加载监听
 */
public class MyAdapater$ImgLoadListener extends SimpleImageLoadingListener {

        final MyAdapater adapter;

        /**
         * Fixed at construction, so each listener records results for one row only.
         */
        private int position;

        public MyAdapater$ImgLoadListener(MyAdapater adapter, int position) {
            super();
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
            super.onLoadingComplete(uri, view, loadedImage);
            // Keyed by position, so a later load for the same row overwrites the earlier URL.
            adapter.imageLoadedUrls.put(position, uri);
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
