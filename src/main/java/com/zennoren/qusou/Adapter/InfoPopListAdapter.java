/*
 * Shows Info.Type entries in item_info_pop rows, each with a name and an optional hint, and passes
 * row clicks to the inherited itemSelectListener along with the row position.
 */
package com.zennoren.qusou.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter;
import com.zennoren.tuolsframework.myAdapter.MyAdapater;

import java.util.List;

public class InfoPopListAdapter extends MyAdapater{

    public InfoPopListAdapter(Context context, List<?> data) {
        super(context, data);
    }

    @Override
    public int getLayoutID() {
        return R.layout.item_info_pop;
    }

    @Override
    public void viewDeal(View view, ICustomAdapter.ViewHolder viewHolder, final int position) {
        if(viewHolder instanceof ItemHolder){
            ItemHolder holder = (ItemHolder)viewHolder;
            // Every element of data must be an Info.Type, otherwise this cast throws.
            Info.Type tp = (Info.Type)data.get(position);
            holder.name.setText(tp.getName());
            // A null or empty hint hides the view. A non-empty hint makes it visible again, which
            // matters when a row view is reused.
            if(TextUtils.isEmpty(tp.getHint())){
                holder.hint.setVisibility(View.GONE);
            }else {
                holder.hint.setVisibility(View.VISIBLE);
                holder.hint.setText(tp.getHint());
            }
            // The whole row is clickable; if no itemSelectListener is set, the click is ignored.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemSelectListener!=null){
                        itemSelectListener.onItemClieck(v, position);
                    }
                }
            });
        }
    }

    @Override
    public ICustomAdapter.ViewHolder getViewHolder(View view) {
        return new ItemHolder(view);
    }

    static class ItemHolder extends ICustomAdapter.ViewHolder{
        @InjectView(R.id.name)  TextView name;
        @InjectView(R.id.hint) TextView hint;

        public ItemHolder(View convertView) {
            super(convertView);
        }
    }
}
