/*
 * Shows the stops of one order as a vertical route, one row per location in data. The last row
 * uses layout driver_location_adapter_70 and a LastItemHolder; the others use
 * driver_location_adapter_6f and an ItemHolder that nests a DriverLuSubAdapter of the intermediate
 * stops. After layout, an ItemHolder measures its sub list and sends the height through the static
 * handler, which resizes that row's connector line. Clicking any row posts the order as a sticky
 * event and opens LuDetailActivity, adding isPassenger when the five-argument constructor set it.
 */
package com.zennoren.qusou.Adapter.Driver;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.Model.Location;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Activity.Driver.LuDetailActivity;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.tuolsframework.myAdapter.ICustomPositionAdapter.ViewHolder;
import com.zennoren.tuolsframework.myAdapter.MyPositionCacheAdapater;

import java.util.HashMap;
import java.util.List;

import de.greenrobot.event.EventBus;
import android.os.Bundle;

public class DriverLocationAdapter extends MyPositionCacheAdapater{

    /**
     * Static, so it is shared by every instance; any instance's notify call clears it, which stops
     * cached heights from outliving the data they were taken from.
     */
    private static HashMap<Integer, Integer> heightCache = new HashMap<>();

    // Sets the height of the ImageView in msg.obj to msg.what
    static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Message.what carries the height in pixels, e.g. 320; messages whose obj isn't an
            // ImageView are ignored.
            int height = message.what;
            if (message.obj instanceof ImageView) {
                ImageView imageView = (ImageView) message.obj;
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.height = height;
                imageView.setLayoutParams(layoutParams);
            }
        }
    };

    /**
     * Stays false with the four-argument constructor, so row clicks then open LuDetailActivity
     * without a bundle.
     */
    boolean passenger;
    Order order;
    private List<Location> locations;

    public DriverLocationAdapter(Context context, List<?> data, Order order, List<Location> locations) {
        super(context, data);
        this.order = order;
        this.locations = locations;
    }

    public DriverLocationAdapter(Context context, List<?> data, Order order, List<Location> locations, boolean passenger) {
        super(context, data);
        this.order = order;
        this.locations = locations;
        this.passenger = passenger;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is type 1. With 3 rows, positions 0 and 1 are type 0 and position
        // 2 is type 1; with a single row, that row is type 1.
        if (position == getCount() - 1) return 1;
        return 0;
    }

    @Override
    public int getLayoutID(int position) {
        return getItemViewType(position) == 1 ? R.layout.driver_location_adapter_70 : R.layout.driver_location_adapter_6f;
    }

    @Override
    public void viewDeal(View view, ViewHolder holder, final int position) {
        // The click ignores position: every row opens the same order.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(order);
                if (passenger) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isPassenger", passenger);
                    MyApplication.getInstance().redirectTo(LuDetailActivity.class, bundle);
                } else {
                    MyApplication.getInstance().redirectTo(LuDetailActivity.class);
                }
            }
        });
    }

    @Override
    public void notifyDataSetChanged() {
        // The cache is cleared before super notifies, so rows rebuilt by the refresh never see old
        // heights.
        heightCache.clear();
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        heightCache.clear();
        super.notifyDataSetInvalidated();
    }

    @Override
    public ViewHolder getViewHolder(View view, int position) {
        // The last row gets null locations and order, so it never builds a sub list.
        return getItemViewType(position) == 1 ?
                new LastItemHolder(data.get(position), position, view, getContext(), null, null) :
                new ItemHolder(data.get(position), position, view, getContext(), locations, order);
    }

    static class ItemHolder extends ViewHolder {

        @InjectView(R.id.top_line)
        ImageView topLine;
        @InjectView(R.id.circle)
        ImageView circle;
        @InjectView(R.id.lu_detail)
        TextView luDetail;
        @InjectView(R.id.lu_sub_list)
        ListView luSubList;
        @InjectView(R.id.bottom_line)
        ImageView bottomLine;

        /**
         * Only a Location item is filled in, and the sub list is built only when order is
         * non-null. Each such row lists all intermediate stops. After layout, the height is the
         * sub list's height plus pinche_detail_lu_item_padding, e.g. 300 + 20 = 320 px, and the
         * handler applies it to bottomLine.
         */
        public ItemHolder(Object object, int position, View view, final Context context, List<Location> locations, Order order) {
            super(object, position, view);
            if (object instanceof Location) {
                Location location = (Location) object;
                luDetail.setText(location.getName());
                if (order != null) {
                    DriverLuSubAdapter adapter = new DriverLuSubAdapter(context, locations, order);
                    luSubList.setAdapter(adapter);
                    luSubList.post(new Runnable() {
                        @Override
                        public void run() {
                            int height = luSubList.getHeight() + context.getResources().getDimensionPixelOffset(R.dimen.pinche_detail_lu_item_padding);
                            handler.obtainMessage(height, bottomLine).sendToTarget();
                        }
                    });
                }
            }
        }
    }

    static class LastItemHolder extends ViewHolder {

        @InjectView(R.id.top_line)
        ImageView topLine;
        @InjectView(R.id.circle)
        ImageView circle;
        @InjectView(R.id.lu_detail)
        TextView luDetail;
        @InjectView(R.id.lu_sub_list)
        ListView luSubList;
        @InjectView(R.id.bottom_line)
        ImageView bottomLine;

        /**
         * Expects the item to be a Location, because the cast fails for anything else. Only the
         * stop name is shown here.
         */
        public LastItemHolder(Object object, int position, View view, final Context context, List<Location> locations, Order order) {
            super(object, position, view);
            Location location = (Location) object;
            luDetail.setText(location.getName());
        }
    }
}
