/*
 * Binds each view field of an order row holder to the view with the matching id inside a source,
 * and later clears those fields. inject looks up every id through the ButterKnife finder and casts
 * the result to the field's widget type. findRequiredView fails with the quoted field description
 * when a view is missing. reset sets the same twelve fields back to null.
 */
package com.zennoren.qusou.Adapter.Driver;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;

public class ShengQingOrderAdapter$ItemHolder$$ViewInjector
{
    public ShengQingOrderAdapter$ItemHolder$$ViewInjector() {  }

    /**
     * Each cast assumes the layout's view for that id has the declared widget type. A different
     * type fails with a ClassCastException when inject runs.
     */
    public static void inject( ButterKnife.Finder finder,  ShengQingOrderAdapter.ItemHolder holder, Object source )
    {
        holder.avatar        = ((CircularImageView)finder.findRequiredView(source, R.id.avatar, "field 'avatar'"));
        holder.avatarArea = ((RelativeLayout)finder.findRequiredView(source, R.id.avatarArea, "field 'avatarArea'"));
        holder.price      = ((TextView)finder.findRequiredView(source, R.id.price, "field 'price'"));
        holder.name       = ((TextView)finder.findRequiredView(source, R.id.name, "field 'name'"));
        holder.pinIcon    = ((ImageView)finder.findRequiredView(source, R.id.pinIcon, "field 'pinIcon'"));
        holder.timeKmDetail = ((TextView)finder.findRequiredView(source, R.id.timeKmDetail, "field 'timeKmDetail'"));
        holder.bottomLine   = ((ImageView)finder.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'"));
        holder.luList    = ((ListViewWithOutScrollBar)finder.findRequiredView(source, R.id.luList, "field 'luList'"));
        holder.status     = ((TextView)finder.findRequiredView(source, R.id.status, "field 'status'"));
        holder.leftBt     = ((Button)finder.findRequiredView(source, R.id.leftBt, "field 'leftBt'"));
        holder.centerBt   = ((Button)finder.findRequiredView(source, R.id.centerBt, "field 'centerBt'"));
        holder.rightBt    = ((Button)finder.findRequiredView(source, R.id.rightBt, "field 'rightBt'"));
    }

    /**
     * After reset, any holder field read before the next inject is null.
     */
    public static void reset( ShengQingOrderAdapter.ItemHolder holder)
    {
        holder.avatar = null;
        holder.avatarArea = null;
        holder.price = null;
        holder.name = null;
        holder.pinIcon = null;
        holder.timeKmDetail = null;
        holder.bottomLine = null;
        holder.luList = null;
        holder.status = null;
        holder.leftBt = null;
        holder.centerBt = null;
        holder.rightBt = null;
    }
}
