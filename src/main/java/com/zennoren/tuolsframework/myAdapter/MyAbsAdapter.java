/*
 * Supplies the shared part of a BaseAdapter over a List: getCount, getItem and getItemId all
 * answer from the data field, while subclasses build rows with getContext and the inflater made
 * once from that context. itemSelectListener holds a single listener, and either setter fills it.
 */
package com.zennoren.tuolsframework.myAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the list adapters: the data list, the context and an item click listener that the rows
 * call.
 */
public abstract class MyAbsAdapter extends BaseAdapter {

    public interface IMyItemSelectListener {
        void onItemClieck(View v, int position);
    }

    private final Context context;
    private final LayoutInflater mLayoutInflater;
    /**
     * Raw and public: getCount and getItem read it on every call, so it must be non-null, and a
     * replacement is seen by the next call.
     */
    public List data;
    public IMyItemSelectListener itemSelectListener;

    public MyAbsAdapter(Context context, List<?> data) {
        this.context = context;
        this.data = data;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getmLayoutInflater() {
        return mLayoutInflater;
    }

    public void setiMyItemSelectListener(IMyItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    /**
     * The older listener form, with onMyItemClick.
     */
    public void setiMyItemSelectListener(final com.zennoren.tuolsframework.myAdapter.IMyItemSelectListener listener) {
        // Wraps the top-level listener so both setter forms share the one field; whichever setter
        // ran last is the one kept.
        this.itemSelectListener = new IMyItemSelectListener() {
            @Override
            public void onItemClieck(View v, int position) {
                listener.onMyItemClick(v, position);
            }
        };
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id shifts when items before it are added or
        // removed.
        return position;
    }
}
