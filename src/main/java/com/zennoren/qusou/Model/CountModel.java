package com.zennoren.qusou.Model;

/**
 * Response body of MessageService.count: the user's unread messages.
 */
public class CountModel {
    private int count;

    public int getCount() {
        return count;
    }
}
