/*
 * Row adapter that inflates getLayoutID, builds the holder through getViewHolder and binds it in
 * viewDeal. It also keeps the URL of the image loaded for each position. ImgLoadListener, made
 * with this adapter and a row position, records that URL when a load completes. Because
 * notifyDataSetChanged empties the map, after a data change it only holds rows whose images have
 * loaded since.
 */
package com.zennoren.tuolsframework.myAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.zennoren.tuolsframework.R;

import java.util.HashMap;
import java.util.List;

/**
 * 带有图片加载的通用适配器
 * @ClassName: MyAdapater
 */
public abstract class MyAdapater extends MyAbsAdapter implements ICustomAdapter {

	/**
	 * Maps row position to the URL loaded for it. ImgLoadListener fills it, and every
	 * notifyDataSetChanged empties it.
	 */
	HashMap<Integer, String> imageLoadedUrls = new HashMap<Integer, String>();

	public HashMap<Integer, String> getImageLoadedUrls() {
		return imageLoadedUrls;
	}
	
	public MyAdapater(Context context, List<?> mData) {
		super(context, mData);
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ICustomAdapter.ViewHolder holder = null;
		// An existing view is kept only when it has a tag under the key R.drawable.ic_launcher
		// plus the position. Otherwise a new row is inflated with no parent and a new holder is
		// built.
		if (convertView != null
				&& convertView.getTag(R.drawable.ic_launcher + position) != null) {
			holder = (ICustomAdapter.ViewHolder) convertView.getTag(R.drawable.ic_launcher + position);
		} else {
			convertView = getmLayoutInflater().inflate(getLayoutID(), null);
			holder = getViewHolder(convertView);
			convertView.setTag(R.drawable.ic_launcher + position);
		}
		// Runs on every call, on a kept or a new view, so viewDeal has to set every field it
		// shows.
		viewDeal(convertView, holder, position);
		return convertView;
	}

	@Override
	public void notifyDataSetChanged() {
		imageLoadedUrls.clear();
		super.notifyDataSetChanged();
	}

    /**
     * 配置图片加载监听
     */
    public static class ImgLoadListener extends SimpleImageLoadingListener {

            final MyAdapater adapter;

            private int position;

            /**
             * Bound to one adapter and one row position, so each row's image load needs its own
             * listener.
             */
            public ImgLoadListener(MyAdapater adapter, int position) {
                super();
                this.adapter = adapter;
                this.position = position;
            }

            @Override
            public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(uri, view, loadedImage);
                // Overwrites any earlier URL for this position, so the map holds the last image
                // loaded per row.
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
}
