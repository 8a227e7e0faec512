/*
 * Row adapter that keeps each row's holder as the view's plain tag, so a recycled view skips
 * inflation and only viewDeal runs again. Its ImgLoaderListener fades an image in the first time
 * its URL loads and shows it directly on later loads. The URLs it has seen are kept in one static
 * list, shared by every listener and adapter of this class.
 */
package com.zennoren.tuolsframework.myAdapter;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import java.util.Collections;
import java.util.LinkedList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 带有缓存的通用Adapter
 * 
 * @ClassName: MyCacheAdapater
 */
public abstract class MyCacheAdapater extends MyAbsAdapter implements ICustomAdapter {

	public MyCacheAdapater(Context context, List<?> mData) {
		super(context, mData);
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ICustomAdapter.ViewHolder holder = null;
		if (convertView != null && convertView.getTag() != null) {
			holder = (ICustomAdapter.ViewHolder) convertView.getTag();
		} else {
			convertView = getmLayoutInflater().inflate(getLayoutID(), null);
			holder = getViewHolder(convertView);
			convertView.setTag(holder);
		}
		viewDeal(convertView, holder, position);
		return convertView;
	}

	@Override
	public void notifyDataSetChanged() {
		// The shared URL list is only forgotten when this adapter's data is empty, so after a full
		// clear every image fades in again.
		if (data.size() == 0) {
			MyCacheAdapater.ImgLoaderListener.loadedUrls.clear();
		}
		super.notifyDataSetChanged();
	}

	public static class ImgLoaderListener extends SimpleImageLoadingListener {

	    static final List<String> loadedUrls = Collections
	            .synchronizedList(new LinkedList<String>());

	    @Override
	    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
	        // view is cast to ImageView, so this listener only fits loads displayed into an
	        // ImageView; a null bitmap is ignored.
	        if (loadedImage != null) {
	            ImageView imageView = (ImageView) view;
	            boolean firstDisplay = !loadedUrls.contains(imageUri);
	            if (firstDisplay) {
	                // A 300 ms fade; contains is a linear scan of the synchronized list.
	                FadeInBitmapDisplayer.animate(imageView, 300);
	                loadedUrls.add(imageUri);
	            }
	        }
	    }
	}
}
