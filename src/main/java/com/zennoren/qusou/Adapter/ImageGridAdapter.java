/*
 * Shows the pictures attached to a board post or question as a grid of medium-size thumbnails,
 * built on MyCacheAdapater. The constructor keeps the owning Comment alongside the data list.
 * viewDeal loads the medium URL of each Comment.Image entry. On a tap it builds the full-size path
 * list from that Comment rather than from data and opens MyImagePagerActivity at the tapped
 * position.
 */
package com.zennoren.qusou.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennoren.qusou.Activity.utils.MyImagePagerActivity;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.Model.Comment;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter.ViewHolder;
import com.zennoren.tuolsframework.myAdapter.MyCacheAdapater;
import com.zennoren.tuolsframework.myAdapter.MyCacheAdapater.ImgLoaderListener;

import java.util.List;

/**
 * 用于展示 留言板或者提问中的图片Grid
 */

public class ImageGridAdapter extends MyCacheAdapater {

    /**
     * This is the source of the path list sent to the pager, so it must be set before any cell is
     * tapped.
     */
    Comment comment;

    public ImageGridAdapter(Context context, List<?> data,Comment comment) {
        super(context, data);
        this.comment=comment;
    }


    @Override
    public int getLayoutID() {
        return R.layout.image_grid_adapter;
    }

    @Override
    public void viewDeal(View v, ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Entries that are not Comment.Image get neither a picture nor a click handler.
            Object object=data.get(position);
            if(object instanceof Comment.Image){
                Comment.Image image=(Comment.Image)object;

                if (image!=null) {
                    // The thumbnail uses the medium path with the base URL in front, while the
                    // pager below gets original paths without it.
                    String imgUrl=AppConfig.getBaseUrl()+image.getUrl().getMedium();
                    ImageLoader.getInstance().displayImage(imgUrl, itemHolder.image,MyApplication.getImgOptions(getContext()), new ImgLoaderListener());
                }

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list comes from comment.getImages(), so "pos" selects the right
                        // picture only while data holds those images in the same order. Example:
                        // tapping the third cell sends pos 2 along with all of the comment's
                        // original paths.
                        String[] urls = new String[comment.getImages().size()];
                        for (int i = 0; i < comment.getImages().size(); i++) urls[i] = comment.getImages().get(i).getUrl().getOriginal();

                        Bundle bundle = new Bundle();
                        bundle.putStringArray("images", urls);
                        bundle.putInt("pos", position);
                        MyApplication.getInstance().redirectTo(MyImagePagerActivity.class, bundle);
                    }
                });
            }

        }
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ItemHolder(v);
    }

    static class ItemHolder extends ViewHolder {
            @InjectView(R.id.image)
            ImageView image;

            public ItemHolder(View v) {
                super(v);
            }
        }
}
