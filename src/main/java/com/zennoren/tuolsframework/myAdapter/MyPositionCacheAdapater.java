package com.zennoren.tuolsframework.myAdapter;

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
        ICustomPositionAdapter$ViewHolder holder = null;
        // Reuse ignores position: a recycled view's holder is used as is, whatever layout
        // getLayoutID(position) would give.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ICustomPositionAdapter$ViewHolder) convertView.getTag();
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
        // The shared fade-in record is reset only when the data list is empty.
        if (data.size() == 0) {
            MyPositionCacheAdapater$ImgLoaderListener.loadedUrls.clear();
        }
        super.notifyDataSetChanged();
    }

}
