/*
 * Lists the stops of a route, using one layout and holder for every row but the last and a second
 * pair for the last row. getViewHolder and getItemViewType both compare position with
 * getCount()-1, and getLayoutID follows getItemViewType, so holder, type and layout stay in step.
 * For each non-last row, viewDeal sets the stop name and nests a LuSubAdapter over a copy of all
 * locations. After layout it posts a message to a shared static Handler that resizes the bottom
 * line. Clicking any row posts the Line as a sticky EventBus event, then opens
 * PinCheDetailActivity.
 */
package com.zennoren.qusou.Adapter.Pinche;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennoren.qusou.Activity.PinChe.PinCheDetailActivity;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.Model.Line;
import com.zennoren.qusou.Model.Location;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomPositionAdapter;
import com.zennoren.tuolsframework.myAdapter.MyPositionAdapater;
import com.zennoren.tuolsframework.ui.ListViewWithOutScrollBar;

import java.util.ArrayList;
import java.util.List;

import butterknife.InjectView;
import de.greenrobot.event.EventBus;

//用于显示路线详情
public class LuAdapter extends MyPositionAdapater {

    /**
     * Full set of stops shown in the nested list of every non-last row; viewDeal copies it before
     * handing it on.
     */
    private List<Location> locations;
    /**
     * When true, a row click opens the detail screen with isMe true and isNormal false in a
     * Bundle; when false, it passes no extras.
     */
    boolean isMe;
    /**
     * Route posted as a sticky event on each click and handed to every nested LuSubAdapter.
     */
    Line line;

    public LuAdapter(Context mContext, List<?> mData, List<Location> locations, Line line, boolean isMe) {
        super(mContext, mData);
        this.line=line;
        this.locations=locations;
        this.isMe=isMe;
    }

    @Override
    public int getLayoutID(int position) {

        // Type 1 marks the last row and gets lu_adapter_84; every other row gets lu_adapter_83.
        if(getItemViewType(position)==1)
            return R.layout.lu_adapter_84;

        return R.layout.lu_adapter_83;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two values getItemViewType returns, 0 and 1, so the list recycles a view
        // only for a row with the same layout.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {

        // Example: with 4 items only position 3 is type 1; with a single item, position 0 is the
        // last row and so gets no sub list.
        if(position==getCount()-1)
            return 1;

        return 0;
    }

    //msg.what携带高度,msg.obj为需要调整高度的ImageView
    static Handler imageHeightHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int height=msg.what;
            if (msg.obj instanceof ImageView){
                ImageView imageView=(ImageView) msg.obj;
                ViewGroup.LayoutParams layoutParams=imageView.getLayoutParams();
                // The existing params are changed and then set again, because setLayoutParams
                // requests a new layout; changing the height field alone would not re-measure the
                // view.
                layoutParams.height=height;
                imageView.setLayoutParams(layoutParams);
            }
        }
    };

    @Override
    public void viewDeal(View convertView, ICustomPositionAdapter.ViewHolder holder, final int position) {
        // A fresh copy is made on each bind, so every nested LuSubAdapter owns its own list even
        // though they all hold the same stops.
        List<Location> locations1=new ArrayList<>();
        locations1.addAll(locations);

        if(holder instanceof ItemHolder){

            final ItemHolder itemHolder=(ItemHolder) holder;

            // If the data item is not a Location, the name is left as it was, so a recycled view
            // keeps its earlier text.
            if(data.get(position) instanceof Location){

                Location location=(Location)data.get(position);

                itemHolder.luDetail.setText(location.getName());
            }

            // A new nested adapter is built on every bind, including when a recycled view is
            // reused.
            LuSubAdapter luSubAdapter=new LuSubAdapter(getContext(),locations1,line);
            itemHolder.luSubList.setAdapter(luSubAdapter);

            //调整底部线条长度
            itemHolder.luSubList.post(new Runnable() {
                @Override
                public void run() {
                    // The read is posted so it runs after the nested list is laid out; read
                    // straight away, a new view's height is still 0. Example: a 300px list plus a
                    // 20px padding dimension gives a 320px bottom line.
                    int height=itemHolder.luSubList.getHeight()+getContext().getResources().getDimensionPixelOffset(R.dimen.pinche_detail_lu_item_padding);
                    // obtainMessage(what, obj) puts the height in what and the ImageView in obj,
                    // which is the form handleMessage reads.
                    imageHeightHandler.obtainMessage(height,itemHolder.bottomLine).sendToTarget();
                }
            });
        }

        if(holder instanceof LastItemHolder){
            final LastItemHolder lastItemHolder=(LastItemHolder) holder;

            // The last row shows only the stop name; nothing in this method fills its luSubList.
            if(data.get(position) instanceof Location){

                Location location=(Location)data.get(position);

                lastItemHolder.luDetail.setText(location.getName());
            }
        }

        // The listener is set again on each bind, so a recycled view never keeps an older row's
        // listener; every row opens the same Line whatever its position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted sticky before the activity starts, so the detail screen can
                // still receive the Line after it subscribes.
                EventBus.getDefault().postSticky(line);
                if(isMe){
                    Bundle bundle=new Bundle();
                    bundle.putBoolean("isMe",true);
                    bundle.putBoolean("isNormal",false);
                    MyApplication.getInstance().redirectTo(PinCheDetailActivity.class,bundle);
                }
                else{
                    MyApplication.getInstance().redirectTo(PinCheDetailActivity.class);
                }

            }
        });
    }

    @Override
    public ICustomPositionAdapter.ViewHolder getViewHolder(View convertView,int position) {
        // Must agree with getItemViewType. The last row passes null locations and line, which the
        // LastItemHolder constructor does not read.
        if(position==getCount()-1)
            return new LastItemHolder(data.get(position), position, convertView,getContext(), null,null);

        return new ItemHolder(data.get(position), position, convertView,getContext(), locations, line);
    }

    /**
     * Holder for non-last rows. Its constructor passes data, position and view to the base class
     * and does not store the context, locations or line arguments.
     */
    static class ItemHolder extends ICustomPositionAdapter.ViewHolder {

        @InjectView(R.id.topLine)
        ImageView topLine;
        @InjectView(R.id.circle)
        ImageView circle;
        @InjectView(R.id.luDetail)
        TextView luDetail;
        @InjectView(R.id.luSubList)
        ListViewWithOutScrollBar luSubList;
        @InjectView(R.id.bottomLine)
        ImageView bottomLine;

        public ItemHolder(Object data, int position, View convertView,Context context, List<Location> locations, Line line) {
            super(data, position, convertView);
        }
    }

    /**
     * Same fields as ItemHolder but without bottomLine, matching the last-row layout.
     */
    static class LastItemHolder extends ICustomPositionAdapter.ViewHolder{

        @InjectView(R.id.topLine)
        ImageView topLine;

        @InjectView(R.id.circle)
        ImageView circle;

        @InjectView(R.id.luDetail)
        TextView luDetail;

        @InjectView(R.id.luSubList)
        ListViewWithOutScrollBar luSubList;

        public LastItemHolder(Object data, int position, View convertView,Context context, List<Location> locations, Line line){
            super(data, position, convertView);
        }
    }
}
