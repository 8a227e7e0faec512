/*
 * Shows a driver's list of passenger orders and turns each row's buttons into order actions.
 * viewDeal fills an ItemHolder from the Order at a position: avatar, nickname with rating badge,
 * package or seat label, departure time, status, a nested location list and up to three buttons
 * labelled from the order's operations array. Button listeners pick an action by the button's
 * current label. Confirm, reject and cancel call OrderService with the decrypted login token and
 * show a progress dialog. On success their callback replaces the order at the stored position and
 * refreshes the list. Viewing comments loads an OrderComment and opens a CommentDialog kept in an
 * adapter field.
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
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.Utils.AlertUtil;
import com.zennoren.tuolsframework.absActivity.BaseActivity;
import com.zennoren.tuolsframework.myAdapter.ICustomPositionAdapter;
import com.zennoren.tuolsframework.myAdapter.MyPositionCacheAdapater;
import com.zennoren.tuolsframework.myAdapter.MyPositionCacheAdapater.ImgLoaderListener;
import com.zennoren.tuolsframework.myRetrofit.Zennoren;
import com.zennoren.tuolsframework.spans.ButtonTextSpan;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import retrofit.Response;

/**
 * getLayoutID, getViewHolder and viewDeal override hooks of MyPositionCacheAdapater, which also
 * supplies data and getContext.
 */
public class ShengQingOrderAdapter extends MyPositionCacheAdapater {
    private Zennoren apiClient;
    private OrderService orderService;
    /**
     * Set by CommentCallback each time a comment loads, replacing any earlier dialog. It stays
     * null until the first load.
     */
    CommentDialog commentDialog;
    /**
     * The action methods and callbacks cast getContext() to BaseActivity to show and close the
     * progress dialog, so context must be a BaseActivity.
     */
    public ShengQingOrderAdapter(Context context, List<?> data) {
        super(context, data);
        apiClient = new Zennoren.Builder()
                .setBaseUrl(AppConfig.getBaseApi())
                .setContext(context)
                .setHasTry(true)
                .build();
        // Every order action in this adapter goes through this one service, built on the client
        // above with the app's base API address.
        orderService = apiClient.createApi(OrderService.class);
    }

    @Override
    public int getLayoutID(int type) {
        // Every row type gets the same layout, so all ids in ItemHolder must exist in it.
        return R.layout.yao_qing_adapter;
    }

    @Override
    public void viewDeal(View convertView, ICustomPositionAdapter.ViewHolder holder, final int position) {
        // If the holder is not an ItemHolder or the item is not an Order, the row is left as the
        // recycled view had it.
        if (holder instanceof ItemHolder) {
            final ItemHolder itemHolder = (ItemHolder) holder;
            if (data.get(position) instanceof Order) {
                final Order order = (Order) data.get(position);
                // No image request is made when the passenger has no avatar.
                if (order.getPassenger().getAvatar() != null) {
                    // The avatar path is relative, so it is prefixed with the app's base URL.
                    ImageLoader.getInstance().displayImage(AppConfig.getBaseUrl() + order.getPassenger().getAvatar().getMedium(), itemHolder.avatar, MyApplication.getImgOptions(getContext()), new MyPositionCacheAdapater.ImgLoaderListener());
                }

                //成员姓名
                Spanny nameSpanny = new Spanny();
                // The nickname is followed by a rating badge drawn as a green button-like span
                // with white text.
                nameSpanny.append(order.getPassenger().getNickname(), new TextAppearanceSpan(getContext(), R.style.span_name));
                nameSpanny.append("诚信度:" + order.getPassenger().getChengxing(), new ButtonTextSpan(getContext(), getContext().getResources().getDimensionPixelSize(R.dimen.tab_span_text_size), getContext().getResources().getColor(R.color.app_green), Color.WHITE, 0));
                itemHolder.name.setText(nameSpanny);

                // This view shows a label, not an amount: "带包裹" (with package) when getPack is
                // true, else "订座" (seat booking).
                itemHolder.price.setText(order.getPack() ? "带包裹" : "订座");

                // 出发时间
                Spanny timeSpanny = new Spanny();
                timeSpanny.append("出发时间:", new TextAppearanceSpan(getContext(), R.style.span_label));
                // Date and time are joined with one space, for example a date, a space and then a
                // time.
                timeSpanny.append(order.getLine().getDepart_date() + " " + order.getLine().getDepart_time(),
                        new TextAppearanceSpan(getContext(), R.style.span_value));

                itemHolder.timeKmDetail.setText(timeSpanny);

                //status
                Spanny statusSpanny = new Spanny(order.get_order_status());

                // Only seat orders get the requested seat count. For 2 participants the status
                // text gains " 申请座位:2个".
                if (!order.getPack()) {
                    statusSpanny.append(" 申请座位:" + order.getOrder_participants() + "个", new TextAppearanceSpan(getContext(), R.style.span_seats));
                }
                itemHolder.status.setText(statusSpanny);

                // 地址列表
                Line line = order.getLine();
                // Building ends as a LinkedList puts every start first and every end last,
                // whatever their order in the line. For [way A, end B, start C], ends becomes [C,
                // B] and ways becomes [A]. With two starts, the later one goes to the front.
                List<Location> ends = new LinkedList<>();
                List<Location> ways = new LinkedList<>();
                for (Location l : line.getLocations()) {
                    if (TextUtils.equals(l.getType(), "start")) {
                        ((LinkedList<Location>) ends).addFirst(l);
                    } else if (TextUtils.equals(l.getType(), "end")) {
                        ((LinkedList<Location>) ends).addLast(l);
                    } else
                        ways.add(l);
                }
                // Waypoints are shown only for lines whose user_type is "driver". For other lines
                // only the start and end rows remain.
                if (!TextUtils.equals(line.getUser_type(), "driver"))
                    ways.clear();
                DriverLocationAdapter detailAdapter = new DriverLocationAdapter(getContext(), ends, order, ways, true);
                itemHolder.luList.setAdapter(detailAdapter);

                // 底线高度随时间文本调整
                itemHolder.timeKmDetail.post(new BottomLineResize(this, itemHolder));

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
                itemHolder.leftBt.setOnClickListener(new LeftButtonClick(this, itemHolder, order, position));
                itemHolder.centerBt.setOnClickListener(new CenterButtonClick(this, itemHolder, order, position));
                itemHolder.rightBt.setOnClickListener(new RightButtonClick(this, itemHolder, order, position));

                // Tapping anywhere else on the row opens the line detail screen.
                convertView.setOnClickListener(new RowClick(this, order));
            }
        }
    }

    //司机确定乘客申请
    final void confirmOrder(Order order, final int position) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            orderService.confirmOrder(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(order.getId()), "driver")
                    .enqueue(new ConfirmCallback(this, getContext(), position));
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }
    }

    //司机拒绝乘客申请
    final void rejectOrder(Order order, final int position) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            orderService.rejectOrder(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(order.getId()), "driver")
                    .enqueue(new RejectCallback(this, getContext(), position));
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }
    }

    // 司机取消拼车订单
    final void cancelOrder(Order order, final int position) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        if (user != null) {
            orderService.cancelOrder(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(order.getId()), "driver")
                    .enqueue(new CancelCallback(this, getContext(), position));
            ((BaseActivity) getContext()).showProgressDialog("处理中...");
        }
    }

    // 查看订单评价
    final void showComment(Order order) {
        User user = UserDbService.getInstance(getContext()).getLoginUser();
        orderService.lookComment(AppConfig.getBlowfish().decrypt(user.getToken()), String.valueOf(order.getId()), "driver", "2")
                .enqueue(new CommentCallback(this, getContext()));
        ((BaseActivity) getContext()).showProgressDialog("加载中...");
    }

    @Override
    public ICustomPositionAdapter.ViewHolder getViewHolder(View view, int position) {
        return new ItemHolder(data.get(position), position, view, getContext());
    }

    /**
     * Returns null until a comment has been loaded.
     */
    public CommentDialog getCommentDialog() {
        return commentDialog;
    }

    /**
     * Sizes bottomLine to the time text's measured height minus pinche_sub_lu_item_padding. For
     * example, a 60px text with 12px padding gives a 48px line.
     */
    static class BottomLineResize  implements Runnable {

        final ShengQingOrderAdapter adapter;
        final ItemHolder holder;

        BottomLineResize( ShengQingOrderAdapter adapter ,  ItemHolder holder )
        {
            this.adapter = adapter;
            this.holder  =  holder;
        }

        @Override
        public void run()
        {
            ViewGroup.LayoutParams layoutParams = this.holder.bottomLine.getLayoutParams();
            layoutParams.height = (this.holder.timeKmDetail.getHeight() - this.adapter.getContext().getResources().getDimensionPixelOffset(R.dimen.pinche_sub_lu_item_padding));
            this.holder.bottomLine.setLayoutParams(layoutParams);
        }
    }

    /**
     * Captures the holder, order and position of the bind that created it, so a click acts on that
     * row's order.
     */
    static class LeftButtonClick implements View.OnClickListener
    {
        final ShengQingOrderAdapter adapter;
        final  ItemHolder holder;
        final Order order;
        final int position;

        LeftButtonClick(ShengQingOrderAdapter adapter,  ItemHolder holder, Order order, int position)
        {
            this.adapter = adapter;
            this.holder = holder;
            this.order = order;
            this.position = position;
        }

        @Override
        public void onClick(View view)
        {
            // The action depends on the label text set in viewDeal from the operations array, so
            // server labels must match these strings exactly. The labels map as follows: "拒绝"
            // rejects, "同意" confirms, "评价" opens rating, "取消" asks before cancelling, "查看评价" shows
            // the comment and "拨打电话" calls the passenger. Any other label opens the detail screen.
            String str = this.holder.leftBt.getText().toString();
            Bundle bundle = new Bundle();
            if (TextUtils.equals(str, "拒绝"))
            {
                this.adapter.rejectOrder(this.order, this.position);
                return;
            }
            if (TextUtils.equals(str, "同意"))
            {
                this.adapter.confirmOrder(this.order, this.position);
                return;
            }
            if (TextUtils.equals(str, "评价"))
            {
                // postSticky keeps the order as EventBus's last event of its type, so the activity
                // started next can still receive it after it subscribes. isPassenger false marks
                // the rating as made from the driver side.
                EventBus.getDefault().postSticky(this.order);
                bundle.putBoolean("isPassenger", false);
                MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
                return;
            }
            if (TextUtils.equals(str, "取消"))
            {
                // The dialog cannot be dismissed by back or outside touch. Only onSure leads to
                // cancelOrder.
                ThemeDialog  dialog = new ThemeDialog( this.adapter.getContext(), "是否取消拼车订单?");
                dialog.setCancelable(false);
                dialog.setiThemeDialogClickListener(new LeftCancelConfirm(this));
                AlertUtil.showDialog(dialog);
                return;
            }
            if (TextUtils.equals(str, "查看评价"))
            {
                this.adapter.showComment(this.order);
                return;
            }
            if (TextUtils.equals(str, "拨打电话"))
            {
                MyApplication.getInstance().callPhone(this.order.getPassenger().getPhone());
                return;
            }
            // This fallback matches RowClick and opens the detail screen for this order.
            EventBus.getDefault().postSticky(this.order);
            bundle.putBoolean("isPassenger", true);
            bundle.putBoolean("isMyOrder", true);
            bundle.putInt("type", 2);
            MyApplication.getInstance().redirectTo(LuDetailActivity.class, bundle);
        }
    }

    /**
     * Reads adapter, order and position through the parent click, so it cancels the order that was
     * bound when the button was pressed.
     */
    static class LeftCancelConfirm implements ThemeDialog.IThemeDialogClickListener {

        final LeftButtonClick parent;

        LeftCancelConfirm( LeftButtonClick parent )
        {
            this.parent  =  parent;
        }

        @Override
        public void onSure(View view)
        {
            this.parent.adapter.cancelOrder( this.parent.order,  this.parent.position);
        }
    }

    /**
     * Uses the same label-to-action mapping as LeftButtonClick, but reads centerBt's label.
     */
    static class CenterButtonClick implements View.OnClickListener
    {
        final  ShengQingOrderAdapter adapter;
        final  ItemHolder holder;
        final Order order;
        final int position;

        CenterButtonClick(ShengQingOrderAdapter adapter,  ItemHolder holder, Order order, int position)
        {
            this.adapter   = adapter;
            this.holder    = holder;
            this.order     = order;
            this.position  = position;
        }

        @Override
        public void onClick(View view)
        {
            // Only the label decides the action. The same label on any button does the same thing.
            String str = this.holder.centerBt.getText().toString();
            Bundle bundle = new Bundle();
            if (TextUtils.equals(str, "拒绝"))
            {
                this.adapter.rejectOrder(this.order, this.position);
                return;
            }
            if (TextUtils.equals(str, "同意"))
            {
                this.adapter.confirmOrder(this.order, this.position);
                return;
            }
            if (TextUtils.equals(str, "评价"))
            {
                EventBus.getDefault().postSticky(this.order);
                bundle.putBoolean("isPassenger", false);
                MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
                return;
            }
            if (TextUtils.equals(str, "取消"))
            {
                ThemeDialog dialog = new ThemeDialog( this.adapter.getContext(), "是否取消拼车订单?");
                dialog.setCancelable(false);
                dialog.setiThemeDialogClickListener(new CenterCancelConfirm(this));
                AlertUtil.showDialog(dialog);
                return;
            }
            if (TextUtils.equals(str, "查看评价"))
            {
                this.adapter.showComment(this.order);
                return;
            }
            if (TextUtils.equals(str, "拨打电话"))
            {
                MyApplication.getInstance().callPhone(this.order.getPassenger().getPhone());
                return;
            }
            EventBus.getDefault().postSticky(this.order);
            bundle.putBoolean("isPassenger", true);
            bundle.putBoolean("isMyOrder", true);
            bundle.putInt("type", 2);
            MyApplication.getInstance().redirectTo(LuDetailActivity.class, bundle);
        }
    }

    /**
     * Lets the center button's cancel prompt cancel the order held by its parent click.
     */
    static class CenterCancelConfirm  implements ThemeDialog.IThemeDialogClickListener {

        final CenterButtonClick parent;

        CenterCancelConfirm( CenterButtonClick parent )
        {
            this.parent  =  parent;
        }

        @Override
        public void onSure(View view)
        {
            this.parent.adapter.cancelOrder( this.parent.order,  this.parent.position);
        }
    }

    /**
     * Uses the same label-to-action mapping as LeftButtonClick, but reads rightBt's label. With a
     * single operation, this is the only visible button.
     */
    static class RightButtonClick implements View.OnClickListener
    {
        final  ShengQingOrderAdapter adapter;
        final  ItemHolder holder;
        final Order order;
        final int position;

        RightButtonClick(ShengQingOrderAdapter adapter ,  ItemHolder holder, Order order, int position)
        {
            this.adapter   = adapter;
            this.holder    = holder;
            this.order     = order;
            this.position  = position;
        }

        @Override
        public void onClick(View view)
        {
            String str = this.holder.rightBt.getText().toString();
            Bundle bundle = new Bundle();
            if (TextUtils.equals(str, "拒绝"))
            {
                this.adapter.rejectOrder(this.order, this.position);
                return;
            }
            if (TextUtils.equals(str, "同意"))
            {
                this.adapter.confirmOrder(this.order, this.position);
                return;
            }
            if (TextUtils.equals(str, "评价"))
            {
                EventBus.getDefault().postSticky(this.order);
                bundle.putBoolean("isPassenger", false);
                MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
                return;
            }
            if (TextUtils.equals(str, "取消"))
            {
                ThemeDialog dialog = new ThemeDialog( this.adapter.getContext(), "是否取消拼车订单?");
                dialog.setCancelable(false);
                dialog.setiThemeDialogClickListener(new RightCancelConfirm(this));
                AlertUtil.showDialog(dialog);
                return;
            }
            if (TextUtils.equals(str, "查看评价"))
            {
                this.adapter.showComment(this.order);
                return;
            }
            if (TextUtils.equals(str, "拨打电话"))
            {
                MyApplication.getInstance().callPhone(this.order.getPassenger().getPhone());
                return;
            }
            EventBus.getDefault().postSticky(this.order);
            bundle.putBoolean("isPassenger", true);
            bundle.putBoolean("isMyOrder", true);
            bundle.putInt("type", 2);
            MyApplication.getInstance().redirectTo(LuDetailActivity.class, bundle);
        }
    }

    /**
     * Lets the right button's cancel prompt cancel the order held by its parent click.
     */
    static class RightCancelConfirm  implements ThemeDialog.IThemeDialogClickListener
    {
        final  RightButtonClick parent;

        RightCancelConfirm( RightButtonClick parent )
        {
            this.parent  =  parent;
        }

        @Override
        public void onSure(View view)
        {
            this.parent.adapter.cancelOrder( this.parent.order,  this.parent.position);
        }
    }

    /**
     * The detail screen reads the sticky order with flags isPassenger true, isMyOrder true and
     * type 2, the same values the button fallbacks send.
     */
    static class RowClick  implements View.OnClickListener {

        final ShengQingOrderAdapter adapter;
        final  Order order;

        RowClick( ShengQingOrderAdapter adapter , Order order )
        {
            this.adapter   =  adapter;
            this.order     =  order;
        }

        @Override
        public void onClick(View view)
        {
            EventBus.getDefault().postSticky(this.order);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isPassenger", true);
            bundle.putBoolean("isMyOrder", true);
            bundle.putInt("type", 2);
            MyApplication.getInstance().redirectTo(LuDetailActivity.class, bundle);
        }
    }

    /**
     * Only the success path is handled here. It closes the progress dialog that confirmOrder
     * opened and puts the server's updated order in place.
     */
    static class ConfirmCallback  extends MyCallback<Order>  {

        final ShengQingOrderAdapter adapter;
        final int position;

        ConfirmCallback( ShengQingOrderAdapter adapter , Context context, int position ) {
            super(context);
            this.adapter   = adapter;
            this.position  = position;
        }

        @Override
        public void onSuccess(Response<Order> response)
        {
            ((BaseActivity)this.adapter.getContext()).closeProgressDialog();
            // Assumes data is an ArrayList. Removing and then adding at the same index replaces
            // one item in place: [A, B, C] at position 1 becomes [A, B', C].
            ArrayList list = (ArrayList)this.adapter.data;
            list.remove(this.position);
            list.add(this.position, response.body());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles a reject the same way ConfirmCallback handles a confirm, replacing the order at its
     * stored position with the server's reply.
     */
    static class RejectCallback  extends MyCallback<Order>  {

        final ShengQingOrderAdapter adapter;
        final int position;

        RejectCallback( ShengQingOrderAdapter adapter , Context context, int position )
        {
            super(context);
            this.adapter   =  adapter;
            this.position  =  position;
        }

        @Override
        public void onSuccess(Response<Order> response)
        {
            ((BaseActivity)this.adapter.getContext()).closeProgressDialog();
            ArrayList list = (ArrayList)this.adapter.data;
            list.remove(this.position);
            list.add(this.position, response.body());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles a cancel the same way, replacing the order at its stored position with the server's
     * reply.
     */
    static class CancelCallback  extends MyCallback<Order>  {

        final ShengQingOrderAdapter adapter;
        final int position;

        CancelCallback( ShengQingOrderAdapter adapter, Context context, int position )
        {
            super(context);
            this.adapter   = adapter;
            this.position  = position;
        }

        @Override
        public void onSuccess(Response<Order> response)
        {
            ((BaseActivity)this.adapter.getContext()).closeProgressDialog();
            ArrayList list = (ArrayList)this.adapter.data;
            list.remove(this.position);
            list.add(this.position, response.body());
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the dialog from the comment's content and rating and stores it in the adapter so
     * getCommentDialog can reach it.
     */
    static class CommentCallback extends MyCallback<OrderComment>  {

        final ShengQingOrderAdapter adapter;

        CommentCallback( ShengQingOrderAdapter adapter , Context context )
        {
            super(context);
            this.adapter = adapter;
        }

        @Override
        public void onSuccess( Response<OrderComment> response )
        {
            ( (BaseActivity)this.adapter.getContext() ).closeProgressDialog();
            adapter.commentDialog = new CommentDialog( this.adapter.getContext(), response.body().getContent(), response.body().getRating());
            adapter.commentDialog.show();
        }
    }

    /**
     * Each field is assigned by the ViewInjector class in this package from the id in its
     * annotation, and is cleared to null by its reset.
     */
    static class ItemHolder extends ICustomPositionAdapter.ViewHolder
    {
        @InjectView(R.id.avatar)
        CircularImageView avatar;
        @InjectView(R.id.avatarArea)
        RelativeLayout avatarArea;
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
        @InjectView(R.id.status)
        TextView status;
        @InjectView(R.id.leftBt)
        Button leftBt;
        @InjectView(R.id.centerBt)
        Button centerBt;
        @InjectView(R.id.rightBt)
        Button rightBt;

        /**
         * The item and position go to the base holder together with the row view.
         */
        public ItemHolder( Object o, int position, View convertView, Context context) {
            super(o, position, convertView);
            if (o instanceof Order) {
                Order order = (Order) o;
            }
        }
    }
}
