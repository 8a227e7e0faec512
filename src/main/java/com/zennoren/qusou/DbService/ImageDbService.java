/*
 * Shared AbsDbService for Image rows, created on the first getInstance call and reused after that
 * whatever context is passed; UserDbService saves user avatars through it.
 */
package com.zennoren.qusou.DbService;

import android.content.Context;

import com.zennoren.tuolsframework.Model.Image;
import com.zennoren.tuolsframework.Model.ImageDao;
import com.zennoren.tuolsframework.SQLiteORM.AbsDbService;

public class ImageDbService extends AbsDbService<Image, ImageDao> {

    private static ImageDbService instance;

    public static ImageDbService getInstance(Context context) {
        if (instance == null) {
            instance = new ImageDbService(context, Image.class);
        }
        return instance;
    }

    public ImageDbService(Context context, Class<Image> entityClass) {
        super(context, entityClass);
    }

}
