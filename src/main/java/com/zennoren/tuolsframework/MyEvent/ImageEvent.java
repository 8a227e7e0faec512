package com.zennoren.tuolsframework.MyEvent;

import java.util.ArrayList;

/**
 * The files chosen in MediaChoseActivity, with the tag the caller asked with.
 */
public class ImageEvent implements BaseEvent {
    private final int tag;
    private final ArrayList<String> data;

    public ImageEvent(int tag, ArrayList<String> data) {
        this.tag = tag;
        this.data = data;
    }

    public int getTag() {
        return tag;
    }

    public ArrayList<String> getData() {
        return data;
    }
}
