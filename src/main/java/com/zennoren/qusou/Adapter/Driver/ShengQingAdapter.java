/*
 * Shows Order items as cards with the car, the price per seat, the departure time, the free seats
 * and a nested list of stops. Each card also has three action buttons whose roles depend on mode.
 * Each screen is opened by first posting the Order as a sticky EventBus event and then redirecting
 * through MyApplication, so the target activity can take the order from the bus. Cancelling asks
 * for confirmation in a ThemeDialog and then calls cancelLine, which sends the decrypted login
 * token to LineService and removes the row on success. getViewHolder builds each ItemHolder from
 * that row's data, and the holder's constructor fills the nested stop list.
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
import android.widget.TextView;

import butterknife.InjectView;

import com.binaryfork.spanny.Spanny;
import com.zennoren.qusou.Activity.ChengKe.ChengKeOrderActivity;
import com.zennoren.qusou.Activity.Driver.LuDetailActivity;
import com.zennoren.qusou.Activity.Pub.ChezhuPubActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.Model.Location;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.LineService;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.OrderService;
import com.zennoren.qusou.Utils.Utils;
import com.zennoren.tuolsframework.Model.Car;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.absActivity.BaseActivity;
import com.zennoren.tuolsframework.myAdapter.ICustomPositionAdapter;
import com.zennoren.tuolsframework.myAdapter.MyPositionAdapater;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;

import java.util.LinkedList;
import java.util.List;

import de.greenrobot.event.EventBus;
import retrofit.Response;

public class ShengQingAdapter extends MyPositionAdapater {

    /**
     * Each adapter instance builds its own client. orderService and lineService are both created
     * from it in the constructor.
     */
    private Zennoren apiClient;
    private OrderService orderService;
    private LineService lineService;
    /**
     * Only the value 4 is tested. Any other value gets the default labels and actions.
     */
    int mode;

    public ShengQingAdapter(Context context, List<?> data, int mode) {
        super(context, data);
        // The base URL comes from AppConfig, and the adapter's context is handed to the client.
        apiClient = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(context)
                .setHasTry(true)
                .build();
        orderService = apiClient.createApi(OrderService.class);
        lineService = apiClient.createApi(LineService.class);
        this.mode = mode;
    }

    @Override
    public int getLayoutID(int position) {
        // Every position uses the same card layout, whatever its data.
        return R.layout.item_driver_sheng_qing;
    }

    @Override
    public void viewDeal(View view, ICustomPositionAdapter.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Non-Order items are left unbound: no text, no listeners.
            if (data.get(position) instanceof Order) {
                final Order order = (Order) data.get(position);
                Car car = order.getCar();
                // Brand, type and plate number are joined with single spaces.
                itemHolder.name.setText(car.getBarnd_name() + " " + car.getType() + " " + car.getPlate_no());
                // Builds the price label from the line price, formatted by Utils.moneyFormat, with
                // a fixed prefix and a per-seat suffix.
                itemHolder.price.setText("\uffe5" + Utils.moneyFormat(order.getLine_price()) + "元/位");
                Spanny spanny = new Spanny();
                // The label and the value take different text appearances, TextViewNormal and
                // TextViewNormalBlack, inside one styled string.
                spanny.append("出发时间:", new TextAppearanceSpan(getContext(), R.style.TextViewNormal));
                spanny.append(order.getDepart_date() + " " + order.getDepart_time(), new TextAppearanceSpan(getContext(), R.style.TextViewNormalBlack));
                itemHolder.timeKmDetail.setText(spanny);

                // Shows the count of seats still available on the line.
                itemHolder.status.setText("剩余空座:" + order.getLine_participants_available());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().postSticky(order);
                        MyApplication.getInstance().redirectTo(LuDetailActivity.class);
                    }
                });
                // Default order is cancel, modify, passenger orders. The mode 4 branch below
                // relabels centerBt and rightBt and hides leftBt.
                itemHolder.leftBt.setText("取消路线");
                itemHolder.centerBt.setText("修改路线");
                itemHolder.rightBt.setText("乘客订单");
                // Mode 4 shows the recurring schedule and shifts the actions one button to the right.
                if (mode == 4) {
                    itemHolder.dingqiText.setVisibility(View.VISIBLE);
                    itemHolder.dingqiLine.setVisibility(View.VISIBLE);
                    itemHolder.centerBt.setText("取消路线");
                    itemHolder.rightBt.setText("修改路线");
                    itemHolder.leftBt.setVisibility(View.GONE);
                    Spanny spannyDingqi = new Spanny();
                    spannyDingqi.append("定期发布:", new TextAppearanceSpan(getContext(), R.style.TextViewNormal));
                    spannyDingqi.append(order.getRrule(), new TextAppearanceSpan(getContext(), R.style.TextViewSmall));
                    itemHolder.dingqiText.setText(spannyDingqi);
                } else {
                    // Both schedule views are hidden explicitly, because a recycled view may have
                    // been shown for a mode 4 row.
                    itemHolder.dingqiText.setVisibility(View.GONE);
                    itemHolder.dingqiLine.setVisibility(View.GONE);
                }
                // In both modes this asks for confirmation before calling cancelLine. The button
                // is hidden in mode 4, so only the default branch is reachable from the screen.
                // position is the index captured at bind time.
                itemHolder.leftBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mode == 4) {
                            ThemeDialog themeDialog = new ThemeDialog(getContext(), "是否取消路线?");
                            themeDialog.setCancelable(false);
                            themeDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
                                @Override
                                public void onSure(View view) {
                                    cancelLine(order.getId(), position);
                                }
                            });
                            AlertUtil.showDialog(themeDialog);
                        } else {
                            ThemeDialog themeDialog = new ThemeDialog(getContext(), "是否取消路线?");
                            themeDialog.setCancelable(false);
                            themeDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
                                @Override
                                public void onSure(View view) {
                                    cancelLine(order.getId(), position);
                                }
                            });
                            AlertUtil.showDialog(themeDialog);
                        }
                    }
                });
                // In mode 4 this is the cancel button. Otherwise it opens ChezhuPubActivity for
                // editing, with isModify set to true and a back label, after the order is posted
                // sticky.
                itemHolder.centerBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mode == 4) {
                            ThemeDialog themeDialog = new ThemeDialog(getContext(), "是否取消路线?");
                            themeDialog.setCancelable(false);
                            themeDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
                                @Override
                                public void onSure(View view) {
                                    cancelLine(order.getId(), position);
                                }
                            });
                            AlertUtil.showDialog(themeDialog);
                        } else {
                            EventBus.getDefault().postSticky(order);
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isModify", true);
                            bundle.putString("backName", "我是司机");
                            MyApplication.getInstance().redirectTo(ChezhuPubActivity.class, bundle);
                        }
                    }
                });
                // In mode 4 this is the edit button, with the same bundle as centerBt's default
                // branch. Otherwise it opens ChengKeOrderActivity for this order.
                itemHolder.rightBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mode == 4) {
                            EventBus.getDefault().postSticky(order);
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isModify", true);
                            bundle.putString("backName", "我是司机");
                            MyApplication.getInstance().redirectTo(ChezhuPubActivity.class, bundle);
                        } else {
                            EventBus.getDefault().postSticky(order);
                            MyApplication.getInstance().redirectTo(ChengKeOrderActivity.class);
                        }

                    }
                });
            }
        }
    }

    // Cancels the line on the server and drops the row once that succeeds.
    final void cancelLine(long orderId, final int position) {
        // With no logged-in user, nothing is sent and no progress dialog appears.
        User loginUser = UserDbService.getInstance(getContext()).getLoginUser();
        if (loginUser != null) {
            // The stored token is decrypted with AppConfig's Blowfish instance before sending. The
            // call is asynchronous, so the progress dialog shown after enqueue stays up until
            // onSuccess closes it. Both casts require the adapter's context to be a BaseActivity.
            // On success the row at the bound index is removed and the list is refreshed.
            lineService.cancelLine(AppConfig.getBlowfish().decrypt(loginUser.getToken()), orderId).enqueue(new MyCallback<Boolean>(getContext()) {
                @Override
                public void onSuccess(Response<Boolean> response) {
                    ((BaseActivity) getContext()).closeProgressDialog();
                    data.remove(position);
                    notifyDataSetChanged();
                }
            });
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }

    }

    @Override
    public ICustomPositionAdapter.ViewHolder getViewHolder(View view, int position) {
        // The holder is built from this position's data, because its constructor sets up the
        // nested stop list from the Order.
        return new ItemHolder(data.get(position), position, view, getContext());
    }

    /**
     * Besides holding views, the constructor wires luList to a DriverLocationAdapter for this
     * row's stops.
     */
    static class ItemHolder extends ICustomPositionAdapter.ViewHolder {
        @InjectView(R.id.price)
        TextView price;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.pinIcon)
        ImageView pinIcon;
        @InjectView(R.id.timeKmDetail)
        TextView timeKmDetail;
        @InjectView(R.id.bottomLine)
        ImageView bottomLine;
        @InjectView(R.id.luList)
        ListViewWithOutScrollBar luList;
        @InjectView(R.id.dingqiLine)
        ImageView dingqiLine;
        @InjectView(R.id.dingqiText)
        TextView dingqiText;
        @InjectView(R.id.status)
        TextView status;
        @InjectView(R.id.leftBt)
        Button leftBt;
        @InjectView(R.id.centerBt)
        Button centerBt;
        @InjectView(R.id.rightBt)
        Button rightBt;

        /**
         * Locations are split by type. "start" ones are pushed to the front, so several starts end
         * up reversed. "end" ones keep their order, and every other type counts as a middle stop.
         * For example, [start A, middle M, end B] gives the main list [A, B] and the middle list
         * [M].
         */
        public ItemHolder(Object data, int position, View view, final Context context) {
            super(data, position, view);
            if (data instanceof Order) {
                Order order = (Order) data;
                LinkedList<Location> startList = new LinkedList<>();
                LinkedList<Location> endList = new LinkedList<>();
                LinkedList<Location> middleList = new LinkedList<>();
                for (Location location : order.getLocations()) {
                    if (TextUtils.equals(location.getType(), "start")) {
                        startList.addFirst(location);
                    } else if (TextUtils.equals(location.getType(), "end")) {
                        endList.addLast(location);
                    } else {
                        middleList.add(location);
                    }
                }
                // Ends are appended after starts, so the main list runs from start to end.
                startList.addAll(endList);
                // Intermediate stops are only listed for driver routes.
                if (!TextUtils.equals(order.getUser_type(), "driver")) {
                    middleList.clear();
                }
                // The adapter receives the combined start and end list, the order and the middle
                // stops. For orders whose user type is not driver, the middle list is empty.
                DriverLocationAdapter locationAdapter = new DriverLocationAdapter(context, startList, order, middleList);
                luList.setAdapter(locationAdapter);

                // This runs after layout, when timeKmDetail has a real height. bottomLine is set
                // to that height minus the icon size: a 90 px text block with a 24 px icon size
                // gives a 66 px line.
                timeKmDetail.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams lp = bottomLine.getLayoutParams();
                        lp.height = timeKmDetail.getHeight() - context.getResources().getDimensionPixelOffset(R.dimen.icon_size);
                        bottomLine.setLayoutParams(lp);
                    }
                });
            }
        }

    }

}
