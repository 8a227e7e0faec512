package com.zennoren.tuolsframework.Model;

import de.greenrobot.dao.Property;

/**
 * The columns of the MyLocation table that AbsDbService queries by.
 */
public class MyLocationDao {

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
    }
}
