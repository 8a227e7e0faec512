package com.zennoren.qusou.Model;

/**
 * Base of the server models that carry a numeric id.
 */
public class BaseModel {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
