/*
 * Multi-layout row adapter that keeps the holder as the view's plain tag and lets
 * ImgLoaderListener fade in each image URL only on its first load. Its static URL list belongs to
 * this class alone, separate from the one in MyCacheAdapater, and is shared by every instance of
 * it.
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
 * 带有缓存的多布局通用Adapter
 *
 * @ClassName: MyPositionCacheAdapater
 */
public abstract class MyPositionCacheAdapater extends MyAbsAdapter implements
        ICustomPositionAdapter {

    public MyPositionCacheAdapater(Context context, List<?> mData) {
        super(context, mData);
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ICustomPositionAdapter.ViewHolder holder = null;
        // A tagged view is reused with its holder as is, and viewDeal binds the new position into
        // it. Only an untagged or missing view inflates getLayoutID(position).
        if (convertView != null && convertView.getTag() != null) {
            holder = (ICustomPositionAdapter.ViewHolder) convertView.getTag();
        } else {
            convertView = getmLayoutInflater().inflate(getLayoutID(position), null);
            holder = getViewHolder(convertView, position);
            convertView.setTag(holder);
        }
        viewDeal(convertView, holder, position);
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // The URL list is cleared only when the data is empty, so images fade in again after a
        // full clear.
        if (data.size() == 0) {
            MyPositionCacheAdapater.ImgLoaderListener.loadedUrls.clear();
        }
        super.notifyDataSetChanged();
    }

	public static class ImgLoaderListener extends SimpleImageLoadingListener {

	    static final List<String> loadedUrls = Collections
	            .synchronizedList(new LinkedList<String>());

	    @Override
	    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
	        if (loadedImage != null) {
	            // view must be an ImageView for the cast; a null bitmap skips both the fade and
	            // the record.
	            ImageView imageView = (ImageView) view;
	            boolean firstDisplay = !loadedUrls.contains(imageUri);
	            if (firstDisplay) {
	                FadeInBitmapDisplayer.animate(imageView, 300);
	                loadedUrls.add(imageUri);
	            }
	        }
	    }
	}
}
