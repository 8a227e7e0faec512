/*
 * Each Property gives an ordinal, a Java type, a property name, a primary-key flag and a column
 * name. Only Id is a primary key, stored in the _id column.
 */
package com.zennoren.tuolsframework.Model;

import de.greenrobot.dao.Property;

/**
 * The columns of the Adversite table that AbsDbService queries by.
 */
public class AdversiteDao {

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Image = new Property(1, String.class, "image", false, "IMAGE");
        public static final Property Title = new Property(2, String.class, "title", false, "TITLE");
        public static final Property Url = new Property(3, String.class, "url", false, "URL");
    }
}
