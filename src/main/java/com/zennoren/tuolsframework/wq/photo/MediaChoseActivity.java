/*
 * Lists every image in external media, newest first, in a grid and collects the user's picks. In
 * single mode one tap picks and finishes; in multi mode taps toggle a pick, shown at half opacity,
 * up to maxCount, and the top-right button finishes. finishWithChosen optionally crops each pick
 * into a cache file, posts the paths, sets RESULT_OK and closes. The chosen list is shared by the
 * grid adapter, which dims picked cells, and the click handler that edits it.
 */
package com.zennoren.tuolsframework.wq.photo;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zennoren.tuolsframework.MyEvent.ImageEvent;
import com.zennoren.tuolsframework.R;
import com.zennoren.tuolsframework.absActivity.SubActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Picks images from the device's media. Extras: chose_mode (0: one image, which is returned at once;
 * 1: up to max_chose_count, returned with the top-right button), crop with crop_image_w/crop_image_h
 * (the image is cut to that size first) and tag. The chosen file paths are posted as a sticky
 * ImageEvent with that tag.
 */
public class MediaChoseActivity extends SubActivity {
    /**
     * Paths in pick order; the same list drives the dimming and the result.
     */
    private final ArrayList<String> chosen = new ArrayList<>();
    private boolean single;
    private int maxCount;

    @Override
    public String setTitle() {
        return "选择图片";
    }

    @Override
    public int getMyLayoutResource() {
        return R.layout.activity_media_chose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        single = getIntent().getIntExtra("chose_mode", 0) == 0;
        // Defaults to 1 when the extra is absent; read only in multi mode.
        maxCount = getIntent().getIntExtra("max_chose_count", 1);
        Button done = (Button) findViewById(R.id.top_right_bt);
        done.setText("完成");
        // Hidden in single mode, where the tap itself finishes.
        done.setVisibility(single ? View.GONE : View.VISIBLE);
        addClickListener(done);

        final List<String> paths = new ArrayList<>();
        // Only the DATA column, the file path, is read, newest DATE_ADDED first; a null cursor
        // leaves the grid empty.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        GridView grid = (GridView) findViewById(R.id.media_grid);
        // Resource 0 is never inflated because getView builds its own ImageViews.
        grid.setAdapter(new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Set on every bind, since a recycled view keeps the alpha of the item it last
                // showed.
                image.setAlpha(chosen.contains(getItem(position)) ? 0.5f : 1f);
                // Universal Image Loader loads the file in the background; its singleton must
                // already be configured.
                ImageLoader.getInstance().displayImage("file://" + getItem(position), image);
                return image;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = paths.get(position);
                if (single) {
                    chosen.add(path);
                    finishWithChosen();
                } else if (chosen.remove(path)) {
                    view.setAlpha(1f);
                } else if (chosen.size() < maxCount) {
                    chosen.add(path);
                    view.setAlpha(0.5f);
                }
            }
        });
    }

    @Override
    public void onMyClick(View v) {
        if (v.getId() == R.id.top_right_bt) {
            finishWithChosen();
        }
    }

    private void finishWithChosen() {
        ArrayList<String> result = new ArrayList<>();
        for (String path : chosen) {
            // With crop false each path passes through unchanged.
            result.add(getIntent().getBooleanExtra("crop", false) ? crop(path) : path);
        }
        // Sticky, so a subscriber that registers after this activity finishes still receives it;
        // tag defaults to 0.
        EventBus.getDefault().postSticky(new ImageEvent(getIntent().getIntExtra("tag", 0), result));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The centre of the image, scaled to crop_image_w x crop_image_h, as a JPEG in the cache.
     */
    private String crop(String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return path;
        }
        // Target size falls back to the source size when an extra is missing.
        int w = getIntent().getIntExtra("crop_image_w", source.getWidth());
        int h = getIntent().getIntExtra("crop_image_h", source.getHeight());
        // The larger ratio makes the scaled image cover the target both ways: 400x300 to 200x200
        // gives max(0.5, 0.667), scaling to 267x200.
        float scale = Math.max((float) w / source.getWidth(), (float) h / source.getHeight());
        // Math.max keeps each side at least the target after rounding, so the crop below fits.
        Bitmap scaled = Bitmap.createScaledBitmap(source, Math.max(w, Math.round(source.getWidth() * scale)),
                Math.max(h, Math.round(source.getHeight() * scale)), true);
        // Centred cut: (267 - 200) / 2 = 33 pixels off the left and 0 off the top.
        Bitmap cropped = Bitmap.createBitmap(scaled, (scaled.getWidth() - w) / 2, (scaled.getHeight() - h) / 2, w, h);
        // Named from the current time in milliseconds.
        File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            // On a write failure the original path is returned, as with an image that cannot be
            // decoded.
            return path;
        }
    }
}
