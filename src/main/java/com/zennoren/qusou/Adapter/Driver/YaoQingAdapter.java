/*
 * Shows a driver's carpool orders as cards, one Order per row. viewDeal fills each card with the
 * passenger's avatar, name and integrity badge, the expected price, the departure time, the order
 * status and the route points. It also sets up to three action buttons whose labels come from the
 * order's operations array. A click is dispatched on the button's current label to a confirm,
 * reject or cancel request, a comment screen or dialog, a phone call, or the route detail screen.
 * The network actions share one OrderService and, on success, put the server's returned Order into
 * the data list at the clicked position and refresh. These actions cast the context to
 * BaseActivity for progress dialogs, so the adapter must be created with such an activity.
 */
package com.zennoren.qusou.Adapter.Driver;

import android.content.Context;
import android.graphics.Color;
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
import com.zennoren.qusou.Activity.Driver.LuDetailActivity;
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
import com.zennoren.qusou.Utils.Utils;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.absActivity.BaseActivity;
import com.zennoren.tuolsframework.myAdapter.ICustomPositionAdapter.ViewHolder;
import com.zennoren.tuolsframework.myAdapter.MyPositionCacheAdapater;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.spans.ButtonTextSpan;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import de.greenrobot.event.EventBus;
import retrofit.Response;

public class YaoQingAdapter extends MyPositionCacheAdapater {

    /**
     * Created once in the constructor from zennoren. confirmOrder, rejectOrder, cancelOrder and
     * showOrderComment all issue their requests through it.
     */
    private OrderService orderService;
    private Zennoren zennoren;
    /**
     * Holds the dialog most recently opened by showOrderComment. It stays null until a comment has
     * loaded, and getCommentDialog exposes it.
     */
    CommentDialog commentDialog;

    public YaoQingAdapter(Context context, List<?> data) {
        super(context, data);
        // The client is built with the app's base API address and this context, and OrderService
        // is derived from it. Every request this adapter makes therefore shares that
        // configuration.
        zennoren = new Zennoren.Builder().setBaseUrl(AppConfig.getBaseApi()).setContext(context).setHasTry(true).build();
        orderService = zennoren.createApi(OrderService.class);
    }

    @Override
    public int getLayoutID(int viewType) {
        // Every row uses the same layout whatever the viewType, so ItemHolder must match this one
        // layout.
        return R.layout.yao_qing_adapter;
    }

    @Override
    public ViewHolder getViewHolder(View converView, int position) {
        // Creates a holder for the item at this position. The holder's constructor passes only the
        // item, position and view on to the base ViewHolder.
        return new ItemHolder(data.get(position), position, converView, getContext(), true);
    }

    @Override
    public void viewDeal(View view, ViewHolder viewHolder, final int position) {
        // Rows whose holder or item is of another type are left as they are, so mixed data cannot
        // reach the Order casts below.
        if (!(viewHolder instanceof ItemHolder)) {
            return;
        }
        final ItemHolder itemHolder = (ItemHolder) viewHolder;
        if (!(data.get(position) instanceof Order)) {
            return;
        }
        final Order order = (Order) data.get(position);
        Line line = order.getLine();
        //头像
        if (order.getPassenger().getAvatar() != null)
            ImageLoader.getInstance().displayImage(AppConfig.getBaseUrl() + order.getPassenger().getAvatar().getMedium(), itemHolder.avatar, MyApplication.getImgOptions(getContext()), new MyPositionCacheAdapater.ImgLoaderListener());
        //显示乘客名字和诚信度
        Spanny mySpanny = new Spanny();

        //姓名
        mySpanny.append(order.getPassenger().getNickname(), new TextAppearanceSpan(getContext(), R.style.span_name));

        //信用度
        mySpanny.append("诚信度:" + order.getPassenger().getChengxing(), new ButtonTextSpan(
                getContext(),
                getContext().getResources().getDimensionPixelSize(R.dimen.tab_span_text_size),
                getContext().getResources().getColor(R.color.app_green),
                Color.WHITE, 0));

        // The credit badge is appended right after the nickname with no separator, and
        // ButtonTextSpan draws it in white on the app's green.
        itemHolder.name.setText(mySpanny);
        // The formatting of the amount is left to Utils.moneyFormat, and the result follows the
        // currency label.
        itemHolder.price.setText("期望价格:￥" + Utils.moneyFormat(order.getLine_price()));

        //出发时间
        Spanny spanny = new Spanny();
        spanny.append("出发时间:", new TextAppearanceSpan(getContext(), R.style.span_label));
        // Date and time are joined with one space. For example, a date of 2-5 and a time of 08:30
        // show as "2-5 08:30" after the label.
        spanny.append(order.getLine().getDepart_date() + " " + order.getLine().getDepart_time(),
                new TextAppearanceSpan(getContext(), R.style.span_value));

        itemHolder.timeKmDetail.setText(spanny);

        //订单状态
        Spanny spanny2 = new Spanny(order.get_order_status());
        // The seat count is appended only when getPack() is false. For example, with 2
        // participants the status text gains " 申请座位:2个".
        if (!order.getPack()) {
            spanny2.append(" 申请座位:" + order.getOrder_participants() + "个", new TextAppearanceSpan(getContext(),
                    R.style.span_seats));
        }
        itemHolder.status.setText(spanny2);


        //分隔上下车点  起点和终点
        LinkedList<Location> startPoint = new LinkedList<>();
        //普通点的车点
        LinkedList<Location> otherPoint = new LinkedList<>();

        // Start points go to the head of startPoint and end points to its tail, so start comes
        // before end whatever order the line lists them in. For example, [end, mid, start] gives
        // startPoint [start, end] and otherPoint [mid]. If there are several starts, a later one
        // is placed before an earlier one.
        for (Location point : line.getLocations()) {
            //起点
            if (TextUtils.equals(point.getType(), "start")) {
                startPoint.addFirst(point);
            }
            //终点
            else if (TextUtils.equals(point.getType(), "end")) {
                startPoint.addLast(point);
            }
            //普通点
            else {
                otherPoint.add(point);
            }
        }

        //如果是乘客端发布的 则不显示下车点
        if (!TextUtils.equals(line.getUser_type(), "driver")) {
            // Only lines whose user_type is exactly "driver" keep their intermediate points. For
            // any other value, including null, the sub-list shows just the start and end.
            otherPoint.clear();
        }

        //配置司机上下车点
        DriverLocationAdapter driverLocationAdapter = new DriverLocationAdapter(getContext(), startPoint, order, otherPoint, true);
        // A new DriverLocationAdapter is made on every bind, so a recycled card never keeps the
        // previous order's points.
        itemHolder.luList.setAdapter(driverLocationAdapter);

        //设定底部线的高度
        itemHolder.timeKmDetail.post(new Runnable() {
            @Override
            public void run() {
                // This runs after layout because timeKmDetail only has a real height once it has
                // been measured. The line's height is that height minus the sub-item padding. For
                // example, 120px minus 16px gives 104px.
                ViewGroup.LayoutParams layoutParams = itemHolder.bottomLine.getLayoutParams();
                layoutParams.height = itemHolder.timeKmDetail.getHeight() - getContext().getResources().getDimensionPixelOffset(R.dimen.pinche_sub_lu_item_padding);
                itemHolder.bottomLine.setLayoutParams(layoutParams);
            }
        });
        //按钮状态
        //判断按钮数量
        if (order.get_operations() != null && order.get_operations().length > 0) {
            //单个按钮
            if (order.get_operations().length == 1) {
                // With one operation only the right button shows, with two the center and right
                // buttons show, and so on. Labels are filled from the right so that the last
                // operation is always on rightBt.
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
                // Three or more operations fill all three buttons from indexes 0 to 2, and any
                // operation past index 2 gets no button.
                itemHolder.leftBt.setVisibility(View.VISIBLE);
                itemHolder.centerBt.setVisibility(View.VISIBLE);
                itemHolder.rightBt.setVisibility(View.VISIBLE);
                itemHolder.rightBt.setText(order.get_operations()[2]);
                itemHolder.centerBt.setText(order.get_operations()[1]);
                itemHolder.leftBt.setText(order.get_operations()[0]);
            }
        }

        //无按钮
        else {
            // A null or empty operations array hides all three buttons.
            itemHolder.leftBt.setVisibility(View.GONE);
            itemHolder.centerBt.setVisibility(View.GONE);
            itemHolder.rightBt.setVisibility(View.GONE);
        }

        //按钮事件

        itemHolder.leftBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action depends on the label text, not on which button was pressed. That is
                // why leftBt, centerBt and rightBt share the same label-to-action mapping, and why
                // a label must match one of these strings exactly to trigger its branch.
                final String buttonTitle = itemHolder.leftBt.getText().toString();
                Bundle bundle = new Bundle();
                if (TextUtils.equals(buttonTitle, "拒绝")) {
                    rejectOrder(order, position);
                } else if (TextUtils.equals(buttonTitle, "同意")) {
                    confirmOrder(order, position);
                } else if (TextUtils.equals(buttonTitle, "评价")) {
                    // The order is posted as a sticky event before the redirect so that the opened
                    // screen can pick it up after it starts. Here isPassenger is false, unlike in
                    // the detail branches.
                    EventBus.getDefault().postSticky(order);
                    bundle.putBoolean("isPassenger",false);
                    MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
                } else if (TextUtils.equals(buttonTitle, "取消")) {
                    // Cancelling needs a confirmation that cannot be dismissed by backing out, and
                    // cancelOrder runs only from onSure.
                    final ThemeDialog dialog = new ThemeDialog(getContext(), "是否取消拼车订单?");
                    dialog.setCancelable(false);
                    dialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
                        @Override
                        public void onSure(View v) {
                            cancelOrder(order, position);
                        }
                    });
                    AlertUtil.showDialog(dialog);
                } else if (TextUtils.equals(buttonTitle, "查看评价")) {
                    showOrderComment(order);
                } else if (TextUtils.equals(buttonTitle, "拨打电话")) {
                    // Dials the passenger's phone number taken from the order.
                    MyApplication.getInstance().callPhone(order.getPassenger().getPhone());
                } else {
                    //转发自定义事件
                    EventBus.getDefault().postSticky(order);
                    //通知跳转
                    bundle.putInt("type", 3);
                    // Any label not matched above, for example a new operation name, falls back to
                    // opening the route detail screen with type 3 and the order posted as a sticky
                    // event.
                    bundle.putBoolean("isPassenger", true);
                    MyApplication.getInstance().redirectTo(LuDetailActivity.class, bundle);
                }
            }
        });
        // Same dispatch as leftBt, applied to the center button's current label.
        itemHolder.centerBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String buttonTitle = itemHolder.centerBt.getText().toString();
                Bundle bundle = new Bundle();
                if (TextUtils.equals(buttonTitle, "拒绝")) {
                    rejectOrder(order, position);
                } else if (TextUtils.equals(buttonTitle, "同意")) {
                    confirmOrder(order, position);
                } else if (TextUtils.equals(buttonTitle, "评价")) {
                    EventBus.getDefault().postSticky(order);
                    bundle.putBoolean("isPassenger",false);
                    MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
                } else if (TextUtils.equals(buttonTitle, "取消")) {
                    final ThemeDialog dialog = new ThemeDialog(getContext(), "是否取消拼车订单?");
                    dialog.setCancelable(false);
                    dialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
                        @Override
                        public void onSure(View v) {
                            cancelOrder(order, position);
                        }
                    });
                    AlertUtil.showDialog(dialog);
                } else if (TextUtils.equals(buttonTitle, "查看评价")) {
                    showOrderComment(order);
                } else if (TextUtils.equals(buttonTitle, "拨打电话")) {
                    MyApplication.getInstance().callPhone(order.getPassenger().getPhone());
                } else {
                    //转发自定义事件
                    EventBus.getDefault().postSticky(order);
                    //通知跳转
                    bundle.putBoolean("isPassenger", true);
                    bundle.putInt("type", 3);
                    MyApplication.getInstance().redirectTo(LuDetailActivity.class, bundle);
                }

            }
        });
        // Same dispatch again for the right button. Listeners are set again on every bind, so a
        // recycled view acts on the current order and position.
        itemHolder.rightBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String buttonTitle = itemHolder.rightBt.getText().toString();
                Bundle bundle = new Bundle();
                if (TextUtils.equals(buttonTitle, "拒绝")) {
                    rejectOrder(order, position);
                } else if (TextUtils.equals(buttonTitle, "同意")) {
                    confirmOrder(order, position);
                } else if (TextUtils.equals(buttonTitle, "评价")) {
                    EventBus.getDefault().postSticky(order);
                    bundle.putBoolean("isPassenger",false);
                    MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
                } else if (TextUtils.equals(buttonTitle, "取消")) {
                    final ThemeDialog dialog = new ThemeDialog(getContext(), "是否取消拼车订单?");
                    dialog.setCancelable(false);
                    dialog.setiThemeDialogClickListener(new ThemeDialog.IThemeDialogClickListener() {
                        @Override
                        public void onSure(View v) {
                            cancelOrder(order, position);
                        }
                    });
                    AlertUtil.showDialog(dialog);
                } else if (TextUtils.equals(buttonTitle, "查看评价")) {
                    showOrderComment(order);
                } else if (TextUtils.equals(buttonTitle, "拨打电话")) {
                    MyApplication.getInstance().callPhone(order.getPassenger().getPhone());
                } else {
                    //转发自定义事件
                    EventBus.getDefault().postSticky(order);
                    //通知跳转
                    bundle.putBoolean("isPassenger", true);
                    bundle.putInt("type", 3);
                    MyApplication.getInstance().redirectTo(LuDetailActivity.class, bundle);
                }

            }
        });


        //卡片触摸事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere else on the card opens the same detail screen as the buttons'
                // fallback branch.
                Bundle bundle = new Bundle();
                //转发自定义事件
                EventBus.getDefault().postSticky(order);
                //通知跳转
                bundle.putBoolean("isPassenger", true);
                bundle.putInt("type", 3);
                MyApplication.getInstance().redirectTo(LuDetailActivity.class, bundle);
            }
        });
    }

    /**
     * 同意订单
     */
    final void confirmOrder(Order order, final int position) {
        // Nothing is sent and no dialog is shown when there is no logged-in user. The stored token
        // is decrypted with the app's Blowfish instance before it is sent, and the role is always
        // "driver".
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            // The progress dialog is shown right after enqueue returns, and onSuccess closes it.
            orderService.confirmOrder(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(order.getId()), "driver")
                    .enqueue(new MyCallback<Order>(getContext()) {
                        @Override
                        public void onSuccess(Response<Order> response) {
                            ((BaseActivity) getContext()).closeProgressDialog();
                            ((ArrayList) data).remove(position);
                            ((ArrayList) data).add(position, response.body());
                            // The item is replaced at the position captured when the row was
                            // bound, not looked up again by id. The data list is cast to ArrayList
                            // for the remove and add.
                            notifyDataSetChanged();
                        }
                    });
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }
    }

    /**
     * 拒绝订单
     */
    final void rejectOrder(Order order, final int position) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            // Same flow as confirmOrder, using the reject endpoint.
            orderService.rejectOrder(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(order.getId()), "driver")
                    .enqueue(new MyCallback<Order>(getContext()) {
                        @Override
                        public void onSuccess(Response<Order> response) {
                            ((BaseActivity) getContext()).closeProgressDialog();
                            ((ArrayList) data).remove(position);
                            ((ArrayList) data).add(position, response.body());
                            // The server's returned Order takes the old one's place at the same
                            // index, so the card redraws with its new status and operations.
                            notifyDataSetChanged();
                        }
                    });
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }
    }

    /**
     * 取消订单
     */
    final void cancelOrder(Order order, final int position) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            // Same flow as confirmOrder, using the cancel endpoint. It is reached only from the
            // confirmation dialog's onSure.
            orderService.cancelOrder(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(order.getId()), "driver")
                    .enqueue(new MyCallback<Order>(getContext()) {
                        @Override
                        public void onSuccess(Response<Order> response) {
                            ((BaseActivity) getContext()).closeProgressDialog();
                            ((ArrayList) data).remove(position);
                            ((ArrayList) data).add(position, response.body());
                            notifyDataSetChanged();
                        }
                    });
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }
    }

    /**
     * 订单评论
     */
    final void showOrderComment(Order order) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            // Requests the order's comment with the role "driver" and the extra argument "3", and
            // shows the "加载中..." progress text while it loads.
            orderService.lookComment(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(order.getId()), "driver", "3")
                    .enqueue(new MyCallback<OrderComment>(getContext()) {
                        @Override
                        public void onSuccess(Response<OrderComment> response) {
                            ((BaseActivity) getContext()).closeProgressDialog();
                            //评论Dialog
                            commentDialog = new CommentDialog(getContext(), response.body().getContent(), response.body().getRating());
                            commentDialog.show();
                        }
                    });
            ((BaseActivity) getContext()).showProgressDialog("加载中...");
        }
    }

    /**
     * Row view references filled in by resource id, so the row layout must contain each of these
     * ids.
     */
    static class ItemHolder extends ViewHolder {
        @InjectView(R.id.avatar)
        CircularImageView avatar;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.avatar_area)
        RelativeLayout avatarArea;
        @InjectView(R.id.pin_icon)
        ImageView pinIcon;
        @InjectView(R.id.time_km_detail)
        TextView timeKmDetail;
        @InjectView(R.id.status)
        TextView status;
        @InjectView(R.id.price)
        TextView price;
        @InjectView(R.id.lu_list)
        ListViewWithOutScrollBar luList;
        @InjectView(R.id.bottom_line)
        ImageView bottomLine;
        @InjectView(R.id.left_bt)
        Button leftBt;
        @InjectView(R.id.center_bt)
        Button centerBt;
        @InjectView(R.id.right_bt)
        Button rightBt;

        /**
         * Passes only item, position and view to the base ViewHolder.
         */
        public ItemHolder(Object item, int position, View converView, Context context, boolean isPassenger) {
            super(item, position, converView);
        }
    }

    /**
     * Returns the last comment dialog created, or null if no comment has been shown yet.
     */
    public CommentDialog getCommentDialog() {
        return commentDialog;
    }
}
