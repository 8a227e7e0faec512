/*
 * Shows a set of selectable day numbers, one DayModel per row, and keeps each row's selected look
 * in step with the model's flag. viewDeal restores the view from the model on every bind. A click
 * flips the view, copies the new state back into the model and then tells the item-select
 * listener.
 */
package com.zennoren.qusou.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.Model.DayModel;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter.ViewHolder;
import com.zennoren.tuolsframework.myAdapter.MyAdapater;

import java.util.List;

/**
 * 展示某个时间内下的天
 */
public class DayAdapter extends MyAdapater {

    public DayAdapter(Context context, List<?> data) {
        super(context, data);
    }

    @Override
    public int getLayoutID() {
        return R.layout.day_adapter;
    }

    @Override
    public void viewDeal(final View v, ViewHolder holder, final int position) {
        // Rows whose holder or data entry has another type are left unbound.
        if (holder instanceof ItemHolder) {
            final ItemHolder itemHolder = (ItemHolder) holder;
            if (data.get(position) instanceof DayModel) {

                final DayModel model = (DayModel) data.get(position);
                // If this view last showed another day, it would otherwise keep that day's
                // selection, so the model's flag is applied on each bind.
                itemHolder.dayNum.setSelected(model.isSelected());

                itemHolder.dayNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view is toggled first and the model copies its new state, so one
                        // click on an unselected day leaves both true. The listener runs last and
                        // therefore sees the updated model.
                        itemHolder.dayNum.setSelected(!itemHolder.dayNum.isSelected());
                        model.setIsSelected(itemHolder.dayNum.isSelected());
                        if (itemSelectListener != null) itemSelectListener.onItemClieck(v, position);
                    }
                });

                // Example: a model whose getDay() is 7 shows "7".
                itemHolder.dayNum.setText(String.valueOf(model.getDay()));

            }
        }

    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ItemHolder(v);
    }

    static class ItemHolder extends ViewHolder {
        @InjectView(R.id.dayNum)
        TextView dayNum;

        public ItemHolder(View view) {
            super(view);
        }
    }
}
