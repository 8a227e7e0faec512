/*
 * A read-only point with getters only. Every field is a wrapper type or String, so any of them may
 * be null when absent.
 */
package com.zennoren.qusou.Model;

/**
 * A point of a line or order: start, end or pass.
 */
public class Location {
    private Long id;
    private Double latitude;
    private Double longitude;
    private String name;
    /**
     * getOrder returns an Integer; unboxing it into an int throws NullPointerException when the
     * value was never set. The same holds for latitude and longitude as Doubles.
     */
    private Integer order;
    private String reach_date;
    private String reach_time;
    private String type;

    public Long getId() {
        return id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    public String getReach_date() {
        return reach_date;
    }

    public String getReach_time() {
        return reach_time;
    }

    public String getType() {
        return type;
    }
}
