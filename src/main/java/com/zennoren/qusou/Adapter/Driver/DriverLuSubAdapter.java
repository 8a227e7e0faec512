/*
 * Binds each Location to a timeline row that shows its name and its reach date and time, then
 * sizes a vertical connector image to fit the row after layout. A single Order, given at
 * construction, is shared by every row: tapping any row posts that Order as a sticky EventBus
 * event and then opens LuDetailActivity, which can read it from the bus. The overridden hooks
 * supply the row layout, an ItemHolder for each view and the binding for each position.
 */
package com.zennoren.qusou.Adapter.Driver;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.Activity.Driver.LuDetailActivity;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.Model.Location;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter;
import com.zennoren.tuolsframework.myAdapter.MyCacheAdapater;

import java.util.HashMap;
import java.util.List;

import de.greenrobot.event.EventBus;

public class DriverLuSubAdapter extends MyCacheAdapater {
    /**
     * This is the route every row opens, not a per-location value, so all rows lead to the same
     * detail screen.
     */
    Order order;
    private HashMap<Integer, Integer> positionMap = new HashMap<>();

    public DriverLuSubAdapter(Context context, List<?> data, Order order) {
        super(context, data);
        this.order = order;
    }

    @Override
    public int getLayoutID() {
        return R.layout.item_driver_lu_sub_list;
    }

    @Override
    public void viewDeal(View view, ICustomAdapter.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            final ItemHolder itemHolder = (ItemHolder) holder;
            // Items that are not a Location get no text and no click listener from this call.
            if (data.get(position) instanceof Location) {
                final Location location = (Location) data.get(position);
                itemHolder.subLuDetail.setText(location.getName());
                // Date and time are joined with one space, so a date "D" and a time "T" display as
                // "D T".
                itemHolder.time.setText(location.getReach_date() + " " + location.getReach_time());

                // Once laid out, stretch the connector line to the height of the location area.
                itemHolder.locationArea.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams lp = itemHolder.leftLine.getLayoutParams();
                        // The icon size is subtracted so the line spans the area below the icon.
                        // For example, a 120 px area with an icon_size of 24 px gives a 96 px
                        // line.
                        lp.height = itemHolder.locationArea.getHeight() - getContext().getResources().getDimensionPixelOffset(R.dimen.icon_size);
                        itemHolder.leftLine.setLayoutParams(lp);
                    }
                });
                // Setting the listener on every bind replaces the one left on a recycled view. The
                // sticky post must come before the redirect so the order is already on the bus
                // when the new screen starts.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().postSticky(order);
                        MyApplication.getInstance().redirectTo(LuDetailActivity.class);
                    }
                });
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // positionMap is emptied before the superclass refresh, both here and on invalidation.
        positionMap.clear();
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        positionMap.clear();
        super.notifyDataSetInvalidated();
    }


    @Override
    public ICustomAdapter.ViewHolder getViewHolder(View view) {
        // The @InjectView fields below are filled by
        // DriverLuSubAdapter$ItemHolder$$ViewInjector.inject, which matches them by the same R.id
        // values.
        return new ItemHolder(view);
    }

    static class ItemHolder extends ICustomAdapter.ViewHolder {
        @InjectView(R.id.leftIcon)
        ImageView leftIcon;
        @InjectView(R.id.subLuDetail)
        TextView subLuDetail;
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.locationArea)
        LinearLayout locationArea;
        @InjectView(R.id.leftLine)
        ImageView leftLine;

        public ItemHolder(View view) {
            super(view);
        }

    }

}
