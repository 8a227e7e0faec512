package com.zennoren.tuolsframework.myAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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
	 * Distinct URLs already loaded, kept by MyGridAdapater$ImgLoadListener. Nothing in this class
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
		ICustomGridAdapter$GridViewHolder holder = null;
		// The holder is stored as the tag, so recycled cells skip inflation.
		if (convertView != null && convertView.getTag() != null) {
			holder = (ICustomGridAdapter$GridViewHolder) convertView.getTag();
		} else {
			convertView = getmLayoutInflater().inflate(getLayoutID(), null);
			holder = getViewHolder(convertView);
			convertView.setTag(holder);
		}
		viewDeal(convertView, holder, position);
		return convertView;
	}

}
