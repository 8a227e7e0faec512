/*
 * Shared AbsDbService for MyLocation rows: the first getInstance call creates the instance from
 * its context, and every later call returns that instance without using the new context.
 */
package com.zennoren.qusou.DbService;

import android.content.Context;

import com.zennoren.tuolsframework.Model.MyLocation;
import com.zennoren.tuolsframework.Model.MyLocationDao;
import com.zennoren.tuolsframework.SQLiteORM.AbsDbService;

public class MyLocationDbService extends AbsDbService<MyLocation, MyLocationDao> {

    private static MyLocationDbService instance;

    public static MyLocationDbService getInstance(Context context) {
        if (instance == null) {
            instance = new MyLocationDbService(context, MyLocation.class);
        }
        return instance;
    }

    public MyLocationDbService(Context context, Class<MyLocation> entityClass) {
        super(context, entityClass);
    }

}
