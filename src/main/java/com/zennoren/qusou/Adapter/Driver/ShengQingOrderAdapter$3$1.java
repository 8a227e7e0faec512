package com.zennoren.qusou.Adapter.Driver;

import android.view.View;

import com.zennoren.qusou.Dialogs.ThemeDialog;

/**
 * Confirm handler for the center button's cancel dialog. Only the sure action cancels the order.
 */
class ShengQingOrderAdapter$3$1  implements ThemeDialog.IThemeDialogClickListener {

    final ShengQingOrderAdapter$3 parent;

    ShengQingOrderAdapter$3$1( ShengQingOrderAdapter$3 parent )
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
