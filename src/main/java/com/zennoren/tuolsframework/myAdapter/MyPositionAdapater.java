/*
 * Multi-layout row adapter: the layout and holder come from getLayoutID(position) and
 * getViewHolder(view, position), and viewDeal binds the row. imageLoadedUrls is only exposed
 * through its getter here.
 */
package com.zennoren.tuolsframework.myAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zennoren.tuolsframework.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 带有图片加载以及不同Item视图
 * 
 * @ClassName: MyPositionAdapater
 */
public abstract class MyPositionAdapater extends MyAbsAdapter implements
		ICustomPositionAdapter {

	List<String> imageLoadedUrls = new ArrayList<String>();
	
	public List<String> getImageLoadedUrls() {
		return imageLoadedUrls;
	}

	public MyPositionAdapater(Context context, List<?> mData) {
		super(context, mData);
	}

	@SuppressWarnings({ "unchecked" })
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ICustomPositionAdapter.ViewHolder holder = null;
		if (convertView != null
				&& convertView.getTag(R.drawable.ic_launcher + position) != null) {
			holder = (ICustomPositionAdapter.ViewHolder) convertView.getTag(R.drawable.ic_launcher + position);
		} else {
			convertView = getmLayoutInflater().inflate(getLayoutID(position), null);
			holder = getViewHolder(convertView, position);
			convertView.setTag(R.drawable.ic_launcher + position);
		}
		viewDeal(convertView, holder, position);
		return convertView;
	}

}
