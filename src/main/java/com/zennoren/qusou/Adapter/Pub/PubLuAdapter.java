/*
 * Binds a list of waypoint locations to item_pub_lu rows, showing each one's name and time and
 * attaching three click listeners per row. The adapter owns one time dialog shared by all rows,
 * which the time listener reconfigures on every click. It also keeps a list of removed waypoints
 * that already carry an id; the delete listener fills that list and callers read it through
 * getDeletes.
 */
package com.zennoren.qusou.Adapter.Pub;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zennoren.qusou.Dialogs.TuJinItemTimeDialog;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.Model.MyLocation;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter.ViewHolder;
import com.zennoren.tuolsframework.myAdapter.MyAdapater;

import java.util.ArrayList;
import java.util.List;

/**
 * 途径Adapter
 */
public class PubLuAdapter extends MyAdapater {

    TuJinItemTimeDialog tuJinTimeDialog;

    /**
     * 被删除且已有 id 的途径点
     */
    List<MyLocation> deletes = new ArrayList<MyLocation>();

    public List<MyLocation> getDeletes() {
        return deletes;
    }

    public PubLuAdapter(Context context, List<?> data) {
        super(context, data);
        // One dialog is created per adapter and reused by every row, so each click must set its
        // select listener again before showing it.
        tuJinTimeDialog=new TuJinItemTimeDialog(context);
    }

    @Override
    public int getLayoutID() {
        return R.layout.item_pub_lu;
    }

    @Override
    public void viewDeal(View convertView, ViewHolder holder, final int position) {
        if (holder instanceof PubLuItemHolder) {
            final PubLuItemHolder itemHolder = (PubLuItemHolder) holder;

            if (data.get(position) instanceof MyLocation) {

                final MyLocation location = (MyLocation) data.get(position);

                if (!TextUtils.isEmpty(location.getName())) {
                    itemHolder.tujinEdit.setText(location.getName());
                } else {
                    itemHolder.tujinEdit.setText("");
                }

                if (!TextUtils.isEmpty(location.getTime())) {
                    itemHolder.daodaSelecter.setText(location.getTime());
                } else {
                    itemHolder.daodaSelecter.setText("");
                }

                // New listener objects are attached on every bind, so each one captures the
                // position and location of the item being bound now.
                itemHolder.tujinEdit.setOnClickListener(new PubLuTimeClickListener(this, position, location));

                itemHolder.daodaSelecter.setOnClickListener(new PubLuDaoDaClickListener(this,location));

                itemHolder.deleteIcon.setOnClickListener(new PubLuDeleteClickListener(this,location,position));
            }
        }
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new PubLuItemHolder(view);
    }

    public TuJinItemTimeDialog getTuJinTimeDialog() {
        return tuJinTimeDialog;
    }
}
