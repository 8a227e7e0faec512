package com.zennoren.qusou.Adapter.Driver;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zennoren.qusou.Activity.Driver.LuDetailActivity;
import com.zennoren.qusou.Activity.utils.OrderCommentActivity;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.Dialogs.ThemeDialog;
import com.zennoren.qusou.Model.Order;
import com.zennoren.tuolsframework.Utils.AlertUtil;

import de.greenrobot.event.EventBus;

/**
 * Click handler for the center button. It has the same label-to-action mapping as the left and
 * right buttons, so all three must change together.
 */
class ShengQingOrderAdapter$3 implements View.OnClickListener
{
    final  ShengQingOrderAdapter adapter;
    final  ShengQingOrderAdapter$ItemHolder holder;
    final Order order;
    final int position;

    ShengQingOrderAdapter$3(ShengQingOrderAdapter adapter,  ShengQingOrderAdapter$ItemHolder holder, Order order, int position)
    {
        this.adapter   = adapter;
        this.holder    = holder;
        this.order     = order;
        this.position  = position;
    }

    @Override
    public void onClick(View view)
    {
        // The label comes from the order's operations, so a new operation needs a matching branch
        // here.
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
            // The order is posted sticky so the comment screen can read it after it starts.
            // isPassenger is false because the driver is the one commenting.
            EventBus.getDefault().postSticky(this.order);
            bundle.putBoolean("isPassenger", false);
            MyApplication.getInstance().redirectTo(OrderCommentActivity.class, bundle);
            return;
        }
        if (TextUtils.equals(str, "取消"))
        {
            // Cancelling asks for confirmation first. The dialog cannot be dismissed by back or an
            // outside tap.
            ThemeDialog dialog = new ThemeDialog( this.adapter.getContext(), "是否取消拼车订单?");
            dialog.setCancelable(false);
            dialog.setiThemeDialogClickListener(new ShengQingOrderAdapter$3$1(this));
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
        // Any unknown label falls through to the line detail, with the same extras as tapping the
        // row.
        EventBus.getDefault().postSticky(this.order);
        bundle.putBoolean("isPassenger", true);
        bundle.putBoolean("isMyOrder", true);
        bundle.putInt("type", 2);
        MyApplication.getInstance().redirectTo(LuDetailActivity.class, bundle);
    }
}
