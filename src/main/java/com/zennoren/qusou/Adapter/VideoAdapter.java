package com.zennoren.qusou.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.nineoldandroids.view.ViewHelper;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.Model.Video;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter;
import com.zennoren.tuolsframework.myAdapter.MyCacheAdapater;

import java.util.HashMap;
import java.util.List;

/**
 * Video rows with a thumbnail frame taken in the background; tapping a row opens the video in an
 * external player.
 */
public class VideoAdapter extends MyCacheAdapater {

    /**
     * Positions whose frame has been extracted, mapped to the URL used; an entry skips extraction
     * and goes straight to the dimmed overlay.
     */
    HashMap<Integer, String> urlCache = new HashMap<>();
    /**
     * Created on the thread that builds the adapter, so messages from the background task are
     * handled on that thread.
     */
    Handler handler = new VideoAdapter$3(this);

    public VideoAdapter(Context context, List<?> data) {
        super(context, data);
    }

    @Override
    public int getLayoutID() {
        return 2130968716;
    }

    @Override
    public void viewDeal(View v, ICustomAdapter.ViewHolder holder, int position) {

        if (holder instanceof VideoAdapter$ItemHolder) {
            VideoAdapter$ItemHolder h = (VideoAdapter$ItemHolder) holder;

            if(data.get(position) instanceof Video) {

                final Video video = (Video) data.get(position);

                // Thumbnail and playback both use the base URL followed by video.getUrl().
                loadThumbnail(AppConfig.getBaseUrl() + video.getUrl(), position, h.image, h.image.getWidth(), h.image.getHeight(), h);



                v.setOnClickListener(new VideoAdapter$1(this, video));
            }
        }
    }

    // Grabs a single frame of the video to show as its thumbnail
    final Bitmap extractFrame(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The overload taking headers exists from API 14; an empty header map is passed there.
            if (Build.VERSION.SDK_INT >= 14) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch(IllegalArgumentException ex) {
        } catch(RuntimeException ex) {
        } finally {
            try {
                // Release is always attempted, and its own failure is ignored so the bitmap, or
                // null, is still returned.
                retriever.release();
            } catch(Exception ex) {
            }
        }
        return bitmap;
    }

    private void loadThumbnail(String url, int position, ImageView imageView, int width, int height, VideoAdapter$ItemHolder holder) {

        // The overlay starts fully opaque and is dimmed to 0.6 once a frame exists for this
        // position.
        ViewHelper.setAlpha(holder.alphaBg, 1);

        if(TextUtils.isEmpty(urlCache.get(position))) {
            new VideoAdapter$2(this, width, height, holder, position, imageView).execute(new String[]{url});
        }else {
            ViewHelper.setAlpha(holder.alphaBg, 0.6f);
        }
    }

    @Override
    public ICustomAdapter.ViewHolder getViewHolder(View v) {
        return new VideoAdapter$ItemHolder(v);
    }
}
