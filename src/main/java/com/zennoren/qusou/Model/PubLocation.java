/*
 * A write-only entry with setters and no getters. Being Serializable with only String and Boolean
 * fields, it can be passed whole in a Bundle or Intent extra.
 */
package com.zennoren.qusou.Model;

import java.io.Serializable;

/**
 * One entry of PubLine.locations_attributes; fields left null are not sent.
 */
public class PubLocation implements Serializable {
    private String id;
    private String name;
    /**
     * order is a String here, unlike the Integer order of Location.
     */
    private String order;
    private String type;
    private String lnglat;
    private String reach_date;
    private String reach_time;
    /**
     * _destroy is a Boolean, so it stays null until set_destroy is called. Because the setter
     * takes a primitive, it is never null again after that call.
     */
    private Boolean _destroy;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLnglat(String lnglat) {
        this.lnglat = lnglat;
    }

    public void setReach_date(String reach_date) {
        this.reach_date = reach_date;
    }

    public void setReach_time(String reach_time) {
        this.reach_time = reach_time;
    }

    public void set_destroy(boolean _destroy) {
        this._destroy = _destroy;
    }
}
