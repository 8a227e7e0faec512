/*
 * Represents an order as deserialized by Gson. It holds order data such as status, remark, count,
 * participants and creation time, alongside flat ride line data and a nested Line. Many fields
 * mirror Line's names and types, which PinCheFragment relies on when it copies an order's fields
 * into a new Line to refresh a listed entry. The user, line and car fields come from the JSON keys
 * pzz_user, pzz_line and pzz_car. Boxed fields, including the Boolean pack, are null when absent.
 */
package com.zennoren.qusou.Model;

import com.google.gson.annotations.SerializedName;
import com.zennoren.tuolsframework.Model.Car;
import com.zennoren.tuolsframework.Model.User;

import java.util.List;

public class Order extends BaseModel {

    /**
     * Boxed Integer, so null means absent. Unboxing it without a check throws
     * NullPointerException.
     */
    private Integer order_participants;
    private Double line_price;

    private String line_depart_address;

    private String line_dest_address;

    private String depart_date;

    private Double line_milleage;

    private String user_phone;

    private Integer line_participants;

    private String line_remark;

    @SerializedName("pzz_user")
    private User user;
    private String user_type;
    /**
     * Nested Line read from the JSON key pzz_line; it is separate from the flat line fields held
     * directly on this order.
     */
    @SerializedName("pzz_line")
    private Line line;

    private String depart_time;

    private String rrule;

    @SerializedName("pzz_car")
    private Car car;

    private List<Location> locations;

    /**
     * The getter returns this array itself, so edits to the returned array change this order.
     */
    private String[] _operations;

    /**
     * order_status and _order_status are separate fields with separate accessors; setting one
     * leaves the other unchanged.
     */
    private String order_status;

    private String line_status;

    private String order_remark;

    /**
     * Boxed Boolean. getPack returns null when the value is absent, so use it in a condition only
     * after a null check.
     */
    private Boolean pack;

    /**
     * When PinCheFragment copies an order into a Line, this array is passed by reference, so both
     * objects then share it.
     */
    private String[] user_description;

    private Integer order_count;

    private Integer line_participants_available;

    private String _order_status;

    /**
     * Creation time is kept as text and is not parsed here.
     */
    private String created_at;
    /**
     * passenger and driver carry no SerializedName, so they map to the JSON keys passenger and
     * driver.
     */
    private User passenger;
    private User driver;

    /**
     * The accessors are declared in a different order from the fields; each one reads or writes
     * only its own field.
     */
    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_remark() {
        return order_remark;
    }

    public void setOrder_remark(String order_remark) {
        this.order_remark = order_remark;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public Integer getOrder_participants() {
        return order_participants;
    }

    public void setOrder_participants(Integer order_participants) {
        this.order_participants = order_participants;
    }

    public Double getLine_price() {
        return line_price;
    }

    public void setLine_price(Double line_price) {
        this.line_price = line_price;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * May be null when the payload carries no pzz_line object.
     */
    public Line getLine() {
        return line;
    }

    public void setLine(Line line) {
        this.line = line;
    }

    public String get_order_status() {
        return _order_status;
    }

    public void set_order_status(String _order_status) {
        this._order_status = _order_status;
    }

    public String[] get_operations() {
        return _operations;
    }

    public void set_operations(String[] _operations) {
        this._operations = _operations;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public String getLine_dest_address() {
        return line_dest_address;
    }

    public void setLine_dest_address(String line_dest_address) {
        this.line_dest_address = line_dest_address;
    }

    public String getLine_depart_address() {
        return line_depart_address;
    }

    public void setLine_depart_address(String line_depart_address) {
        this.line_depart_address = line_depart_address;
    }

    public String getDepart_date() {
        return depart_date;
    }

    public void setDepart_date(String depart_date) {
        this.depart_date = depart_date;
    }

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

    public String getLine_status() {
        return line_status;
    }

    public void setLine_status(String line_status) {
        this.line_status = line_status;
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

    public Boolean getPack() {
        return pack;
    }

    public void setPack(Boolean pack) {
        this.pack = pack;
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    public String[] getUser_description() {
        return user_description;
    }

    public void setUser_description(String[] user_description) {
        this.user_description = user_description;
    }

    public Integer getOrder_count() {
        return order_count;
    }

    public void setOrder_count(Integer order_count) {
        this.order_count = order_count;
    }

    public Integer getLine_participants_available() {
        return line_participants_available;
    }

    public void setLine_participants_available(Integer line_participants_available) {
        this.line_participants_available = line_participants_available;
    }

    public User getPassenger() {
        return passenger;
    }

    public void setPassenger(User passenger) {
        this.passenger = passenger;
    }

    public User getDriver() {
        return driver;
    }

    public void setDriver(User driver) {
        this.driver = driver;
    }
}
