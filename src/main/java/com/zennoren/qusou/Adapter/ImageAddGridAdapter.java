/*
 * Backs a grid of images picked for a post, in which the entry marked last acts as an add button.
 * Each bind shows either the add icon or the picture, from a bitmap when one is present and
 * otherwise from a URL, and picture cells get a visible delete button. Delete removes the entry
 * from data and records it in deletes when it carries an id, and callers read that list through
 * getDeletes. A tap on a whole cell goes to the item-select listener.
 */
package com.zennoren.qusou.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.Model.AddImageItem;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter.ViewHolder;
import com.zennoren.tuolsframework.myAdapter.MyAdapater;

import java.util.ArrayList;
import java.util.List;

public class ImageAddGridAdapter extends MyAdapater {

    /**
     * Holds removed items that had a non-empty id; items without an id are dropped unrecorded.
     * getDeletes returns this same list, not a copy.
     */
    List<AddImageItem> deletes = new ArrayList<>();

    public List<AddImageItem> getDeletes() {
        return deletes;
    }

    public ImageAddGridAdapter(Context context, List<?> data) {
        super(context, data);
    }

    @Override
    public int getLayoutID() {
        return R.layout.image_add_grid_adapter;
    }

    @Override
    public void viewDeal(View v, ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Every data entry must be an AddImageItem, since it is cast here without a type
            // check.
            final AddImageItem item = (AddImageItem) data.get(position);
            if (item.isLast()) {//最后一个 图片+按钮
                itemHolder.addItemImage.setImageResource(R.mipmap.add_image);
                itemHolder.delete.setVisibility(View.GONE);
            } else {
                // A local bitmap takes priority over a URL; with neither, the image view is left
                // as it was.
                if (item.getBitmap() != null) {
                    itemHolder.addItemImage.setImageBitmap(item.getBitmap());
                } else if (!TextUtils.isEmpty(item.getUrl())) {
                    ImageLoader.getInstance().displayImage(item.getUrl(), itemHolder.addItemImage, MyApplication.getImgOptions(getContext()));
                }
                itemHolder.delete.setVisibility(View.VISIBLE);
            }

            itemHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at this bind, and removal shifts later
                    // entries down by one. Example: deleting index 1 of [a, b, c, add] leaves [a,
                    // c, add].
                    if (!TextUtils.isEmpty(((AddImageItem)data.get(position)).getId())) deletes.add((AddImageItem) data.get(position));
                    data.remove(position);
                    notifyDataSetChanged();
                }
            });

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the cell view and its position, not the item itself.
                    if (itemSelectListener != null) itemSelectListener.onItemClieck(v, position);
                }
            });

        }
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ItemHolder(v);
    }

    static class ItemHolder extends ViewHolder {

            @InjectView(R.id.addItemImage)
            ImageView addItemImage;

            @InjectView(R.id.delete)
            ImageButton delete;

            /**
             * The fields are bound here through ButterKnife, so they are ready as soon as
             * getViewHolder returns.
             */
            ItemHolder(View view) {
                super(view);
                ButterKnife.inject(this,view);
            }
        }
}
