package com.zennoren.qusou.Adapter;

import android.content.Context;
import android.view.View;

import com.zennoren.qusou.Activity.Lukuang.LuKuangDetailActivity;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter.ViewHolder;

import java.util.List;

/**
 * 留言板的话题Adapter
 */
public class CommunityAdapter extends InfoAdapter {

    public CommunityAdapter(Context context, List<?> data) {
        super(context, data);
    }

    @Override
    public int getLayoutID() {
        return 2130968696;
    }


    /**
     * Keeps the base row binding from InfoAdapter and makes the whole row open
     * LuKuangDetailActivity; no position or item data is passed to that screen.
     */
    @Override
    public void viewDeal(final View v, ViewHolder holder, int position) {
        super.viewDeal(v, holder, position);


        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().redirectTo(LuKuangDetailActivity.class);
            }
        });


    }


    @Override
    public ViewHolder getViewHolder(View v) {
        return new CommunityAdapter$ItemHolder(v);
    }

}
