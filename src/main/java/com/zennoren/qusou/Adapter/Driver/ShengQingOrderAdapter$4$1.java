package com.zennoren.qusou.Adapter.Driver;

import android.view.View;

import com.zennoren.qusou.Dialogs.ThemeDialog;

/**
 * Confirm handler for the right button's cancel dialog. Only the sure action cancels the order.
 */
class ShengQingOrderAdapter$4$1  implements ThemeDialog.IThemeDialogClickListener
{
    final  ShengQingOrderAdapter$4 parent;

    ShengQingOrderAdapter$4$1( ShengQingOrderAdapter$4 parent )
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
