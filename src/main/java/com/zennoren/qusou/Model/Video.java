package com.zennoren.qusou.Model;

/**
 * An uploaded video; url is a path relative to the base URL.
 */
public class Video {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
