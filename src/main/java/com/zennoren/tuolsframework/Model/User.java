/*
 * Holds a user's account fields, profile text, avatar, cars and two nested groups: Identities with
 * string status codes and Statistics with counters. old_password, sms_code, registration_id and
 * avatarId have setters only. id, chengxing, amount, car_identity, cars, identities and statistics
 * have getters only.
 */
package com.zennoren.tuolsframework.Model;

import java.util.List;

/**
 * A user as returned by the server and kept locally; isCurrent marks the logged-in one.
 */
public class User {
    private Long id;
    private String phone;
    private String password;
    private String old_password;
    private String sms_code;
    private String registration_id;
    private String token;
    private String nickname;
    private String description;
    private String qq;
    private String wx;
    private String laiwang;
    private String chengxing;
    /**
     * amount is an Integer and may be null; unboxing it to int throws in that case.
     */
    private Integer amount;
    /**
     * This boolean is separate from Identities.car_identity, which is a String. The two getters
     * share a name but return different types.
     */
    private boolean car_identity;
    private Image avatar;
    /**
     * avatarId can be set but is never read back by this class; the avatar Image is the only
     * avatar value returned.
     */
    private Long avatarId;
    /**
     * cars is null until a value is supplied, so callers iterating it must check for null first.
     */
    private List<Car> cars;
    private Identities identities;
    private Statistics statistics;
    /**
     * False for every new instance until setIsCurrent(true) is called; it is read through
     * getIsCurrent, not isCurrent.
     */
    private boolean isCurrent;

    public Long getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setOld_password(String old_password) {
        this.old_password = old_password;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }

    public void setRegistration_id(String registration_id) {
        this.registration_id = registration_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getLaiwang() {
        return laiwang;
    }

    public void setLaiwang(String laiwang) {
        this.laiwang = laiwang;
    }

    public String getChengxing() {
        return chengxing;
    }

    public Integer getAmount() {
        return amount;
    }

    public boolean getCar_identity() {
        return car_identity;
    }

    public Image getAvatar() {
        return avatar;
    }

    /**
     * Returns the same avatar field as getAvatar.
     */
    public Image getMyAvatar() {
        return avatar;
    }

    public void setAvatarId(Long avatarId) {
        this.avatarId = avatarId;
    }

    public List<Car> getCars() {
        return cars;
    }

    public Identities getIdentities() {
        return identities;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public boolean getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    /**
     * Verification status codes of the person, the driver licence and the car.
     */
    public static class Identities {
        /**
         * All three statuses are strings, and none of them has a setter.
         */
        private String identity_status;
        private String driver_identity;
        private String car_identity;

        public String getIdentity_status() {
            return identity_status;
        }

        public String getDriver_identity() {
            return driver_identity;
        }

        public String getCar_identity() {
            return car_identity;
        }
    }

    /**
     * Credit, contribution and activity counters shown on the statistics screen.
     */
    public static class Statistics {
        /**
         * credit is a Double and may be null, while the int counters below read 0 when absent.
         */
        private Double credit;
        private int gongxian_month;
        private int gongxian_all;
        private int good_comment_count;
        private int middle_comment_count;
        private int low_comment_count;
        private int pingzuo_count;
        private int topic_count;

        public Double getCredit() {
            return credit;
        }

        public int getGongxian_month() {
            return gongxian_month;
        }

        public int getGongxian_all() {
            return gongxian_all;
        }

        public int getGood_comment_count() {
            return good_comment_count;
        }

        public int getMiddle_comment_count() {
            return middle_comment_count;
        }

        public int getLow_comment_count() {
            return low_comment_count;
        }

        public int getPingzuo_count() {
            return pingzuo_count;
        }

        public int getTopic_count() {
            return topic_count;
        }
    }
}
