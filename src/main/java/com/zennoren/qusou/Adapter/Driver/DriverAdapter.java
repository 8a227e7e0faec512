/*
 * Lists a driver's published route orders. Each row, built from layout driver_adapter, shows an
 * Order's car, departure time, status and recurring rule, and nests a DriverLocationAdapter list
 * of its stops. getViewHolder creates an ItemHolder for a row and viewDeal fills it and wires its
 * buttons. The modify button, the open button and the row click each post the order as a sticky
 * EventBus event before redirecting, so the opened activity can read it. The cancel button calls
 * LineService through the adapter's own Zennoren client, and the adapter's context must be a
 * BaseActivity for the progress-dialog casts to succeed.
 */
package com.zennoren.qusou.Adapter.Driver;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.binaryfork.spanny.Spanny;
import com.zennoren.qusou.Activity.Driver.LuDetailActivity;
import com.zennoren.qusou.Activity.Pub.ChezhuPubActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Model.Location;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.LineService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Utils.Utils;
import com.zennoren.tuolsframework.Model.Car;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.absActivity.BaseActivity;
import com.zennoren.tuolsframework.myAdapter.ICustomPositionAdapter.ViewHolder;
import com.zennoren.tuolsframework.myAdapter.MyPositionAdapater;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;

import java.util.LinkedList;
import java.util.List;

import de.greenrobot.event.EventBus;
import retrofit.Response;

public class DriverAdapter extends MyPositionAdapater {

    private Zennoren api;
    private LineService lineService;

    public DriverAdapter(Context context, List<?> data) {
        super(context, data);
        // Each adapter instance builds its own Zennoren client against AppConfig's base API, and
        // lineService is created from it.
        api = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(context)
                .setHasTry(true)
                .build();
        lineService = api.createApi(LineService.class);
    }

    /**
     * Every position uses the same row layout, so a single holder type covers all rows.
     */
    @Override
    public int getLayoutID(int position) {
        return R.layout.driver_adapter;
    }

    @Override
    public void viewDeal(View view, ViewHolder holder, final int position) {
        // A row is left untouched unless its holder is an ItemHolder and its data item is an
        // Order.
        if (holder instanceof ItemHolder) {
            final ItemHolder itemHolder = (ItemHolder) holder;
            if (data.get(position) instanceof Order) {
                final Order order = (Order) data.get(position);
                Car car = order.getCar();
                // Joins brand, type and plate with single spaces into one line.
                itemHolder.name.setText(car.getBarnd_name() + " " + car.getType() + " " + car.getPlate_no());
                // The price is formatted with Utils.moneyFormat and framed with the yuan sign and
                // a per-seat suffix, but the next line sets it to GONE, so it takes no space in
                // the row.
                itemHolder.price.setText("￥" + Utils.moneyFormat(order.getLine_price()) + "元/每位");
                itemHolder.price.setVisibility(View.GONE);
                // Each Spanny pairs a label styled span_label with a value in its own style; a
                // fresh Spanny is created for the second line so the two texts don't run together.
                Spanny spanny = new Spanny();
                spanny.append("出发时间:", new TextAppearanceSpan(this.getContext(), R.style.span_label));
                spanny.append(order.getDepart_date() + " " + order.getDepart_time(),
                        new TextAppearanceSpan(this.getContext(), R.style.span_value));
                itemHolder.timeKmDetail.setText(spanny);
                itemHolder.status.setText(order.getLine_status());
                spanny = new Spanny();
                spanny.append("定期发布:", new TextAppearanceSpan(this.getContext(), R.style.span_label));
                spanny.append(order.getRrule(), new TextAppearanceSpan(this.getContext(), R.style.span_rrule));
                itemHolder.dingqiText.setText(spanny);
                // Rebinding here keeps the stop list in step with the order now at this position,
                // since the holder's constructor only binds the order it was created with.
                itemHolder.bindLocations(order, getContext());
                // Each listener captures the final order and position of this bind, and setting it
                // replaces the previous listener, so a reused row acts on its current order.
                itemHolder.cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelLine(order.getId(), position);
                    }
                });
                itemHolder.modify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order is posted sticky so ChezhuPubActivity can still receive it
                        // after the redirect; isModify=true is passed in the bundle alongside it.
                        EventBus.getDefault().postSticky(order);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isModify", true);
                        MyApplication.getInstance().redirectTo(ChezhuPubActivity.class, bundle);
                    }
                });
                itemHolder.open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().postSticky(order);
                        MyApplication.getInstance().redirectTo(LuDetailActivity.class);
                    }
                });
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

    /**
     * Does nothing when no user is logged in. Otherwise it sends the decrypted login token with
     * the order id, and shows the progress dialog right after the call is queued. The callback
     * then closes the dialog and drops the order from the list.
     */
    final void cancelLine(final long id, final int position) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            lineService.cancelLine(AppConfig.getBlowfish().decrypt(user.getToken()), id)
                    .enqueue(new MyCallback<Boolean>(getContext()) {
                        @Override
                        public void onSuccess(Response<Boolean> response) {
                            ((BaseActivity) DriverAdapter.this.getContext()).closeProgressDialog();
                            // Only the success path removes the row. On failure,
                            // MyCallback.onFailed closes the dialog.
                            for (int i = 0; i < data.size(); i++) {
                                // Matches by id rather than the captured position, so if data has
                                // shifted since binding the wrong order is not removed; only the
                                // first match is taken out.
                                if (data.get(i) instanceof Order && ((Order) data.get(i)).getId() == id) {
                                    data.remove(i);
                                    break;
                                }
                            }
                            // Refreshes the list even if no order with that id was found.
                            notifyDataSetChanged();
                        }
                    });
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }
    }

    @Override
    public ViewHolder getViewHolder(View view, int position) {
        // The holder receives the item at this position so that it can bind the stops at
        // construction.
        return new ItemHolder(data.get(position), position, view, getContext());
    }

    /**
     * Fields are filled by the ViewInjector for this holder, which must run before the constructor
     * body touches them.
     */
    static class ItemHolder extends ViewHolder {

        @InjectView(R.id.price)
        TextView price;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.time_km_detail)
        TextView timeKmDetail;
        @InjectView(R.id.lu_list)
        ListView luList;
        @InjectView(R.id.dingqi_text)
        TextView dingqiText;
        @InjectView(R.id.status)
        TextView status;
        @InjectView(R.id.cancel)
        Button cancel;
        @InjectView(R.id.open)
        Button open;
        @InjectView(R.id.modify)
        Button modify;
        @InjectView(R.id.bottom_line)
        ImageView bottomLine;

        /**
         * For an Order, stops are bound at once, and the connector height is set in a posted
         * runnable so timeKmDetail has been measured first. bottomLine becomes timeKmDetail's
         * height minus the pinche_sub_lu_item_padding dimension, e.g. 120 px − 16 px = 104 px.
         */
        public ItemHolder(Object object, int position, View view, final Context context) {
            super(object, position, view);
            if (object instanceof Order) {
                bindLocations((Order) object, context);
                timeKmDetail.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = bottomLine.getLayoutParams();
                        layoutParams.height = timeKmDetail.getHeight() - context.getResources().getDimensionPixelOffset(R.dimen.pinche_sub_lu_item_padding);
                        bottomLine.setLayoutParams(layoutParams);
                    }
                });
            }
        }

        /**
         * Splits the order's stops. A "start" stop goes to the front of tempLocations and an "end"
         * stop to the back, while every other stop goes to locations. For types [mid, end, start],
         * the result is tempLocations=[start, end] and locations=[mid]. With two starts, the later
         * one ends up first.
         */
        private void bindLocations(Order order, Context context) {
            LinkedList<Location> tempLocations = new LinkedList<>();
            List<Location> locations = new LinkedList<>();

            for (Location location: order.getLocations()) {
                if (TextUtils.equals(location.getType(), "start")) {
                    tempLocations.addFirst(location);
                } else if (TextUtils.equals(location.getType(), "end")) {
                    tempLocations.addLast(location);
                } else {
                    locations.add(location);
                }
            }
            // For any user type other than "driver", the intermediate stops are dropped and the
            // stop list is hidden, though an adapter is still attached to it.
            if(!TextUtils.equals(order.getUser_type(), "driver")) {
                locations.clear();
                luList.setVisibility(View.GONE);
            } else {
                luList.setVisibility(View.VISIBLE);
            }
            DriverLocationAdapter adapter = new DriverLocationAdapter(context, tempLocations, order, locations);
            luList.setAdapter(adapter);
        }
    }
}
