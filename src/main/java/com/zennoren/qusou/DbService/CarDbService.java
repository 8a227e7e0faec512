/*
 * Shared AbsDbService for Car rows. getInstance creates one instance on first use and reuses it,
 * ignoring later contexts; UserDbService uses it to replace a user's cars.
 */
package com.zennoren.qusou.DbService;

import android.content.Context;

import com.zennoren.tuolsframework.Model.Car;
import com.zennoren.tuolsframework.Model.CarDao;
import com.zennoren.tuolsframework.SQLiteORM.AbsDbService;

public class CarDbService extends AbsDbService<Car, CarDao> {

    private static CarDbService instance;

    public static CarDbService getInstance(Context context) {
        if (instance == null) {
            instance = new CarDbService(context, Car.class);
        }
        return instance;
    }

    public CarDbService(Context context, Class<Car> entityClass) {
        super(context, entityClass);
    }

}
