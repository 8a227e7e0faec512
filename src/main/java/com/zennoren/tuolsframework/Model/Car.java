/*
 * Holds one car's fields with getters, plus a setter for userId, which has no getter.
 */
package com.zennoren.tuolsframework.Model;

/**
 * A car of a user, with its verification status and images.
 */
public class Car {
    private Long id;
    private Long userId;
    private String type;
    private String barnd_name;
    private String xinghao;
    private String plate_no;
    /**
     * seats is an Integer and may be null; unboxing it to int then throws.
     */
    private Integer seats;
    /**
     * identity_status is a string code, and CarDao exposes it as a query column alongside Id and
     * UserId.
     */
    private String identity_status;
    private String identity_vl_image;
    private String car_image;
    private String created_at;

    public Long getId() {
        return id;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public String getBarnd_name() {
        return barnd_name;
    }

    public String getXinghao() {
        return xinghao;
    }

    public String getPlate_no() {
        return plate_no;
    }

    public Integer getSeats() {
        return seats;
    }

    public String getIdentity_status() {
        return identity_status;
    }

    public String getIdentity_vl_image() {
        return identity_vl_image;
    }

    public String getCar_image() {
        return car_image;
    }

    public String getCreated_at() {
        return created_at;
    }
}
