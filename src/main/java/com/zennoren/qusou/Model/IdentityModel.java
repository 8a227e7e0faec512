/*
 * Holds identity, driving licence, vehicle and insurance details plus image references for one
 * record, all as plain strings with matching getters and setters. No value is parsed or checked,
 * so dates, seat counts and numbers go in and come out exactly as given, and every field is null
 * until set. Unlike the other models here it does not extend BaseModel, so it carries its own id
 * field.
 */
package com.zennoren.qusou.Model;

public class IdentityModel {
    private String user_realname;
    private String user_gender;
    private String identity_card_no;
    /**
     * Birth date is kept as text; no date format is enforced here.
     */
    private String born;
    // car_type: 汽车的类型
    private String car_type;
    private String car_brand_name;
    private String xinghao;
    private String car_plate_no;
    /**
     * Seat count is stored as a string. Callers that need a number must parse it and handle null
     * or non-numeric text.
     */
    private String car_seats;
    private String owner;
    private String insurance_corporate;
    /**
     * Expiry is kept as text, with no format check and no comparison against the current date.
     */
    private String insurance_expired;
    /**
     * Image fields hold string references only; nothing in this class loads or verifies them.
     */
    private String identity_image;
    // identity_vl_image: 行驶证
    private String identity_vl_image;
    // identity_dl_image: 驾驶证
    private String identity_dl_image;
    /**
     * Licence number and type are free text, like every other field here.
     */
    private String identity_dl_no;
    private String identity_dl_type;
    // getIdentity_dl_issued 初次领取驾照时间
    private String identity_dl_issued;
    // gongan_image 违章 / 公安机关无犯罪记录证明图片
    private String gongan_image;
    /**
     * Two separate insurance image slots; setting one does not touch the other.
     */
    private String insurance_image;
    private String insurance_image2;
    private String car_image;
    /**
     * This record's own identifier, typed as a string.
     */
    private String id;

    /**
     * The accessors below are declared in a different order from the fields, but each one reads or
     * writes only the field of the same name.
     */
    public String getUser_realname() {
        return user_realname;
    }

    public void setUser_realname(String user_realname) {
        this.user_realname = user_realname;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public void setUser_gender(String user_gender) {
        this.user_gender = user_gender;
    }

    public String getIdentity_card_no() {
        return identity_card_no;
    }

    public void setIdentity_card_no(String identity_card_no) {
        this.identity_card_no = identity_card_no;
    }

    public String getBorn() {
        return born;
    }

    public void setBorn(String born) {
        this.born = born;
    }

    public String getIdentity_image() {
        return identity_image;
    }

    public void setIdentity_image(String identity_image) {
        this.identity_image = identity_image;
    }

    public String getIdentity_dl_no() {
        return identity_dl_no;
    }

    public void setIdentity_dl_no(String identity_dl_no) {
        this.identity_dl_no = identity_dl_no;
    }

    public String getIdentity_dl_type() {
        return identity_dl_type;
    }

    public void setIdentity_dl_type(String identity_dl_type) {
        this.identity_dl_type = identity_dl_type;
    }

    public String getIdentity_dl_issued() {
        return identity_dl_issued;
    }

    public void setIdentity_dl_issued(String identity_dl_issued) {
        this.identity_dl_issued = identity_dl_issued;
    }

    public String getIdentity_dl_image() {
        return identity_dl_image;
    }

    public void setIdentity_dl_image(String identity_dl_image) {
        this.identity_dl_image = identity_dl_image;
    }

    public String getGongan_image() {
        return gongan_image;
    }

    public void setGongan_image(String gongan_image) {
        this.gongan_image = gongan_image;
    }

    public String getCar_plate_no() {
        return car_plate_no;
    }

    public void setCar_plate_no(String car_plate_no) {
        this.car_plate_no = car_plate_no;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getCar_seats() {
        return car_seats;
    }

    public void setCar_seats(String car_seats) {
        this.car_seats = car_seats;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getCar_brand_name() {
        return car_brand_name;
    }

    public void setCar_brand_name(String car_brand_name) {
        this.car_brand_name = car_brand_name;
    }

    public String getXinghao() {
        return xinghao;
    }

    public void setXinghao(String xinghao) {
        this.xinghao = xinghao;
    }

    public String getInsurance_corporate() {
        return insurance_corporate;
    }

    public void setInsurance_corporate(String insurance_corporate) {
        this.insurance_corporate = insurance_corporate;
    }

    public String getInsurance_expired() {
        return insurance_expired;
    }

    public void setInsurance_expired(String insurance_expired) {
        this.insurance_expired = insurance_expired;
    }

    public String getIdentity_vl_image() {
        return identity_vl_image;
    }

    public void setIdentity_vl_image(String identity_vl_image) {
        this.identity_vl_image = identity_vl_image;
    }

    public String getCar_image() {
        return car_image;
    }

    public void setCar_image(String car_image) {
        this.car_image = car_image;
    }

    public String getInsurance_image() {
        return insurance_image;
    }

    public void setInsurance_image(String insurance_image) {
        this.insurance_image = insurance_image;
    }

    public String getInsurance_image2() {
        return insurance_image2;
    }

    public void setInsurance_image2(String insurance_image2) {
        this.insurance_image2 = insurance_image2;
    }

    public String getId() {
        return id;
    }

    /**
     * Accepts any string, including null, without checks.
     */
    public void setId(String id) {
        this.id = id;
    }
}
