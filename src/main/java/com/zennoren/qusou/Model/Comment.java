package com.zennoren.qusou.Model;

import com.zennoren.tuolsframework.Model.User;

import java.util.List;

/**
 * A comment on a topic, with its author and optional images.
 */
public class Comment {
    private String content;
    private String create_at;
    private List<Image> images;
    private User user;
    private boolean can_read;

    public String getContent() {
        return content;
    }

    public String getCreate_at() {
        return create_at;
    }

    public List<Image> getImages() {
        return images;
    }

    public User getUser() {
        return user;
    }

    public boolean isCan_read() {
        return can_read;
    }

    public void setCan_read(boolean can_read) {
        this.can_read = can_read;
    }

    /**
     * An uploaded image; url holds the relative medium and original paths.
     */
    public static class Image {
        private String id;
        private com.zennoren.tuolsframework.Model.Image url;

        public String getId() {
            return id;
        }

        public com.zennoren.tuolsframework.Model.Image getUrl() {
            return url;
        }
    }
}
