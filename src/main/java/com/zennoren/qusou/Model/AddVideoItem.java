package com.zennoren.qusou.Model;

import android.graphics.Bitmap;

/**
 * A cell of the video picker grid; isLast marks the trailing add button.
 */
public class AddVideoItem {
    private String id;
    private String url;
    private String path;
    private Bitmap bitmap;
    private boolean isLast;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }
}
