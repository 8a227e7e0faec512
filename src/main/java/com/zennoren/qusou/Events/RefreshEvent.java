/*
 * A mutable message object sent through the event system as a BaseEvent, carrying a RefreshType
 * tag plus whichever payload fields the sender fills. A sender creates the event, calls
 * setRefreshType and the setters its case needs, then publishes it. A receiver branches on
 * getRefreshType and reads the matching getters. Fields the sender did not set keep their
 * defaults: null for objects, false, 0, or -1 for position.
 */
package com.zennoren.qusou.Events;

import com.amap.api.maps.model.LatLng;
import com.zennoren.qusou.Model.Comment;
import com.zennoren.qusou.Model.Info;
import com.zennoren.qusou.Model.Line;
import com.zennoren.qusou.Model.Order;
import com.zennoren.qusou.Model.Rrule;
import com.zennoren.tuolsframework.Model.Adversite;
import com.zennoren.tuolsframework.Model.Car;
import com.zennoren.tuolsframework.Model.MyLocation;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.MyEvent.BaseEvent;

import java.util.List;

public class RefreshEvent implements BaseEvent {
    /**
     * Starts at -1 rather than 0, so a value of 0 or more appears only after setPosition is
     * called.
     */
    private int position = -1;
    private List<Adversite> urls;
    private Info info;
    private Order order;
    private LatLng latLng;
    private RefreshType refreshType;
    /**
     * Exposed through isComment and setIsComment, whose names differ from the field's.
     */
    private boolean commentFlag;
    private Rrule rrule;
    private Comment comment;
    private MyLocation myLocation;
    /**
     * Boxed Long, so it stays null, not 0, when no line id was set.
     */
    private Long lineId;
    /**
     * oldOrder and newOrder carry two separate Order values in one event, apart from the single
     * order field; oldLine and newLine below work the same way for Line, apart from line.
     */
    private Order oldOrder;
    private Order newOrder;
    private Line oldLine;
    private Line newLine;
    private Line line;
    /**
     * A plain string kept separately from the rrule object; the two setters are independent and
     * neither fills the other.
     */
    private String rruleValue;
    private User user;
    private Car car;
    /**
     * Defaults to 0 when setType is never called, so receivers cannot tell an unset type from an
     * explicit 0.
     */
    private int type;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public boolean isComment() {
        return commentFlag;
    }

    /**
     * Set only through this method, since the field has no setter named after it.
     */
    public void setIsComment(boolean flag) {
        commentFlag = flag;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Rrule getRrule() {
        return rrule;
    }

    public void setRrule(Rrule rrule) {
        this.rrule = rrule;
    }

    public String getRruleValue() {
        return rruleValue;
    }

    public void setRruleValue(String rruleValue) {
        this.rruleValue = rruleValue;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public MyLocation getMyLocation() {
        return myLocation;
    }

    public void setMyLocation(MyLocation myLocation) {
        this.myLocation = myLocation;
    }

    public Long getLineId() {
        return lineId;
    }

    public void setLineId(Long lineId) {
        this.lineId = lineId;
    }

    public Order getOldOrder() {
        return oldOrder;
    }

    public void setOldOrder(Order oldOrder) {
        this.oldOrder = oldOrder;
    }

    public Line getOldLine() {
        return oldLine;
    }

    public void setOldLine(Line oldLine) {
        this.oldLine = oldLine;
    }

    public Order getNewOrder() {
        return newOrder;
    }

    public void setNewOrder(Order newOrder) {
        this.newOrder = newOrder;
    }

    public Line getNewLine() {
        return newLine;
    }

    public void setNewLine(Line newLine) {
        this.newLine = newLine;
    }

    public Line getLine() {
        return line;
    }

    public void setLine(Line line) {
        this.line = line;
    }

    public RefreshType getRefreshType() {
        return refreshType;
    }

    public void setRefreshType(RefreshType refreshType) {
        this.refreshType = refreshType;
    }

    /**
     * Returns the stored list itself, so changes a receiver makes to it are seen by anyone else
     * holding the same list.
     */
    public List<Adversite> getUrls() {
        return urls;
    }

    public void setUrls(List<Adversite> urls) {
        this.urls = urls;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    /**
     * Tags the purpose of an event; the constants carry no data, and the payload comes from the
     * event's other fields.
     */
    public enum RefreshType {
        HOME_ADV_REFRESH,
        LOGIN_REFRESH,
        APP_LOCATION_REFRESH,
        HOME_DRAWER_REFRESH,
        USER_INFO,
        CAR_IDENTITY,
        DRIVERS,
        MY_INFOS,
        PASSENGERS,
        INFO_COMMENTS,
        MY_INFOS_REMOVE,
        INFO_LIST_STATE,
        INFO_REMOVE,
        ORDERS_REFRESH,
        LINE_PASSENGER_CANCEL,
        LINE_DRIVER_CANCEL,
        ORDER_PASSENGER_CANCEL,
        ORDER_DRIVER_CANCEL,
        ORDER_PASSENGER_UPDATE,
        ORDER_DRIVER_UPDATE,
        INFO_DELETE,
        ADD_LOCATION,
        UPDATE_LOCATION,
        DELETE_LOCATION,
        UPDATE_LINE_REFRESH,
        UPDATE_INFO_REFRESH,
        RRULE_VALUE_GET,
    }
}
