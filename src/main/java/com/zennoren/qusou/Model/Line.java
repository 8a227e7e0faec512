/*
 * Represents one posted ride line as deserialized by Gson. It holds addresses, date and time,
 * price, mileage, seat counts, the posting user and car, locations and three yes/no flags. Boxed
 * Double and Integer fields stay null when the value is absent, while the three boolean flags
 * default to false. PinCheFragment lists these objects and also builds a Line from an Order,
 * copying most fields by hand.
 */
package com.zennoren.qusou.Model;

import com.google.gson.annotations.SerializedName;
import com.zennoren.tuolsframework.Model.Car;
import com.zennoren.tuolsframework.Model.User;

import java.util.List;

public class Line extends BaseModel {
    private String line_depart_address;

    private String line_dest_address;

    private String depart_date;

    /**
     * Boxed, so a missing value is null. Unboxing it to a double without a check throws
     * NullPointerException.
     */
    private Double line_milleage;

    private String user_phone;

    /**
     * Integer rather than int, so an absent count reads as null, not zero.
     */
    private Integer line_participants;

    private Double line_price;

    private String line_remark;

    private String user_type;

    /**
     * Gson fills this from the JSON key pzz_user instead of user.
     */
    @SerializedName("pzz_user")
    private User user;

    private String depart_time;

    private String rrule;

    /**
     * Filled from the JSON key pzz_car.
     */
    @SerializedName("pzz_car")
    private Car car;

    /**
     * An array, not a list. The accessors pass the same array in and out, so changes made through
     * one reference show through the other.
     */
    private String[] user_description;

    /**
     * List of Location objects, null until it is set or deserialized.
     */
    private List<Location> locations;

    /**
     * Not copied when PinCheFragment rebuilds a Line from an Order, so such rebuilt lines have a
     * null distance.
     */
    private Double distance;

    private Integer line_participants_available;

    private Integer order_participants;
    /**
     * Primitive booleans default to false when the JSON omits them, so absence and false cannot be
     * told apart.
     */
    private boolean driver_posted_daibaoguo_line_passenger_already_joined;
    private boolean driver_posted_normal_line_passenger_already_joined;
    private boolean passenger_posted_line_driver_already_invited;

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

    /**
     * Returns the boxed value, which may be null.
     */
    public Double getLine_milleage() {
        return line_milleage;
    }

    public void setLine_milleage(Double line_milleage) {
        this.line_milleage = line_milleage;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public Integer getLine_participants() {
        return line_participants;
    }

    public void setLine_participants(Integer line_participants) {
        this.line_participants = line_participants;
    }

    public Double getLine_price() {
        return line_price;
    }

    public void setLine_price(Double line_price) {
        this.line_price = line_price;
    }

    public String getLine_remark() {
        return line_remark;
    }

    public void setLine_remark(String line_remark) {
        this.line_remark = line_remark;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getDepart_time() {
        return depart_time;
    }

    public void setDepart_time(String depart_time) {
        this.depart_time = depart_time;
    }

    public String getRrule() {
        return rrule;
    }

    public void setRrule(String rrule) {
        this.rrule = rrule;
    }

    public String[] getUser_description() {
        return user_description;
    }

    public void setUser_description(String[] user_description) {
        this.user_description = user_description;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * Available seat count; it may be null, like the other Integer fields.
     */
    public Integer getLine_participants_available() {
        return line_participants_available;
    }

    public void setLine_participants_available(Integer line_participants_available) {
        this.line_participants_available = line_participants_available;
    }

    public Integer getOrder_participants() {
        return order_participants;
    }

    public void setOrder_participants(Integer order_participants) {
        this.order_participants = order_participants;
    }

    public boolean isDriver_posted_daibaoguo_line_passenger_already_joined() {
        return driver_posted_daibaoguo_line_passenger_already_joined;
    }

    public void setDriver_posted_daibaoguo_line_passenger_already_joined(boolean driver_posted_daibaoguo_line_passenger_already_joined) {
        this.driver_posted_daibaoguo_line_passenger_already_joined = driver_posted_daibaoguo_line_passenger_already_joined;
    }

    public boolean isDriver_posted_normal_line_passenger_already_joined() {
        return driver_posted_normal_line_passenger_already_joined;
    }

    public void setDriver_posted_normal_line_passenger_already_joined(boolean driver_posted_normal_line_passenger_already_joined) {
        this.driver_posted_normal_line_passenger_already_joined = driver_posted_normal_line_passenger_already_joined;
    }

    public boolean isPassenger_posted_line_driver_already_invited() {
        return passenger_posted_line_driver_already_invited;
    }

    public void setPassenger_posted_line_driver_already_invited(boolean passenger_posted_line_driver_already_invited) {
        this.passenger_posted_line_driver_already_invited = passenger_posted_line_driver_already_invited;
    }
}
