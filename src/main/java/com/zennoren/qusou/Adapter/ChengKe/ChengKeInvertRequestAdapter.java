/*
 * Binds each order in the list to a row showing the driver or the car, the order status with
 * requested seats, the departure time, the route stops and up to three action buttons. viewDeal
 * fills an ItemHolder for one position and wires the row and its buttons, and each button's
 * handler picks its action from the label it currently shows. Agree, reject and cancel call
 * orderService with the decrypted login token and the role "passenger", show a progress dialog,
 * and on success swap in the server's copy of the order at the bound position and refresh the
 * list. The constructor's type chooses the header content and is forwarded to the detail screen
 * and the comment lookup.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.binaryfork.spanny.Spanny;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennoren.qusou.Activity.PinChe.PinCheDetailActivity;
import com.zennoren.qusou.Activity.utils.OrderCommentActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.CommentDialog;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.Model.Line;
import com.zennoren.qusou.Model.Location;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.Model.OrderComment;
import com.zennoren.qusou.R;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.qusou.Service.OrderService;
import com.zennoren.tuolsframework.Model.Car;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.absActivity.BaseActivity;
import com.zennoren.tuolsframework.myAdapter.ICustomPositionAdapter;
import com.zennoren.tuolsframework.myAdapter.MyPositionAdapater;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import de.greenrobot.event.EventBus;
import retrofit.Response;

/**
 * 乘的人的订单
 */
public class ChengKeInvertRequestAdapter extends MyPositionAdapater {

    /**
     * Mode passed in by the constructor. 3 switches the header to the driver's nickname, 1 shows
     * the pack/seat label, and the value is also sent to PinCheDetailActivity and to lookComment.
     */
    int type;
    /**
     * Holds the dialog most recently built by showComment; it stays null until a comment lookup
     * succeeds.
     */
    CommentDialog commentDialog;

    @Override
    public int getLayoutID(int position) {
        // Every position uses the same row layout, whatever its item.
        return R.layout.cheng_ke_invert_request_adapter;
    }

    private Zennoren client;
    private OrderService orderService;
    private Context context;

    public ChengKeInvertRequestAdapter(Context context, List<?> data, int type) {
        super(context, data);
        this.type = type;
        this.context = context;
        // One client per adapter, built on the app's base API with setHasTry(true); orderService
        // below is created from it, so every request in this adapter shares that setup.
        client = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(context).setHasTry(true).build();
        orderService = client.createApi(OrderService.class);
    }

    @Override
    public void viewDeal(final View view, ICustomPositionAdapter.ViewHolder viewHolder, final int position) {
        // Rows whose holder is not an ItemHolder, or whose item is not an Order, are left exactly
        // as they were.
        if (viewHolder instanceof ItemHolder) {
            final ItemHolder itemHolder = (ItemHolder) viewHolder;
            if (data.get(position) instanceof Order) {
                final Order order = (Order) data.get(position);
                final Line line = order.getLine();
                // With type 3 the phone field holds the driver's nickname, or an empty string when
                // the order has no driver. The avatar loads from the base URL plus the medium
                // image path, and only when both the driver and the avatar exist.
                if (type == 3) {
                    itemHolder.phone.setText(order.getDriver() != null ? order.getDriver().getNickname() : "");
                    if (order.getDriver() != null && order.getDriver().getAvatar() != null)
                        ImageLoader.getInstance().displayImage(AppConfig.getBaseUrl() + order.getDriver().getAvatar().getMedium(), itemHolder.avatar, MyApplication.getImgOptions(getContext()));
                } else {
                    // For any other type the header describes the line's car: brand "A", type "B"
                    // and plate "C" give "A B C".
                    Car car = line.getCar();
                    itemHolder.phone.setText(car.getBarnd_name() + " " + car.getType() + " " + car.getPlate_no());
                    if (order.getDriver() != null && order.getDriver().getAvatar() != null)
                        ImageLoader.getInstance().displayImage(AppConfig.getBaseUrl() + order.getDriver().getAvatar().getMedium(), itemHolder.avatar, MyApplication.getImgOptions(getContext()));
                }

                // Status text comes first. When pack is null or false, the seat count follows in
                // span_seats style; with 2 participants that adds " 申请座位:2个". When pack is TRUE,
                // only the status shows.
                Spanny spannable = new Spanny(order.get_order_status());
                if (!Boolean.TRUE.equals(order.getPack())) {
                    spannable.append(" 申请座位:" + order.getOrder_participants() + "个", new TextAppearanceSpan(getContext(), R.style.span_seats));
                }

                itemHolder.status.setText(spannable);

                Spanny spannable1 = new Spanny();
                // The label and the date-plus-time value carry separate span styles, so the row
                // shows "出发时间:" followed by, for example, "2024-01-01 08:00" in the value style.
                spannable1.append("出发时间:", new TextAppearanceSpan(getContext(), R.style.span_label));
                spannable1.append(line.getDepart_date() + " " + line.getDepart_time(), new TextAppearanceSpan(getContext(), R.style.span_value));
                itemHolder.timeKmDetail.setText(spannable1);

                // Only type 1 shows the kind label: "带包裹" when pack is true, "订座" when false, and
                // no new text when pack is null.
                if (type == 1) {
                    itemHolder.type.setVisibility(View.VISIBLE);
                    if (order.getPack() != null) {
                        if (order.getPack()) {
                            itemHolder.type.setText("带包裹");
                        } else {
                            itemHolder.type.setText("订座");
                        }
                    }
                } else {
                    itemHolder.type.setVisibility(View.GONE);
                }


                // Tapping the row opens PinCheDetailActivity. The order itself travels as a sticky
                // EventBus event posted before the redirect, while the bundle carries only the
                // flags and the type.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isMe", false);
                        bundle.putBoolean("isNormal", false);
                        bundle.putInt("type", type);
                        EventBus.getDefault().postSticky(order);
                        MyApplication.getInstance().redirectTo(PinCheDetailActivity.class, bundle);
                    }
                });

                // Builds the stop lists. Every "start" is pushed to the front of starts and every
                // "end" to the back, so with one of each starts reads [start, end]. Any other stop
                // type goes to others in list order.
                final LinkedList<Location> starts = new LinkedList<>();
                final LinkedList<Location> others = new LinkedList<>();
                for (Location item : line.getLocations()) {
                    if (TextUtils.equals(item.getType(), "start")) {
                        starts.addFirst(item);
                    } else if (TextUtils.equals(item.getType(), "end")) {
                        starts.addLast(item);
                    } else {
                        others.add(item);
                    }
                }
                //不是司机的 不显示中间的路线
                if (!TextUtils.equals(line.getUser_type(), "driver")) {
                    others.clear();
                }
                // The row's nested list gets its own adapter, rebuilt on each bind from the two
                // lists above.
                final ChengKeLuAdapter adapter = new ChengKeLuAdapter(getContext(), starts, others, order, false, false);
                itemHolder.luList.setAdapter(adapter);


                // Deferred with post so that timeKmDetail has been measured. The divider's height
                // becomes that text's height minus the pinche_sub_lu_item_padding dimension.
                itemHolder.timeKmDetail.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = itemHolder.bottomLine.getLayoutParams();
                        layoutParams.height = itemHolder.timeKmDetail.getHeight() - getContext().getResources().getDimensionPixelOffset(R.dimen.pinche_sub_lu_item_padding);
                        itemHolder.bottomLine.setLayoutParams(layoutParams);
                    }
                });

                // The operation labels fill the buttons from the right. One label fills rightBt.
                // Two fill centerBt and rightBt, in that order. Three or more fill left, center
                // and right from indices 0 to 2, and any further labels are not shown. A null or
                // empty array hides all three buttons.
                if (order.get_operations() != null && order.get_operations().length > 0) {
                    if (order.get_operations().length == 1) {
                        itemHolder.leftBt.setVisibility(View.GONE);
                        itemHolder.centerBt.setVisibility(View.GONE);
                        itemHolder.rightBt.setVisibility(View.VISIBLE);
                        itemHolder.rightBt.setText(order.get_operations()[0]);
                    } else if (order.get_operations().length == 2) {
                        itemHolder.leftBt.setVisibility(View.GONE);
                        itemHolder.centerBt.setVisibility(View.VISIBLE);
                        itemHolder.rightBt.setVisibility(View.VISIBLE);
                        itemHolder.rightBt.setText(order.get_operations()[1]);
                        itemHolder.centerBt.setText(order.get_operations()[0]);
                    } else {
                        itemHolder.leftBt.setVisibility(View.VISIBLE);
                        itemHolder.centerBt.setVisibility(View.VISIBLE);
                        itemHolder.rightBt.setVisibility(View.VISIBLE);
                        itemHolder.rightBt.setText(order.get_operations()[2]);
                        itemHolder.centerBt.setText(order.get_operations()[1]);
                        itemHolder.leftBt.setText(order.get_operations()[0]);
                    }
                } else {
                    itemHolder.leftBt.setVisibility(View.GONE);
                    itemHolder.centerBt.setVisibility(View.GONE);
                    itemHolder.rightBt.setVisibility(View.GONE);
                }
                // The action depends on the button's current label, not on its position. "拒绝"
                // rejects, "同意" agrees, "评价" opens OrderCommentActivity as the passenger, "取消"
                // asks for confirmation and then cancels, "查看评价" loads the comment, and "拨打电话"
                // calls the driver. Any other label opens the detail screen with isOrder set.
                itemHolder.leftBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        String btString = itemHolder.leftBt.getText().toString();
                        if (TextUtils.equals(btString, "拒绝")) {
                            // position is the one captured when this row was bound; the success
                            // callback replaces the list entry at that index.
                            rejectOrder(order, position);
                        } else if (TextUtils.equals(btString, "同意")) {
                            agreeOrder(order, position);
                        } else if (TextUtils.equals(btString, "评价")) {
                            EventBus.getDefault().postSticky(order);
                            bundle.putBoolean("isPassenger", true);
                            MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
                        } else if (TextUtils.equals(btString, "取消")) {
                            // The dialog cannot be dismissed by backing out, and the cancel
                            // request is sent only from onSure.
                            final ThemeDialog themeDialog = new ThemeDialog(getContext(), "是否取消拼车订单?");
                            themeDialog.setCancelable(false);
                            themeDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
                                @Override
                                public void onSure(View v) {
                                    cancelOrder(order, position);
                                }
                            });
                            AlertUtil.showDialog(themeDialog);
                        } else if (TextUtils.equals(btString, "查看评价")) {
                            showComment(order);
                        } else if (TextUtils.equals(btString, "拨打电话")) {
                            // Uses the driver's phone number with no check for a missing driver,
                            // unlike the header code above.
                            MyApplication.getInstance().callPhone(order.getDriver().getPhone());
                        } else {
                            // Fallback for any unrecognised label: the same flags as a row tap
                            // plus isOrder=true.
                            bundle.putBoolean("isMe", false);
                            bundle.putBoolean("isNormal", false);
                            bundle.putBoolean("isOrder", true);
                            bundle.putInt("type", type);
                            EventBus.getDefault().postSticky(order);
                            MyApplication.getInstance().redirectTo(PinCheDetailActivity.class, bundle);
                        }
                    }
                });
                // Same dispatch as the left button, but it reads the centre button's own label.
                itemHolder.centerBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String btString = itemHolder.centerBt.getText().toString();
                        Bundle bundle = new Bundle();
                        if (TextUtils.equals(btString, "拒绝")) {
                            rejectOrder(order, position);
                        } else if (TextUtils.equals(btString, "同意")) {
                            agreeOrder(order, position);
                        } else if (TextUtils.equals(btString, "评价")) {
                            EventBus.getDefault().postSticky(order);
                            bundle.putBoolean("isPassenger", true);
                            MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
                        } else if (TextUtils.equals(btString, "取消")) {
                            final ThemeDialog themeDialog = new ThemeDialog(getContext(), "是否取消拼车订单?");
                            themeDialog.setCancelable(false);
                            themeDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
                                @Override
                                public void onSure(View v) {
                                    cancelOrder(order, position);
                                }
                            });
                            AlertUtil.showDialog(themeDialog);
                        } else if (TextUtils.equals(btString, "查看评价")) {
                            showComment(order);
                        } else if (TextUtils.equals(btString, "拨打电话")) {
                            MyApplication.getInstance().callPhone(order.getDriver().getPhone());
                        } else {
                            bundle.putBoolean("isMe", false);
                            bundle.putBoolean("isNormal", false);
                            bundle.putBoolean("isOrder", true);
                            bundle.putInt("type", type);
                            EventBus.getDefault().postSticky(order);
                            MyApplication.getInstance().redirectTo(PinCheDetailActivity.class, bundle);
                        }
                    }
                });
                // Same dispatch again, driven by the right button's label.
                itemHolder.rightBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String btString = itemHolder.rightBt.getText().toString();
                        Bundle bundle = new Bundle();

                        if (TextUtils.equals(btString, "拒绝")) {
                            rejectOrder(order, position);
                        } else if (TextUtils.equals(btString, "同意")) {
                            agreeOrder(order, position);
                        } else if (TextUtils.equals(btString, "评价")) {
                            EventBus.getDefault().postSticky(order);
                            bundle.putBoolean("isPassenger", true);
                            MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
                        } else if (TextUtils.equals(btString, "取消")) {
                            final ThemeDialog themeDialog = new ThemeDialog(getContext(), "是否取消拼车订单?");
                            themeDialog.setCancelable(false);
                            themeDialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
                                @Override
                                public void onSure(View v) {
                                    cancelOrder(order, position);
                                }
                            });
                            AlertUtil.showDialog(themeDialog);
                        } else if (TextUtils.equals(btString, "查看评价")) {
                            showComment(order);
                        } else if (TextUtils.equals(btString, "拨打电话")) {
                            MyApplication.getInstance().callPhone(order.getDriver().getPhone());
                        } else {
                            bundle.putBoolean("isMe", false);
                            bundle.putBoolean("isNormal", false);
                            bundle.putBoolean("isOrder", true);
                            bundle.putInt("type", type);
                            EventBus.getDefault().postSticky(order);
                            MyApplication.getInstance().redirectTo(PinCheDetailActivity.class, bundle);
                        }

                    }
                });

            }
        }
    }

    /**
     * 同意订单
     */
    final void agreeOrder(Order order, final int ordPosit) {
        // With no logged-in user the method does nothing: no request is sent and no dialog is
        // shown.
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            // The stored token is decrypted with the app's Blowfish instance before it is sent,
            // and the order id is sent as a string. The callback is enqueued before the progress
            // dialog is shown, and onSuccess closes that dialog.
            orderService.confirmOrder(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(order.getId()), "passenger").enqueue(new MyCallback<Order>(getContext()) {
                @Override
                public void onSuccess(Response<Order> response) {
                    ((BaseActivity) getContext()).closeProgressDialog();
                    // data must really be an ArrayList of Order. The server's returned order
                    // replaces the old one at the same index, so the row keeps its place, and
                    // notifyDataSetChanged rebinds it with the new status and operations.
                    ArrayList<Order> list2 = (ArrayList<Order>) data;
                    list2.remove(ordPosit);
                    list2.add(ordPosit, response.body());
                    notifyDataSetChanged();
                }
            });
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }
    }

    /**
     * 拒绝订单
     */
    final void rejectOrder(Order order, final int ordPosit) {
        // Same flow as agreeOrder but against rejectOrder; a missing login again means nothing is
        // sent.
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            orderService.rejectOrder(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(order.getId()), "passenger").enqueue(new MyCallback<Order>(getContext()) {
                @Override
                public void onSuccess(Response<Order> response) {
                    ((BaseActivity) getContext()).closeProgressDialog();
                    // On success the rejected order is swapped in place at the bound index.
                    ArrayList<Order> list2 = (ArrayList<Order>) data;
                    list2.remove(ordPosit);
                    list2.add(ordPosit, response.body());
                    notifyDataSetChanged();
                }
            });
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }
    }

    /**
     * 取消订单
     */
    final void cancelOrder(Order order, final int ordPosit) {
        // Same flow against cancelOrder. It is reached only after the confirmation dialog's
        // onSure.
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            orderService.cancelOrder(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(order.getId()), "passenger").enqueue(new MyCallback<Order>(getContext()) {
                @Override
                public void onSuccess(Response<Order> response) {
                    ((BaseActivity) getContext()).closeProgressDialog();
                    // On success the cancelled order replaces the original at the bound index.
                    ArrayList<Order> list2 = (ArrayList<Order>) data;
                    list2.remove(ordPosit);
                    list2.add(ordPosit, response.body());
                    notifyDataSetChanged();
                }
            });
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }
    }


    /**
     * Fetches the order's comment as the passenger, with the adapter's type sent as a string. The
     * progress dialog ("加载中...") is shown after enqueueing and closed on success.
     */
    final void showComment(Order order) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        // This call reads the login user's token directly, with no check for a logged-in user.
        orderService.lookComment(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(order.getId()), "passenger", String.valueOf(type)).enqueue(new MyCallback<OrderComment>(getContext()) {
            @Override
            public void onSuccess(Response<OrderComment> response) {
                ((BaseActivity) getContext()).closeProgressDialog();
                // Builds the dialog from the response's content and rating and keeps it in
                // commentDialog, where getCommentDialog can reach it.
                commentDialog = new CommentDialog(getContext(), response.body().getContent(), response.body().getRating());
                commentDialog.show();
            }
        });
        ((BaseActivity) getContext()).showProgressDialog("加载中...");

    }

    @Override
    public ICustomPositionAdapter.ViewHolder getViewHolder(View view, int position) {
        // Each holder is created with the item and position it was built for.
        return new ItemHolder(data.get(position), position, view, getContext());
    }

    static class ItemHolder extends ICustomPositionAdapter.ViewHolder {
        @InjectView(R.id.avatar)
        CircularImageView avatar;
        @InjectView(R.id.avatar_area)
        RelativeLayout avatarArea;
        @InjectView(R.id.type)
        TextView type;
        @InjectView(R.id.phone)
        TextView phone;
        @InjectView(R.id.pin_icon)
        ImageView pinIcon;
        @InjectView(R.id.time_km_detail)
        TextView timeKmDetail;
        @InjectView(R.id.bottom_line)
        ImageView bottomLine;
        @InjectView(R.id.lu_list)
        ListViewWithOutScrollBar luList;
        @InjectView(R.id.status)
        TextView status;
        @InjectView(R.id.l_bt)
        Button leftBt;
        @InjectView(R.id.c_bt)
        Button centerBt;
        @InjectView(R.id.r_bt)
        Button rightBt;


        public ItemHolder(Object data, int position, View convertView, Context mContext) {
            super(data, position, convertView);
        }
    }

    /**
     * Returns the last dialog built by showComment, or null when no lookup has succeeded yet.
     */
    public CommentDialog getCommentDialog() {
        return commentDialog;
    }
}
