package com.zennoren.qusou.Adapter.Driver;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomPositionAdapter;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;

  /**
   * Holds one row's views. The field names and ids must match the injector and the row layout.
   */
  class ShengQingOrderAdapter$ItemHolder extends ICustomPositionAdapter.ViewHolder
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
     * Built per position with that position's data item. The base class receives the item, the
     * position and the row view.
     */
    public ShengQingOrderAdapter$ItemHolder( Object o, int position, View convertView, Context context) {
        super(o, position, convertView);
        if (o instanceof Order) {
            Order order = (Order) o;
        }
    }
}
