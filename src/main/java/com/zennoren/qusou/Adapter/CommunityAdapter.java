/*
 * Supplies the row layout and holder for a list of community board topics, building on InfoAdapter
 * for the shared row binding. getLayoutID names the layout and getViewHolder wraps each row view
 * in an ItemHolder. viewDeal lets the parent bind the row first and then makes the whole row open
 * LuKuangDetailActivity.
 */
package com.zennoren.qusou.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.zennoren.qusou.Activity.Lukuang.LuKuangDetailActivity;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.R;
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
        return R.layout.community_adapter;
    }


    @Override
    public void viewDeal(final View v, ViewHolder holder, int position) {
        // The parent's binding runs before the click handler is added. If the parent had set a
        // click listener on v, the one below replaces it, since a view holds only one.
        super.viewDeal(v, holder, position);


        // Every row opens the same screen; no position or row data goes with the redirect.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().redirectTo(LuKuangDetailActivity.class);
            }
        });


    }


    @Override
    public ViewHolder getViewHolder(View v) {
        return new ItemHolder(v);
    }

    static class ItemHolder extends ViewHolder {
        /**
         * 头像
         */
        @InjectView(R.id.avatar)
        CircularImageView avatar;

        /**
         * 头像这里的区域
         */
        @InjectView(R.id.avatar_area)
        RelativeLayout avatarArea;

        /**
         * 发送时间
         */
        @InjectView(R.id.time)
        TextView time;

        /**
         * 用户名称
         */
        @InjectView(R.id.name)
        TextView name;

        /**
         * 相距用户的公里数
         */
        @InjectView(R.id.km)
        TextView km;

        /**
         * 用户来自的地点
         */
        @InjectView(R.id.location)
        TextView location;

        @InjectView(R.id.title)
        TextView title;

        @InjectView(R.id.detail)
        TextView detail;

        @InjectView(R.id.like_bt)
        TextView likeBt;

        @InjectView(R.id.unLike_bt)
        TextView unLikeBt;

        @InjectView(R.id.comment_bt)
        TextView commentBt;

        @InjectView(R.id.star_bt)
        TextView starBt;

        public ItemHolder(View v) {
            super(v);
        }
    }
}
