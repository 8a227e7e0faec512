package com.zennoren.tuolsframework.Model;

import de.greenrobot.dao.Property;

/**
 * The columns of the Image table that AbsDbService queries by.
 */
public class ImageDao {

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    }
}
