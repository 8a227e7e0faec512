/*
 * Binds a list of AddVideoItem entries to grid cells, where the item flagged as last is an add
 * tile and every other item shows a video thumbnail with a delete button. A thumbnail comes from
 * an in-memory bitmap, a frame read from a url on a background AsyncTask, or a local file loaded
 * through ImageLoader. The view tag under R.id.addItemImage records which url a cell is waiting
 * for, so late results land only on the matching cell. Deleting removes the item from the shared
 * data list and remembers it if it has an id. Tapping a cell opens a VideoDialog whose choices go
 * to the VideoPosListener.
 */
package com.zennoren.qusou.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennoren.qusou.App.MyApplication;
import com.zennoren.qusou.Dialogs.VideoDialog;
import com.zennoren.qusou.Model.AddVideoItem;
import com.zennoren.qusou.R;
import com.zennoren.tuolsframework.myAdapter.ICustomAdapter.ViewHolder;
import com.zennoren.tuolsframework.myAdapter.MyAdapater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoAddGridAdapter extends MyAdapater {
    /**
     * Items removed with the delete button that carry a non-empty id, kept so a caller can act on
     * them later. Items with no id leave data without being recorded here.
     */
    List<AddVideoItem> deletedItems;
    /**
     * Receives the choice made in the dialog a cell opens. It may be null, and then the dialog
     * just closes.
     */
    VideoPosListener videoPosListener;

    public VideoAddGridAdapter(Context context, List<?> data) {
        super(context, data);
        deletedItems = new ArrayList<>();
    }

    /**
     * Returns the field itself, not a copy, so later deletes also show up in a list the caller
     * already holds.
     */
    public List<AddVideoItem> getDeletes() {
        return deletedItems;
    }

    @Override
    public int getLayoutID() {
        return R.layout.new_video_add_grid_item;
    }

    @Override
    public void viewDeal(View view, ViewHolder viewHolder, int position) {
        // Only holders made by getViewHolder are bound. Any other holder leaves the view
        // untouched.
        if (viewHolder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) viewHolder;
            AddVideoItem addVideoItem = (AddVideoItem) data.get(position);


            // The last item is the add tile. Clearing its tag makes a frame load still running for
            // this recycled view drop its result instead of covering the add icon.
            if (addVideoItem.isLast()) {
                itemHolder.addItemImage.setImageResource(R.drawable.ic_add_img);
                itemHolder.addItemImage.setTag(R.id.addItemImage, null);
                itemHolder.delete.setVisibility(View.GONE);
            } else {


                if (addVideoItem.getBitmap() != null) {
                    itemHolder.addItemImage.setImageBitmap(addVideoItem.getBitmap());
                    itemHolder.addItemImage.setTag(R.id.addItemImage, null);
                } else if (!TextUtils.isEmpty(addVideoItem.getUrl())) {
                    loadThumbnail(addVideoItem.getUrl(), position, itemHolder.addItemImage, itemHolder.addItemImage.getWidth(), itemHolder.addItemImage.getHeight(), itemHolder);
                } else {
                    itemHolder.addItemImage.setTag(R.id.addItemImage, null);
                    ImageLoader.getInstance().displayImage("file://" + addVideoItem.getPath(), itemHolder.addItemImage, MyApplication.getImgOptions(getContext()));
                }


            }
            // The listener is rebound on every bind, so position is the index at bind time.
            // notifyDataSetChanged then rebinds the visible cells with their new positions.
            itemHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // items already stored on the server are remembered for deletion
                    if (!TextUtils.isEmpty(((AddVideoItem) data.get(position)).getId()))
                        deletedItems.add((AddVideoItem) data.get(position));
                    // Removing shifts later items down one place. For example, deleting index 1 of
                    // [a, b, c] leaves [a, c].
                    data.remove(position);
                    notifyDataSetChanged();
                }
            });


            // Any cell, the add tile included, opens a dialog for its position. Each dialog
            // callback passes the still-open dialog to videoPosListener and then dismisses it.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    final VideoDialog videoDialog = new VideoDialog(getContext(), position);
                    videoDialog.show();
                    videoDialog.setiVideoListener(new VideoDialog.IVideoListener() {
                        @Override
                        public void onVideoLoad(int pos) {


                            if (videoPosListener != null) {
                                videoPosListener.onVideoLoad(videoDialog, pos);
                            }
                            videoDialog.dismiss();

                        }

                        @Override
                        public void onVideoLuZhi(int pos) {
                            if (videoPosListener != null) {
                                videoPosListener.onVideoLuZhi(videoDialog, pos);
                            }
                            videoDialog.dismiss();


                        }
                    });


                }
            });


        }


    }


    public VideoPosListener getVideoPosListener() {
        return videoPosListener;
    }

    public void setVideoPosListener(VideoPosListener videoPosListener) {
        this.videoPosListener = videoPosListener;
    }


    /**
     * Reads one frame from path and returns it, or null when the source can't be opened or read.
     * The retriever is released in finally on every path.
     */
    final Bitmap getVideoFrame(String path, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // From API 14 the overload taking a uri and a header map is used, here with an empty
            // map. Older versions use the single-argument form.
            if (Build.VERSION.SDK_INT >= 14) {
                retriever.setDataSource(path, new HashMap());
            } else {
                retriever.setDataSource(path);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            // no frame could be read; return null
        } catch (RuntimeException ex) {
            // no frame could be read; return null
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                // ignore failures while releasing
            }
        }
        return bitmap;
    }


    /**
     * Grabs a frame for path off the main thread and shows it on imageView, using the view's tag
     * as the guard on both ends.
     */
    private void loadThumbnail(final String path, final int position, final ImageView imageView, final int width, final int height, final ItemHolder holder) {
        // only load the frame once per url shown in this view
        if (!path.equals(imageView.getTag(R.id.addItemImage))) {
            imageView.setTag(R.id.addItemImage, path);
            new AsyncTask() {

                @Override
                protected void onPostExecute(Object o) {
                    showBitmap((Bitmap) o);
                }

                @Override
                protected Object doInBackground(Object[] params) {

                    // Runs on a worker thread. params is the one-element array given to execute.
                    return loadFrame((String[]) params);
                }


                protected Bitmap loadFrame(String... params) {
                    return getVideoFrame(params[0], width, height);
                }

                protected void showBitmap(Bitmap bitmap) {
                    super.onPostExecute(bitmap);

                    // A null result, or a view that has since been rebound to another url or
                    // cleared, is skipped. This keeps a recycled cell from showing a frame meant
                    // for an earlier item.
                    if (bitmap != null && path.equals(imageView.getTag(R.id.addItemImage))) {
                        imageView.setImageBitmap(bitmap);
                    }
                }
            }.execute(new String[]{path});
        }
    }

    @Override
    public ViewHolder getViewHolder(View convertView) {
        return new ItemHolder(convertView);
    }

    /**
     * Callbacks for the two dialog choices. Each receives the open dialog and the cell's position,
     * and the adapter dismisses the dialog once the call returns.
     */
    public interface VideoPosListener {

        void onVideoLoad(VideoDialog videoDialog, int position);

        void onVideoLuZhi(VideoDialog videoDialog, int position);
    }

    /**
     * The fields are filled by ButterKnife in the constructor from the ids on their annotations.
     */
    static class ItemHolder extends ViewHolder {
        @InjectView(R.id.addItemImage)
        ImageView addItemImage;
        @InjectView(R.id.delete)
        ImageButton delete;

        ItemHolder(View view) {
            super(view);


            ButterKnife.inject(this, view);
        }
    }
}
