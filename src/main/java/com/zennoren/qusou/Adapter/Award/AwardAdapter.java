/*
 * Fills award list rows from a list of Award entries using a single row layout. getLayoutID names
 * that layout, and getViewHolder wraps a row view in an ItemHolder. viewDeal then copies one
 * entry's two text values into that holder's views and sets a click listener on the row.
 */
package com.zennoren.qusou.Adapter.Award;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.Model.Award;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter.ViewHolder;
import com.zennoren.tuolsframework.myAdapter.MyAdapater;

import java.util.List;

/**
 * 奖励列表
 */
public class AwardAdapter extends MyAdapater {

    public AwardAdapter(Context mContext, List<?> data) {
        super(mContext, data);
    }

    @Override
    public int getLayoutID() {
        return R.layout.award_item;
    }

    @Override
    public void viewDeal(View view, ViewHolder holder, int position) {
        // Both type checks must pass before anything is set; any other holder or entry type leaves
        // a recycled row showing its previous text.
        if (holder instanceof ItemHolder) {
            ItemHolder viewHolder = (ItemHolder) holder;
            if (data.get(position) instanceof Award) {
                final Award award = (Award) data.get(position);
                viewHolder.product.setText(award.getJiangping());
                viewHolder.type.setText(award.getAwards());
                // A fresh listener is set on every bind, replacing whatever listener the recycled
                // row view held.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("site",award.getJiangli());
                    }
                });
            }
        }
    }

    @Override
    public ViewHolder getViewHolder(View convertView) {
        return new ItemHolder(convertView);
    }

    static class ItemHolder extends ViewHolder {

        @InjectView(R.id.tv_awardtype)
        TextView type;
        @InjectView(R.id.tv_product)
        TextView product;


        public ItemHolder(View mConvertView) {
            super(mConvertView);
        }
    }
}
