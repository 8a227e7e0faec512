/*
 * Lists search strings, one per row. Clicks pass the row's position to the inherited
 * itemSelectListener. Unlike PopListAdapter, it checks each element's type before drawing it.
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

public class SearchLocationAdapter extends MyAdapater {

	public SearchLocationAdapter(Context context, List<?> data) {
		super(context, data);
	}

	@Override
	public int getLayoutID() {
		return R.layout.search_location_adapter;
	}

	@Override
	public void viewDeal(View v, ICustomAdapter.ViewHolder holder, final int position) {

		if (holder instanceof ItemHolder) {

			ItemHolder h = (ItemHolder) holder;

			// A non-String entry is skipped, so a recycled row keeps the text and click listener
			// from its previous binding.
			if(data.get(position) instanceof String) {

				final String searchStr = (String) data.get(position);

				h.searchText.setText(searchStr);


				// The listener holds the position from this bind, not the string, so the receiver
				// must look the value up in the data again.
				v.setOnClickListener(new RowClick(this, position));
			}

		}

	}

	@Override
	public ICustomAdapter.ViewHolder getViewHolder(View v) {
		return new ItemHolder(v);
	}

    static class RowClick implements View.OnClickListener {

        final SearchLocationAdapter adapter;

        final int position;

        @Override
        public void onClick(View view)
        {
            // Clicks are ignored until a listener is set.
            if(adapter.itemSelectListener != null)
                adapter.itemSelectListener.onItemClieck(view, position);
        }

        RowClick(SearchLocationAdapter adapter, int position)
        {
            this.adapter = adapter;
            this.position = position;
        }
    }

    static class ItemHolder extends ICustomAdapter.ViewHolder {

        @InjectView(R.id.searchText)
        TextView searchText;

        public ItemHolder(View v) {
            super(v);
        }
    }
}
