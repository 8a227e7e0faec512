package com.zennoren.qusou.Adapter.Driver;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import com.binaryfork.spanny.Spanny;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.DbService.UserDbService;
import com.zennoren.qusou.Dialogs.CommentDialog;
import com.zennoren.qusou.Model.Line;
import com.zennoren.qusou.Model.Location;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.Service.OrderService;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.absActivity.BaseActivity;
import com.zennoren.tuolsframework.myAdapter.ICustomPositionAdapter;
import com.zennoren.tuolsframework.myAdapter.MyPositionCacheAdapater;
import com.zennoren.tuolsframework.myAdapter.MyPositionCacheAdapater.ImgLoaderListener;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.spans.ButtonTextSpan;

import java.util.LinkedList;
import java.util.List;

/**
 * Adapter for the driver's list of passenger applications. Each row is an Order shown through an
 * ItemHolder, with up to three action buttons driven by the order's operations.
 */
public class ShengQingOrderAdapter extends MyPositionCacheAdapater {
    private Zennoren apiClient;
    private OrderService orderService;
    CommentDialog commentDialog;
    public ShengQingOrderAdapter(Context context, List<?> data) {
        super(context, data);
        // One API client per adapter, built from the base API URL and the context. Every row
        // action goes through the order service created from it.
        apiClient = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(context)
                .setHasTry(true)
                .build();
        orderService = apiClient.createApi(OrderService.class);
    }

    @Override
    public int getLayoutID(int type) {
        // Every row uses the same layout, whatever the type.
        return 2130968692;
    }

    @Override
    public void viewDeal(View convertView, ICustomPositionAdapter.ViewHolder holder, final int position) {
        // If the holder or the item has an unexpected type, the row is not bound at all, so a
        // recycled view keeps its earlier content.
        if (holder instanceof ShengQingOrderAdapter$ItemHolder) {
            final ShengQingOrderAdapter$ItemHolder itemHolder = (ShengQingOrderAdapter$ItemHolder) holder;
            if (data.get(position) instanceof Order) {
                final Order order = (Order) data.get(position);
                // The avatar load is skipped when the passenger has no avatar.
                if (order.getPassenger().getAvatar() != null) {
                    ImageLoader.getInstance().displayImage(AppConfig.getBaseUrl() + order.getPassenger().getAvatar().getMedium(), itemHolder.avatar, MyApplication.getImgOptions(getContext()), new MyPositionCacheAdapater.ImgLoaderListener());
                }

                //成员姓名
                Spanny nameSpanny = new Spanny();
                nameSpanny.append(order.getPassenger().getNickname(), new TextAppearanceSpan(getContext(), 2131362170));
                nameSpanny.append("诚信度:" + order.getPassenger().getChengxing(), new ButtonTextSpan(getContext(), getContext().getResources().getDimensionPixelSize(2131296448), getContext().getResources().getColor(2131558559), Color.WHITE, 0));
                itemHolder.name.setText(nameSpanny);

                // A parcel order shows "带包裹" and a seat order shows "订座".
                itemHolder.price.setText(order.getPack() ? "带包裹" : "订座");

                // 出发时间
                Spanny timeSpanny = new Spanny();
                timeSpanny.append("出发时间:", new TextAppearanceSpan(getContext(), 2131362174));
                timeSpanny.append(order.getLine().getDepart_date() + " " + order.getLine().getDepart_time(),
                        new TextAppearanceSpan(getContext(), 2131362181));

                itemHolder.timeKmDetail.setText(timeSpanny);

                //status
                Spanny statusSpanny = new Spanny(order.get_order_status());

                // The seat count only applies to seat orders, so a parcel order shows the status
                // alone.
                if (!order.getPack()) {
                    statusSpanny.append(" 申请座位:" + order.getOrder_participants() + "个", new TextAppearanceSpan(getContext(), 2131362177));
                }
                itemHolder.status.setText(statusSpanny);

                // 地址列表
                Line line = order.getLine();
                List<Location> ends = new LinkedList<>();
                List<Location> ways = new LinkedList<>();
                // Start goes to the front of ends and end goes to the back, so ends reads start
                // then end in any source order. Every other type is a waypoint.
                for (Location l : line.getLocations()) {
                    if (TextUtils.equals(l.getType(), "start")) {
                        ((LinkedList<Location>) ends).addFirst(l);
                    } else if (TextUtils.equals(l.getType(), "end")) {
                        ((LinkedList<Location>) ends).addLast(l);
                    } else
                        ways.add(l);
                }
                // Waypoints are shown only for lines whose user type is "driver". Other lines list
                // just the start and the end.
                if (!TextUtils.equals(line.getUser_type(), "driver"))
                    ways.clear();
                DriverLocationAdapter detailAdapter = new DriverLocationAdapter(getContext(), ends, order, ways, true);
                itemHolder.luList.setAdapter(detailAdapter);

                // 底线高度随时间文本调整
                itemHolder.timeKmDetail.post(new ShengQingOrderAdapter$1(this, itemHolder));

                // 按钮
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

                // 按钮点击事件
                itemHolder.leftBt.setOnClickListener(new ShengQingOrderAdapter$2(this, itemHolder, order, position));
                itemHolder.centerBt.setOnClickListener(new ShengQingOrderAdapter$3(this, itemHolder, order, position));
                itemHolder.rightBt.setOnClickListener(new ShengQingOrderAdapter$4(this, itemHolder, order, position));

                // Tapping the row outside the buttons opens the line detail for this order.
                convertView.setOnClickListener(new ShengQingOrderAdapter$5(this, order));
            }
        }
    }

    //司机确定乘客申请
    final void confirmOrder(Order order, final int position) {
        // Does nothing when no user is logged in. The stored token is decrypted before it is sent,
        // and the request is made in the "driver" role.
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            // Getting a response replaces the row at position with the returned order. The context
            // must be a BaseActivity for the progress dialog.
            orderService.confirmOrder(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(order.getId()), "driver")
                    .enqueue(new ShengQingOrderAdapter$6(this, getContext(), position));
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }
    }

    //司机拒绝乘客申请
    final void rejectOrder(Order order, final int position) {
        // Same flow as confirmOrder: skipped with no logged-in user, and the row at position is
        // replaced on success.
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            orderService.rejectOrder(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(order.getId()), "driver")
                    .enqueue(new ShengQingOrderAdapter$7(this, getContext(), position));
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }
    }

    // 司机取消拼车订单
    final void cancelOrder(Order order, final int position) {
        // Same flow as confirmOrder. It is reached only after the user confirms the cancel dialog.
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            orderService.cancelOrder(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(order.getId()), "driver")
                    .enqueue(new ShengQingOrderAdapter$8(this, getContext(), position));
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }
    }

    // 查看订单评价
    final void showComment(Order order) {
        // Requires a logged-in user, because the user is used here without a null check.
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        orderService.lookComment(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(order.getId()), "driver", "2")
                .enqueue(new ShengQingOrderAdapter$9(this, getContext()));
        ((BaseActivity) getContext()).showProgressDialog("加载中...");
    }

    @Override
    public ICustomPositionAdapter.ViewHolder getViewHolder(View view, int position) {
        // The holder is built from the item at this position.
        return new ShengQingOrderAdapter$ItemHolder(data.get(position), position, view, getContext());
    }

    /**
     * Null until the first comment response arrives. Each later response replaces it.
     */
    public CommentDialog getCommentDialog() {
        return commentDialog;
    }
}
