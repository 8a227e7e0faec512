package com.zennoren.tuolsframework.Model;

/**
 * An advertising entry; no member of it is read by the app.
 */
public class Adversite {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
