/*
 * Grid adapter that stores each cell's GridViewHolder as the view tag, so a recycled cell skips
 * inflation and getViewHolder and only viewDeal runs again. ImgLoadListener, built with this
 * adapter, adds each completed image URL to imageLoadedUrls once. A subclass can read that list
 * through getImageLoadedUrls.
 */
package com.zennoren.tuolsframework.myAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用GridAdapter
 * 
 * @ClassName: MyGridAdapater
 */
public abstract class MyGridAdapater extends MyAbsAdapter implements
		ICustomGridAdapter {

	/**
	 * Distinct URLs already loaded, kept by ImgLoadListener. Nothing in this class
	 * clears them.
	 */
	List<String> imageLoadedUrls = new ArrayList<String>();

	public List<String> getImageLoadedUrls() {
		return imageLoadedUrls;
	}

	public MyGridAdapater(Context context, List<?> mData) {
		super(context, mData);
	}

	@SuppressWarnings({ "unchecked" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ICustomGridAdapter.GridViewHolder holder = null;
		if (convertView != null && convertView.getTag() != null) {
			holder = (ICustomGridAdapter.GridViewHolder) convertView.getTag();
		} else {
			// Reached when there is no view or the view has no tag; a fresh layout is inflated and
			// its new holder set as the tag.
			convertView = getmLayoutInflater().inflate(getLayoutID(), null);
			holder = getViewHolder(convertView);
			convertView.setTag(holder);
		}
		// Called on every getView, so viewDeal must set each field of the holder for this
		// position.
		viewDeal(convertView, holder, position);
		return convertView;
	}

    public static class ImgLoadListener extends SimpleImageLoadingListener {

            final MyGridAdapater adapter;

            public ImgLoadListener(MyGridAdapater adapter) {
                super();
                this.adapter = adapter;
            }

            @Override
            public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(uri, view, loadedImage);
                // The contains check keeps the list free of duplicates; it scans the whole list,
                // so the cost grows with the number of distinct URLs.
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
}
