package com.zennoren.qusou.Adapter.Driver;

import android.content.Context;

import com.zennoren.qusou.Dialogs.CommentDialog;
import com.zennoren.qusou.Model.OrderComment;
import com.zennoren.qusou.Service.MyCallback;
import com.zennoren.tuolsframework.absActivity.BaseActivity;

import retrofit.Response;

/**
 * Success handler for showComment. It shows the order's comment in a dialog.
 */
class ShengQingOrderAdapter$9 extends MyCallback<OrderComment>  {

    final ShengQingOrderAdapter adapter;

    ShengQingOrderAdapter$9( ShengQingOrderAdapter adapter , Context context )
    {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public void onSuccess( Response<OrderComment> response )
    {
        ( (BaseActivity)this.adapter.getContext() ).closeProgressDialog();
        // Needs a non-null body. The dialog is stored on the adapter so getCommentDialog can reach
        // it, and it replaces any earlier dialog.
        adapter.commentDialog = new CommentDialog( this.adapter.getContext(), response.body().getContent(), response.body().getRating());
        adapter.commentDialog.show();
    }
}
