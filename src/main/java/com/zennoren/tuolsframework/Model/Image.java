package com.zennoren.tuolsframework.Model;

/**
 * An image with relative paths to its medium and original sizes.
 */
public class Image {
    private Long id;
    private String medium;
    private String original;

    public Long getId() {
        return id;
    }

    public String getMedium() {
        return medium;
    }

    public String getOriginal() {
        return original;
    }
}
