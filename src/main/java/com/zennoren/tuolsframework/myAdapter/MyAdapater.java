package com.zennoren.tuolsframework.myAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zennoren.tuolsframework.R;

import java.util.HashMap;
import java.util.List;

/**
 * 带有图片加载的通用适配器
 * @ClassName: MyAdapater
 */
public abstract class MyAdapater extends MyAbsAdapter implements ICustomAdapter {

	/**
	 * Maps row position to the URL loaded for it. MyAdapater$ImgLoadListener fills it, and every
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
		if (convertView != null
				&& convertView.getTag(R.drawable.ic_launcher + position) != null) {
			holder = (ICustomAdapter.ViewHolder) convertView.getTag(R.drawable.ic_launcher + position);
		} else {
			// When no holder is found under the position-offset key, a fresh row is inflated and a
			// new holder built.
			convertView = getmLayoutInflater().inflate(getLayoutID(), null);
			holder = getViewHolder(convertView);
			convertView.setTag(R.drawable.ic_launcher + position);
		}
		viewDeal(convertView, holder, position);
		return convertView;
	}

	@Override
	public void notifyDataSetChanged() {
		// Cleared before the refresh, since positions may now point at different items.
		imageLoadedUrls.clear();
		super.notifyDataSetChanged();
	}

}
