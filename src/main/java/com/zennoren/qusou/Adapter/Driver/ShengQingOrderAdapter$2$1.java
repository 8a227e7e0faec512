package com.zennoren.qusou.Adapter.Driver;

import android.view.View;

import com.zennoren.qusou.Dialogs.ThemeDialog;

/**
 * Confirm handler for the left button's cancel dialog. Only the sure action cancels the order.
 */
class ShengQingOrderAdapter$2$1 implements ThemeDialog.IThemeDialogClickListener {

    final ShengQingOrderAdapter$2 parent;

    ShengQingOrderAdapter$2$1( ShengQingOrderAdapter$2 parent )
    {
        this.parent  =  parent;
    }

    @Override
    public void onSure(View view)
    {
        // Cancels the order at the position captured when the row was bound.
        this.parent.adapter.cancelOrder( this.parent.order,  this.parent.position);
    }
}
