/*
 * Shows each String in data as one row of text. Clicks are reported with the row's position to the
 * itemSelectListener inherited from MyAdapater. Rows are drawn only for ItemHolder holders, which
 * getViewHolder always creates.
 */
package com.zennoren.qusou.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter;
import com.zennoren.tuolsframework.myAdapter.MyAdapater;

import java.util.List;

public class PopListAdapter extends MyAdapater {

    public PopListAdapter(Context context, List<?> data) {
        super(context, data);
    }

    @Override
    public int getLayoutID() {
        return R.layout.pop_list_adapter;
    }

    @Override
    public void viewDeal(View v, ICustomAdapter.ViewHolder holder, final int position) {

        if (holder instanceof ItemHolder) {

            ItemHolder h = (ItemHolder) holder;
            // Every element is cast to String, so a non-String entry makes this bind throw a
            // ClassCastException.
            String name = (String) data.get(position);
            h.name.setText(name);

            // The position is captured at bind time, and rebinding a recycled row replaces the
            // listener with one for its new position.
            v.setOnClickListener(new RowClick(this, position));

        }
    }

    @Override
    public ICustomAdapter.ViewHolder getViewHolder(View v) {
        return new ItemHolder(v);
    }

    static class RowClick implements View.OnClickListener {

        final PopListAdapter adapter;

        final int position;

        @Override
        public void onClick(View view)
        {
            // With no listener set, a click does nothing.
            if(adapter.itemSelectListener != null)
                adapter.itemSelectListener.onItemClieck(view, position);
        }

        RowClick(PopListAdapter adapter, int position)
        {
            this.adapter = adapter;
            this.position = position;
        }
    }

    static class ItemHolder extends ICustomAdapter.ViewHolder {

        @InjectView(R.id.name)
        TextView name;

        public ItemHolder(View v) {
            super(v);
        }
    }
}
