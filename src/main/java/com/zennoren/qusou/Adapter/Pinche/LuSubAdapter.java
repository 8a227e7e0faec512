/*
 * Shows the stops of one route as rows built from a single layout, each with a name and an arrival
 * date and time. viewDeal fills the text from each Location. After layout it stretches the left
 * line to the location area's height less a padding. It also makes every row post the adapter's
 * Line as a sticky EventBus event and open PinCheDetailActivity.
 */
package com.zennoren.qusou.Adapter.Pinche;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennoren.qusou.Activity.PinChe.PinCheDetailActivity;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.Model.Line;
import com.zennoren.qusou.Model.Location;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter;
import com.zennoren.tuolsframework.myAdapter.MyAdapater;

import java.util.List;

import butterknife.InjectView;
import de.greenrobot.event.EventBus;

//针对用户由哪几个地点组成的路线提供数据显示,例如：从大连到兰州
public class LuSubAdapter extends MyAdapater {

    /**
     * The Line posted on any row click; it is the same for every row.
     */
    Line line;

    public LuSubAdapter(Context mContext, List<?> mData, Line line) {
        super(mContext, mData);
        this.line=line;
    }



    @Override
    public int getLayoutID() {
        return R.layout.lu_sub_adapter;
    }

    @Override
    public void viewDeal(View convertView, ICustomAdapter.ViewHolder holder, int position) {

        // getViewHolder only returns ItemHolder, so this cast holds for every holder this adapter
        // creates.
        final ItemHolder itemHolder=(ItemHolder) holder;

        if(data.get(position) instanceof Location){
            Location location=(Location)data.get(position);


            itemHolder.subLuDetail.setText(location.getName());

            // Date and time are joined by one space; by Java string concatenation, a null part
            // appears as the text null.
            itemHolder.time.setText(location.getReach_date()+" "+location.getReach_time());
        }

        itemHolder.locationArea.post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout so locationArea has its real height. Example: a 120px area
                // with a 16px padding dimension gives a 104px line.
                ViewGroup.LayoutParams layoutParams=itemHolder.leftLine.getLayoutParams();
                layoutParams.height=itemHolder.locationArea.getHeight()-getContext().getResources().getDimensionPixelOffset(R.dimen.pinche_sub_lu_item_padding);
                itemHolder.leftLine.setLayoutParams(layoutParams);
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(line);
                // Unlike LuAdapter, this passes no Bundle extras, whichever user owns the route.
                MyApplication.getInstance().redirectTo(PinCheDetailActivity.class);
            }
        });
    }

    @Override
    public ICustomAdapter.ViewHolder getViewHolder(View convertView) {
        return new ItemHolder(convertView);
    }

    static class ItemHolder extends ICustomAdapter.ViewHolder{

        @InjectView(R.id.leftIcon)
        ImageView leftIcon;
        @InjectView(R.id.subLuDetail)
        TextView subLuDetail;
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.locationArea)
        LinearLayout locationArea;
        @InjectView(R.id.leftLine)
        ImageView leftLine;

        public ItemHolder(View convertView) {
            super(convertView);
        }
    }

}
