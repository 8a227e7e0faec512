package com.zennoren.tuolsframework.Model;

import de.greenrobot.dao.Property;

/**
 * The columns of the User table that AbsDbService queries by.
 */
public class UserDao {

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property IsCurrent = new Property(1, boolean.class, "isCurrent", false, "IS_CURRENT");
    }
}
