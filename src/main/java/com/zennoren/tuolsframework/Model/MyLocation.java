/*
 * A place with a name, coordinates, an order and a time, all nullable wrappers or strings settable
 * through setters. userId can be set but not read back here, and MyLocationDao exposes Id and
 * UserId as query columns.
 */
package com.zennoren.tuolsframework.Model;

/**
 * A place picked by the user; also kept as search history per user.
 */
public class MyLocation {
    /**
     * id is a Long, so an unset id reads as null, not 0; the same applies to order, latitude and
     * longitude.
     */
    private Long id;
    private Long userId;
    private String name;
    private Double latitude;
    private Double longitude;
    private Integer order;
    private String time;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
