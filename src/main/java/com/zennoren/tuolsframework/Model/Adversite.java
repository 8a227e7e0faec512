package com.zennoren.tuolsframework.Model;

/**
 * An advertising entry: its image, title and the page it opens.
 */
public class Adversite {
    private Long id;
    private String image;
    private String title;
    private String url;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
