/*
 * Groups a list of Award entries with three lists of User objects: month_users, year_users and
 * yaoqing_users. The accessors store and return the lists exactly as given, and each list is null
 * until set.
 */
package com.zennoren.qusou.Model;

import com.zennoren.tuolsframework.Model.User;

import java.util.List;

public class Gift extends BaseModel {
    /**
     * Each Award here carries three string fields.
     */
    private List<Award> gifts;
    private List<User> month_users;
    private List<User> year_users;
    private List<User> yaoqing_users;

    public List<Award> getGifts() {
        return gifts;
    }

    public void setGifts(List<Award> gifts) {
        this.gifts = gifts;
    }

    public List<User> getMonth_users() {
        return month_users;
    }

    public void setMonth_users(List<User> month_users) {
        this.month_users = month_users;
    }

    public List<User> getYear_users() {
        return year_users;
    }

    public void setYear_users(List<User> year_users) {
        this.year_users = year_users;
    }

    public List<User> getYaoqing_users() {
        return yaoqing_users;
    }

    public void setYaoqing_users(List<User> yaoqing_users) {
        this.yaoqing_users = yaoqing_users;
    }
}
