/*
 * Shared access point for stored Adversite rows through AbsDbService: getInstance builds the
 * instance on its first call with the given context and returns that same instance afterwards,
 * ignoring later contexts.
 */
package com.zennoren.qusou.DbService;

import android.content.Context;

import com.zennoren.tuolsframework.Model.Adversite;
import com.zennoren.tuolsframework.Model.AdversiteDao;
import com.zennoren.tuolsframework.SQLiteORM.AbsDbService;

public class AdversiteDbService extends AbsDbService<Adversite, AdversiteDao> {

    private static AdversiteDbService instance;

    public static AdversiteDbService getInstance(Context context) {
        if (instance == null) {
            instance = new AdversiteDbService(context, Adversite.class);
        }
        return instance;
    }

    public AdversiteDbService(Context context, Class<Adversite> entityClass) {
        super(context, entityClass);
    }

}
