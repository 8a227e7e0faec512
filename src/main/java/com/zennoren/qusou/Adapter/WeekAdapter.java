/*
 * Binds WeekModel entries to text cells that toggle on tap. Each tap flips the view's selected
 * state, copies it into the model and reports the position to the select listener if one is set.
 * Selection is kept in the models, so it comes back when a recycled view is bound again.
 */
package com.zennoren.qusou.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.Model.WeekModel;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter.ViewHolder;
import com.zennoren.tuolsframework.myAdapter.MyAdapater;

import java.util.List;

public class WeekAdapter extends MyAdapater {
    public WeekAdapter(Context mContext, List<?> data) {
        super(mContext, data);
    }

    @Override
    public int getLayoutID() {
        return R.layout.new_week_item;
    }

    @Override
    public void viewDeal(View view, ViewHolder viewHolder, final int position) {

        if (viewHolder instanceof ItemHolder) {
            final ItemHolder itemHolder = (ItemHolder) viewHolder;
            // Entries that are not WeekModel leave the cell as it was.
            if (data.get(position) instanceof WeekModel) {
                final WeekModel model = (WeekModel) data.get(position);


                // Restores selection from the model before anything else, since a recycled view
                // may still carry another day's state.
                itemHolder.weekText.setSelected(model.isSelected());
                itemHolder.weekText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view flips first and the model copies the new value, so the two stay
                        // equal. For example, an unselected day becomes selected in both before
                        // the listener is called.
                        itemHolder.weekText.setSelected(!itemHolder.weekText.isSelected());
                        model.setIsSelected(itemHolder.weekText.isSelected());
                        if (itemSelectListener != null) {
                            itemSelectListener.onItemClieck(v, position);
                        }
                    }
                });
                itemHolder.weekText.setText(model.getWeek());
            }
        }
    }

    @Override
    public ViewHolder getViewHolder(View convertView) {
        return new ItemHolder(convertView);
    }

    static class ItemHolder extends ViewHolder {
        @InjectView(R.id.weekText)
        TextView weekText;

        public ItemHolder(View view) {
            super(view);
        }
    }
}
