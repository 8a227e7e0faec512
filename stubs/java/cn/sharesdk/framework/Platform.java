/*
 * Stand-in for ShareSDK (sharing to WeChat, QQ, Weibo): those services and their apps can't be had
 * here. A platform takes what is shared, keeps it as its last share and reports completion.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;

public class Platform {
    private final String name;
    private ShareParams lastShare;
    private PlatformActionListener listener;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ShareParams getLastShare() {
        return lastShare;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the parameters and reports completion at once on the calling thread, with a null
     * result; the real ShareSDK sends the share to the service and calls back later, possibly with
     * an error or a cancel.
     */
    public void share(ShareParams params) {
        lastShare = params;
        if (listener != null) {
            listener.onComplete(this, 9, null);
        }
    }

    public static class ShareParams {
        public String title;
        public String titleUrl;
        public String text;
        public String url;
        public String imageUrl;
        public Bitmap imageData;
        public String site;
        public String siteUrl;
        public float latitude;
        public float longitude;
        public int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setLatitude(float latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(float longitude) {
            this.longitude = longitude;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
