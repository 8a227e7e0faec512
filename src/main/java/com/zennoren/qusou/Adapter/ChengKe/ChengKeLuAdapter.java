/*
 * Lists the stops of a ride order as rows, and the final row gets its own layout and holder.
 * getItemViewType marks the last position as type 1, and getLayoutID and getViewHolder both follow
 * that split, so the last-row layout is paired with LastItemHolder. viewDeal writes each
 * Location's name into the holder and makes every row open the ride detail screen for the order
 * held by the adapter.
 */
package com.zennoren.qusou.Adapter.ChengKe;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.Activity.PinChe.PinCheDetailActivity;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.Model.Location;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomPositionAdapter.ViewHolder;
import com.zennoren.tuolsframework.myAdapter.MyPositionAdapater;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ChengKeLuAdapter extends MyPositionAdapater {

    /**
     * Stored here and handed to the last row's holder; the rows themselves come from the data
     * list.
     */
    private List<Location> locations;
    /**
     * normal and mine are copied into the detail screen's extras as isNormal and isMe when a row
     * is clicked.
     */
    boolean normal;
    boolean mine;
    Order order;

    public ChengKeLuAdapter(Context mContext, List<?> data, List<Location> locations, Order order, boolean mine, boolean normal) {
        super(mContext, data);
        this.locations = locations;
        this.order = order;
        this.normal = normal;
        this.mine = mine;
    }

    @Override
    public int getLayoutID(int position) {
        int viewType = getItemViewType(position);
        //最后一条
        if (viewType == 1) {
            return R.layout.chengke_lu_item_last;
        } else {
            return R.layout.chengke_lu_item;
        }

    }


    /**
     * Must stay equal to the number of values getItemViewType returns, 0 and 1, so list views
     * recycle each layout separately.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With five rows getCount() is 5, so only position 4 is type 1; a single row is both first
        // and last and gets type 1.
        if (position == getCount() - 1) {
            return 1;
        } else {
            return 0;
        }
    }


    @Override
    public void viewDeal(View view, ViewHolder holder, int position) {

        if (data.get(position) instanceof Location) {
            Location location = (Location) data.get(position);
            if (holder instanceof ItemHolder) {
                ItemHolder viewHolder = (ItemHolder) holder;
                viewHolder.luDetail.setText(location.getName());
            }
            if (holder instanceof LastItemHolder) {
                LastItemHolder viewHolder = (LastItemHolder) holder;
                viewHolder.luDetail.setText(location.getName());
            }
        }

        // Set even when the entry is not a Location, so every row is clickable.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted sticky before the redirect, so a subscriber that registers after this
                // call still receives the order.
                EventBus.getDefault().postSticky(order);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMe", mine);
                bundle.putBoolean("isNormal", normal);
                bundle.putBoolean("isOrder", true);
                MyApplication.getInstance().redirectTo(PinCheDetailActivity.class, bundle);
            }
        });

    }

    @Override
    public ViewHolder getViewHolder(View convertView, int position) {
        // Same last-position test as getItemViewType, keeping the holder class in step with the
        // layout getLayoutID chose.
        if (position == getCount() - 1) {
            return new LastItemHolder(data.get(position), position, convertView, getContext(), locations, order);
        } else {
            return new ItemHolder(data.get(position), position, convertView, getContext(), null, null);
        }
    }

    static class ItemHolder extends ViewHolder {
        @InjectView(R.id.iv_line_top)
        ImageView topLine;
        @InjectView(R.id.iv_line_circle)
        ImageView circle;
        @InjectView(R.id.tv_lu_detail)
        TextView luDetail;
        @InjectView(R.id.iv_line_bottom)
        ImageView bottomLine;

        public ItemHolder(Object item, int position, View itemView, Context context, List<Location> locations, Order order) {
            super(item, position, itemView);
        }
    }

    static class LastItemHolder extends ViewHolder {
        @InjectView(R.id.iv_line_top)
        ImageView topLine;
        @InjectView(R.id.iv_line_circle)
        ImageView circle;
        @InjectView(R.id.tv_lu_detail)
        TextView luDetail;
        @InjectView(R.id.iv_line_bottom)
        ImageView bottomLine;

        public LastItemHolder(Object item, int position, View itemView, Context context, List<Location> locations, Order order) {
            super(item, position, itemView);
        }
    }


}
