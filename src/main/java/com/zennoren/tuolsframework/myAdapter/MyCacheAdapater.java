package com.zennoren.tuolsframework.myAdapter;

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
		ICustomAdapter$ViewHolder holder = null;
		// The holder itself is the tag, so a recycled row view reuses it and skips inflation.
		if (convertView != null && convertView.getTag() != null) {
			holder = (ICustomAdapter$ViewHolder) convertView.getTag();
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
		// The shared fade-in record is reset only when the list is empty, so images fade in again
		// after a full clear.
		if (data.size() == 0) {
			MyCacheAdapater$ImgLoaderListener.loadedUrls.clear();
		}
		super.notifyDataSetChanged();
	}

}
