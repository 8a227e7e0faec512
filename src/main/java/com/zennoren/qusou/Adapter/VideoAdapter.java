package com.zennoren.qusou.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.nineoldandroids.view.ViewHelper;
import com.zennoren.qusou.App.AppConfig;
import com.zennoren.qusou.Model.Video;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter;
import com.zennoren.tuolsframework.myAdapter.MyCacheAdapater;

import java.util.HashMap;
import java.util.List;

public class VideoAdapter extends MyCacheAdapater {

    /**
     * Keyed by list position, with the full video URL as the value. An entry is added only after a
     * frame was extracted, and it is written from FrameTask's background thread.
     */
    HashMap<Integer, String> urlCache = new HashMap<>();
    /**
     * The no-argument Handler binds to the looper of the thread that builds the adapter, so the
     * alpha changes posted by FrameTask run on that thread.
     */
    Handler handler = new FadeHandler(this);

    public VideoAdapter(Context context, List<?> data) {
        super(context, data);
    }

    @Override
    public int getLayoutID() {
        return R.layout.video_adapter;
    }

    @Override
    public void viewDeal(View v, ICustomAdapter.ViewHolder holder, int position) {

        if (holder instanceof ItemHolder) {
            ItemHolder h = (ItemHolder) holder;

            if(data.get(position) instanceof Video) {

                final Video video = (Video) data.get(position);

                // The URL is the configured base URL followed by the video's relative path; the
                // same string is used for playback in PlayClick.
                loadThumbnail(AppConfig.getBaseUrl() + video.getUrl(), position, h.image, h.image.getWidth(), h.image.getHeight(), h);



                v.setOnClickListener(new PlayClick(this, video));
            }
        }
    }

    // Grabs a single frame of the video to show as its thumbnail
    final Bitmap extractFrame(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Any IllegalArgumentException or other RuntimeException from setting the source or
        // grabbing the frame is swallowed, and null is returned.
        try {
            // From API 14 the overload with a header map is used, here with no headers, which
            // accepts a network URL.
            if (Build.VERSION.SDK_INT >= 14) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch(IllegalArgumentException ex) {
        } catch(RuntimeException ex) {
        } finally {
            // The retriever is released whether or not extraction succeeded, and an exception from
            // release is ignored too.
            try {
                retriever.release();
            } catch(Exception ex) {
            }
        }
        return bitmap;
    }

    private void loadThumbnail(String url, int position, ImageView imageView, int width, int height, ItemHolder holder) {

        // The overlay is reset on every bind so that a recycled row does not keep the dimmed state
        // of the position it showed before.
        ViewHelper.setAlpha(holder.alphaBg, 1);

        // isEmpty treats a missing key (null) as not yet loaded. Until one task succeeds, each
        // bind of that position starts another task.
        if(TextUtils.isEmpty(urlCache.get(position))) {
            new FrameTask(this, width, height, holder, position, imageView).execute(new String[]{url});
        }else {
            // A cached position dims the overlay directly without a new task; the image view
            // itself is not changed here.
            ViewHelper.setAlpha(holder.alphaBg, 0.6f);
        }
    }

    @Override
    public ICustomAdapter.ViewHolder getViewHolder(View v) {
        return new ItemHolder(v);
    }

    static class PlayClick implements View.OnClickListener {

        final VideoAdapter adapter;

        final Video video;

        @Override
        public void onClick(View view)
        {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse(AppConfig.getBaseUrl() + video.getUrl()), "video/*");
            adapter.getContext().startActivity(intent);
        }

        PlayClick(VideoAdapter adapter, Video video)
        {
            this.adapter = adapter;
            this.video = video;
        }
    }

    /**
     * Uses the raw AsyncTask type. doInBackground runs on a worker thread, and onPostExecute runs
     * on the UI thread with its result.
     */
    static class FrameTask extends AsyncTask {

        final VideoAdapter adapter;

        final int width;

        final int height;

        final ItemHolder holder;

        final int position;

        final ImageView imageView;

        @Override
        protected Object doInBackground(Object aobj[])
        {
            // execute was passed a String[], which becomes the argument array itself, so the cast
            // recovers it and element 0 is the URL.
            return decodeFrame((String[])aobj);
        }

        @Override
        protected void onPostExecute(Object obj)
        {
            showBitmap((Bitmap)obj);
        }

        protected Bitmap decodeFrame(String... aparams)
        {
            String s = aparams[0];
            Bitmap bitmap = adapter.extractFrame(s, width, height);
            if(bitmap != null)
            {
                // The overlay captured when the task started is dimmed through the handler, not
                // from this worker thread. Then the position is marked loaded in urlCache.
                adapter.handler.obtainMessage(0, holder.alphaBg).sendToTarget();
                adapter.urlCache.put(position, s);
                return bitmap;
            } else
            {
                return null;
            }
        }

        protected void showBitmap(Bitmap bitmap)
        {
            super.onPostExecute(bitmap);
            // A null result leaves the image view as it was.
            if(bitmap != null)
                imageView.setImageBitmap(bitmap);
        }

        FrameTask(VideoAdapter adapter, int width, int height, ItemHolder holder, int position, ImageView imageView)
        {
            super();
            this.adapter = adapter;
            this.width = width;
            this.height = height;
            this.holder = holder;
            this.position = position;
            this.imageView = imageView;
        }
    }

    /**
     * Sets the ImageView carried in message.obj to 0.6 alpha; the message's what code is not
     * checked.
     */
    static class FadeHandler extends Handler {

        final VideoAdapter adapter;

        @Override
        public void handleMessage(Message message)
        {
            super.handleMessage(message);
            ImageView imageview = (ImageView)message.obj;
            ViewHelper.setAlpha(imageview, 0.6F);
        }

        FadeHandler(VideoAdapter adapter)
        {
            super();
            this.adapter = adapter;
        }
    }

    /**
     * image receives the extracted frame. alphaBg is the overlay whose alpha goes from 1 to 0.6
     * once a frame exists for the position.
     */
    static class ItemHolder extends ICustomAdapter.ViewHolder {

        @InjectView(R.id.image)
        ImageView image;

        @InjectView(R.id.alphaBg)
        ImageView alphaBg;

        public ItemHolder(View v) {
            super(v);
        }
    }
}
