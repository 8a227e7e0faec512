/*
 * Holds a message's fields plus local state. status, state and isCheck are the only fields with
 * setters; the rest are read-only.
 */
package com.zennoren.qusou.Model;

/**
 * A message of the message center; state and isCheck are local list state.
 */
public class MessageModel {
    private Long id;
    private String subject;
    private String content;
    private String create_at;
    private String status;
    private String passenger_or_driver;
    /**
     * pzz_line_id is a primitive long, so a missing value reads as 0 rather than null, unlike id.
     */
    private long pzz_line_id;
    private int tab;
    private Info info;
    /**
     * state and isCheck start at 0 and false for every new instance.
     */
    private int state;
    private boolean isCheck;

    public Long getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_at() {
        return create_at;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPassenger_or_driver() {
        return passenger_or_driver;
    }

    public long getPzz_line_id() {
        return pzz_line_id;
    }

    public int getTab() {
        return tab;
    }

    public Info getInfo() {
        return info;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
