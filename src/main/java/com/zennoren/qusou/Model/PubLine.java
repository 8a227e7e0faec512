/*
 * Holds the data of one published ride line as plain strings plus a list of PubLocation stops. It
 * is built up through setters and sent whole as the request body of LineService.pubLine and
 * LineService.updateLine. It implements Serializable, so an instance can be written with Java
 * serialization, which also needs the list and its PubLocation elements to be serializable.
 */
package com.zennoren.qusou.Model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the default one is computed from the class shape, and any
 * change to the fields breaks reading instances serialized with the earlier shape.
 */
public class PubLine implements Serializable{

    private String user_type;//0:表示乘客，1:表示司机
    private String line_depart_address;//线路起点位置
    private String line_dest_address;//线路终点位置
    private String depart_date;//xxxx-xx-xx
    private String depart_time;//线路开始时间
    /**
     * Distance, participant count and price are kept as strings, so no numeric check or parsing
     * happens here, and callers must format them as the server expects.
     */
    private String line_milleage;//线路总里程
    private String user_phone;//用户电话
    private String pzz_car_id;//汽车id
    private String line_participants;//线路参与人数
    private String line_price;//线路价格
    private String line_remark;//线路的备注
    /**
     * Holds the rule as a string. LineService.reMakeRRule posts an Rrule and returns a String,
     * which is the type this field takes.
     */
    private String rrule;//重复规则

    /**
     * Stays null until set. The snake_case names of this and every other field are what a
     * name-based serializer writes as body keys, so renaming a field changes the request.
     */
    private List<PubLocation> locations_attributes;

    public String getLine_remark() {
        return line_remark;
    }

    public void setLine_remark(String line_remark) {
        this.line_remark = line_remark;
    }

    /**
     * An explicit no-argument constructor, so the class can be created empty and filled field by
     * field through the setters.
     */
    public PubLine() {
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getLine_depart_address() {
        return line_depart_address;
    }

    public void setLine_depart_address(String line_depart_address) {
        this.line_depart_address = line_depart_address;
    }

    public String getLine_dest_address() {
        return line_dest_address;
    }

    public void setLine_dest_address(String line_dest_address) {
        this.line_dest_address = line_dest_address;
    }

    public String getDepart_date() {
        return depart_date;
    }

    public void setDepart_date(String depart_date) {
        this.depart_date = depart_date;
    }

    public String getDepart_time() {
        return depart_time;
    }

    public void setDepart_time(String depart_time) {
        this.depart_time = depart_time;
    }

    public String getLine_milleage() {
        return line_milleage;
    }

    public void setLine_milleage(String line_milleage) {
        this.line_milleage = line_milleage;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getPzz_car_id() {
        return pzz_car_id;
    }

    public void setPzz_car_id(String pzz_car_id) {
        this.pzz_car_id = pzz_car_id;
    }

    public String getLine_participants() {
        return line_participants;
    }

    public void setLine_participants(String line_participants) {
        this.line_participants = line_participants;
    }

    public String getLine_price() {
        return line_price;
    }

    public void setLine_price(String line_price) {
        this.line_price = line_price;
    }

    public String getRrule() {
        return rrule;
    }

    public void setRrule(String rrule) {
        this.rrule = rrule;
    }

    public List<PubLocation> getLocations_attributes() {
        return locations_attributes;
    }

    public void setLocations_attributes(List<PubLocation> locations_attributes) {
        this.locations_attributes = locations_attributes;
    }

}
