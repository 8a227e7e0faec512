/*
 * Shows route stops with their name and arrival time, sizing each row's left line from its text
 * and caching that height by position. On the first bind of a position, a one-shot pre-draw
 * listener works out the height from the two text views' line heights and line counts plus a
 * padding. It stores that height and removes itself. Later binds of the same position apply the
 * stored height straight away. notifyDataSetChanged empties the cache so the new data is measured
 * again.
 */
package com.zennoren.qusou.Adapter.Pinche;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennoren.qusou.Model.Location;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter;
import com.zennoren.tuolsframework.myAdapter.MyAdapater;

import java.util.HashMap;
import java.util.List;

import butterknife.InjectView;

//针对用户由哪几个地点组成的路线提供数据显示
public class PinCheDetailLuSubAdapter extends MyAdapater {

    /**
     * Left-line height in pixels, keyed by row position. It only holds for the current data, which
     * is why notifyDataSetChanged clears it.
     */
    HashMap<Integer,Integer> leftLineHeights=new HashMap<>();

    public PinCheDetailLuSubAdapter(Context mContext, List<?> mData) {
        super(mContext, mData);
    }

    @Override
    public int getLayoutID() {
        return R.layout.pin_che_detail_lu_sub_adapter;
    }

    @Override
    public void viewDeal(View convertView, ICustomAdapter.ViewHolder holder, final int position) {

        if(holder instanceof ItemHolder){
            final ItemHolder itemHolder=(ItemHolder) holder;

            if(data.get(position) instanceof Location){



                Location location=(Location)data.get(position);

                itemHolder.subLuDetail.setText(location.getName());

                itemHolder.time.setText(location.getReach_date()+" "+location.getReach_time());

                // A missing entry and a stored 0 both count as unmeasured, so a row whose computed
                // height was 0 is measured again on each bind.
                if(leftLineHeights.get(position)!=null&&leftLineHeights.get(position)!=0){
                    ViewGroup.LayoutParams layoutParams= itemHolder.leftLine.getLayoutParams();
                    layoutParams.height=leftLineHeights.get(position);
                    itemHolder.leftLine.setLayoutParams(layoutParams);
                }else {
                    // Pre-draw runs after layout, when getLineCount reflects the wrapped text;
                    // before layout it returns 0.
                    itemHolder.locationArea.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {

                            ViewGroup.LayoutParams layoutParams= itemHolder.leftLine.getLayoutParams();

                            // Example: a name wrapping to 2 lines of 40px, a one-line time of 30px
                            // and a 20px padding give 80 + 30 + 20 = 130px.
                            layoutParams.height=itemHolder.subLuDetail.getLineHeight()*itemHolder.subLuDetail.getLineCount();
                            layoutParams.height+=itemHolder.time.getLineHeight()*itemHolder.time.getLineCount();
                            layoutParams.height+=getContext().getResources().getDimensionPixelOffset(R.dimen.pinche_detail_lu_item_padding);

                            itemHolder.leftLine.setLayoutParams(layoutParams);

                            leftLineHeights.put(position,layoutParams.height);

                            // Removing the listener keeps this to a single pass per bind, and
                            // returning true lets the pending draw go ahead.
                            itemHolder.locationArea.getViewTreeObserver().removeOnPreDrawListener(this);
                            return true;
                        }
                    });
                }


            }

        }
    }

    @Override
    public void notifyDataSetChanged() {
        // The cache is cleared first, so rows bound after the change are measured afresh and do
        // not reuse heights from the old data.
        leftLineHeights.clear();
        super.notifyDataSetChanged();

    }

    @Override
    public ICustomAdapter.ViewHolder getViewHolder(View convertView) {
        return new ItemHolder(convertView);
    }

    static class ItemHolder extends ICustomAdapter.ViewHolder{
        @InjectView(R.id.subLuDetail)
        TextView subLuDetail;
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.leftLine)
        ImageView leftLine;
        @InjectView(R.id.locationArea)
        LinearLayout locationArea;

        public ItemHolder(View convertView) {
            super(convertView);
        }
    }
}
