/*
 * Shows a list in which each Order item gets a row with its status, a styled departure date and
 * time, a nested list of route stops, and three buttons. Tapping the row or Look posts the order
 * as a sticky EventBus event and opens PinCheDetailActivity; Modify posts it and opens
 * ChengkePubActivity with isModify set. Cancel asks for confirmation, then cancelLine calls the
 * LineService API and removes the row when the call succeeds. The holder's constructor builds the
 * stop list once, while viewDeal sets the text and click handlers on every bind.
 */
package com.zennoren.qusou.Adapter.ChengKe;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.binaryfork.spanny.Spanny;
import com.zennoren.qusou.Activity.PinChe.PinCheDetailActivity;
import com.zennoren.qusou.Activity.Pub.ChengkePubActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.Model.Location;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.LineService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.absActivity.BaseActivity;
import com.zennoren.tuolsframework.myAdapter.ICustomPositionAdapter.ViewHolder;
import com.zennoren.tuolsframework.myAdapter.MyPositionAdapater;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;

import java.util.LinkedList;
import java.util.List;

import de.greenrobot.event.EventBus;
import retrofit.Response;

public class ChengKePubAdapter extends MyPositionAdapater {

    /**
     * Built once per adapter in the constructor; lineService is created from it and used only by
     * cancelLine.
     */
    private Zennoren client;
    private LineService lineService;

    public ChengKePubAdapter(Context context, List<?> dataSet) {
        super(context, dataSet);
        client = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(context)
                .setHasTry(true)
                .build();
        lineService = client.createApi(LineService.class);
    }

    @Override
    public int getLayoutID(int position) {
        // Every position uses the same layout, so any row view fits any item.
        return R.layout.jiazai_luxianxiangqingitem;
    }

    @Override
    public ViewHolder getViewHolder(View view, int position) {
        // The item itself goes to the holder so its constructor can split the order's locations
        // and build the stop list.
        return new ItemHolder(data.get(position), position, view, getContext());
    }

    @Override
    public void viewDeal(View convertView, ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) viewHolder;
            // Items that are not Orders keep the views as inflated, with no text or listeners set.
            if(data.get(position) instanceof Order){
                final Order order = (Order)data.get(position);
                itemHolder.status.setText(order.getLine_status());
                Spanny spanny = new Spanny();
                // Two spans build one line: the label in the normal style, then the value in red,
                // e.g. date D and time T give the label followed by "D T".
                spanny.append("出发时间:", new TextAppearanceSpan(getContext(), R.style.normal_middle_style));
                spanny.append(order.getDepart_date() + " " + order.getDepart_time(), new TextAppearanceSpan(getContext(), R.style.text_red_middle_style));
                itemHolder.timeKmDetail.setText(spanny);

                // Listeners are set again on each bind, replacing any left on a reused view, so
                // they capture this row's order and position.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order is posted sticky so the detail screen can still receive it
                        // after it is created; the three flags go along in the bundle.
                        EventBus.getDefault().postSticky(order);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isMe", true);
                        bundle.putBoolean("isNormal", false);
                        bundle.putBoolean("isOrder", true);
                        MyApplication.getInstance().redirectTo(PinCheDetailActivity.class, bundle);
                    }
                });

                itemHolder.cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog cannot be dismissed by back or outside taps; only onSure
                        // starts the cancel.
                        ThemeDialog dialog = new ThemeDialog(getContext(), "是否取消路线?");
                        dialog.setCancelable(false);
                        dialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
                            @Override
                            public void onSure(View view) {
                                // The list position is passed on as the index to remove once the
                                // server confirms.
                                cancelLine(order.getId(), position);
                            }
                        });
                        AlertUtil.showDialog(dialog);
                    }
                });

                itemHolder.look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().postSticky(order);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isMe", true);
                        bundle.putBoolean("isNormal", false);
                        bundle.putBoolean("isOrder", true);
                        MyApplication.getInstance().redirectTo(PinCheDetailActivity.class, bundle);
                    }
                });

                itemHolder.modify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Modify hands over the same order through a sticky event, with isModify
                        // and a back-button title in the bundle.
                        EventBus.getDefault().postSticky(order);
                        bundle.putBoolean("isModify", true);
                        bundle.putString("backName","我是乘客");
                        MyApplication.getInstance().redirectTo(ChengkePubActivity.class, bundle);
                    }
                });

            }
        }

    }

    /**
     * Does nothing without a logged-in user, so no request is sent and no progress dialog is
     * shown. The stored token is decrypted with the app's Blowfish helper before sending. The
     * progress dialog opens right after enqueue and is closed in onSuccess, and getContext() must
     * be a BaseActivity or both casts fail.
     */
    final void cancelLine(final long lineId, final int id){

        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        if (loginUser != null) {
            lineService.cancelLine(AppConfig.getBlowfish().decrypt(loginUser.getToken()), lineId)
                    .enqueue(new MyCallback<Boolean>(getContext()) {
                        @Override
                        public void onSuccess(Response<Boolean> response) {
                            ((BaseActivity)ChengKePubAdapter.this.getContext()).closeProgressDialog();
                            // id is an int, so List.remove(int) removes by index, not by value.
                            data.remove(id);
                            notifyDataSetChanged();
                        }
                    });
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }

    }

    /**
     * Fields are filled by ChengKePubAdapter$ItemHolder$$ViewInjector.
     */
    static class ItemHolder extends ViewHolder {

        @InjectView(R.id.pinIcon)
        ImageView pinIcon;
        @InjectView(R.id.timeKmDetail)
        TextView timeKmDetail;
        @InjectView(R.id.bottom_line)
        ImageView bottomLine;
        @InjectView(R.id.luList)
        ListViewWithOutScrollBar luList;
        @InjectView(R.id.status)
        TextView status;
        @InjectView(R.id.cancel)
        Button cancel;
        @InjectView(R.id.look)
        Button look;
        @InjectView(R.id.modify)
        Button modify;

        public ItemHolder(Object data, int position, View view, final Context context){
            super(data, position, view);
            if(data instanceof Order){
                Order order = (Order) data;

                LinkedList<Location> starts = new LinkedList<>();
                LinkedList<Location> locations = new LinkedList<>();

                // Start locations are added to the front of starts and end locations to the back;
                // every other type goes to locations in its original order. For types [mid, end,
                // start], starts becomes [start, end] and locations becomes [mid].
                for(Location location : order.getLocations()){
                    if(TextUtils.equals(location.getType(), "start")){
                        starts.addFirst(location);
                    }else if(TextUtils.equals(location.getType(), "end")){
                        starts.addLast(location);
                    }else{
                        locations.add(location);
                    }
                }

                // intermediate stops are only shown for driver routes
                if(!TextUtils.equals(order.getUser_type(), "driver")){
                    // For any other user_type, ChengKeLuAdapter still receives the start/end list,
                    // but with no intermediate stops.
                    locations.clear();
                }

                ChengKeLuAdapter luAdapter = new ChengKeLuAdapter(context, starts, locations, order, true, false);
                luList.setAdapter(luAdapter);

                // size the bottom line to the laid-out detail text
                timeKmDetail.post(new Runnable() {
                    @Override
                    public void run() {
                        // post defers this until after layout, when getHeight() is no longer zero;
                        // the line's height is the text height minus left_icon_size, e.g. 120px -
                        // 40px gives 80px.
                        ViewGroup.LayoutParams layoutParams = bottomLine.getLayoutParams();
                        layoutParams.height = timeKmDetail.getHeight() - context.getResources().getDimensionPixelOffset(R.dimen.left_icon_size);
                        bottomLine.setLayoutParams(layoutParams);
                    }
                });

            }
        }
    }

}
