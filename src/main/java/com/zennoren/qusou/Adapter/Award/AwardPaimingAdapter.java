/*
 * Fills ranking rows from a list of User entries: getViewHolder wraps each row view in an
 * ItemHolder, and viewDeal writes the user's nickname, amount and formatted phone into it. Entries
 * that are not User, or holders of another type, are skipped, so a recycled row keeps its old
 * values.
 */
package com.zennoren.qusou.Adapter.Award;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.R;
import com.zennoren.qusou.Utils.Utils;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter.ViewHolder;
import com.zennoren.tuolsframework.myAdapter.MyAdapater;

import java.util.List;

/**
 * 奖励排名
 */
public class AwardPaimingAdapter extends MyAdapater {

    public AwardPaimingAdapter(Context mContext, List<?> data) {
        super(mContext, data);
    }

    @Override
    public int getLayoutID() {
        return R.layout.award_paiming_item;
    }

    /*
    给view赋值
     */
    @Override
    public void viewDeal(View view, ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder viewHolder = (ItemHolder) holder;
            if (data.get(position) instanceof User) {
                User user = (User) data.get(position);
                viewHolder.name.setText(user.getNickname());
                // A null amount shows as 0; otherwise String.valueOf prints the boxed value, so an
                // amount of 12 shows as 12.
                if (user.getAmount() != null) {
                    viewHolder.number.setText(String.valueOf(user.getAmount()));
                } else {
                    viewHolder.number.setText("0");
                }
                // The phone text goes through Utils.phoneFormat instead of being shown as stored.
                viewHolder.phone.setText(Utils.phoneFormat(user.getPhone()));
            }
        }

    }

    @Override
    public ViewHolder getViewHolder(View convertView) {
        return new ItemHolder(convertView);
    }

    static class ItemHolder extends ViewHolder {

        @InjectView(R.id.tv_number)
        TextView number;
        @InjectView(R.id.tv_name)
        TextView name;
        @InjectView(R.id.tv_phnoe)
        TextView phone;


        public ItemHolder(View mConvertView) {
            super(mConvertView);
        }
    }
}
