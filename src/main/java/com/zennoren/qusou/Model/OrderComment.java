package com.zennoren.qusou.Model;

/**
 * The rating and text left on an order.
 */
public class OrderComment {
    private String content;
    private int rating;

    public String getContent() {
        return content;
    }

    public int getRating() {
        return rating;
    }
}
