/*
 * Stores users together with their avatar and cars, and marks the logged-in user with the
 * IsCurrent flag. Other classes reach it through the lazily created shared instance.
 */
package com.zennoren.qusou.DbService;

import android.content.Context;

import com.zennoren.tuolsframework.Model.Car;
import com.zennoren.tuolsframework.Model.CarDao;
import com.zennoren.tuolsframework.Model.User;
import com.zennoren.tuolsframework.Model.UserDao;
import com.zennoren.tuolsframework.SQLiteORM.AbsDbService;

import java.util.List;

public class UserDbService extends AbsDbService<User, UserDao> {

    private static UserDbService instance;

    public static UserDbService getInstance(Context context) {
        if (instance == null) {
            instance = new UserDbService(context, User.class);
        }
        return instance;
    }

    public UserDbService(Context context, Class<User> entityClass) {
        super(context, entityClass);
    }


    /**
     * Saves the avatar and cars before the user. It copies the avatar id into avatarId, points
     * each car at the user id, then deletes all stored cars with that UserId and saves the list. A
     * null car list leaves stored cars alone; an empty list removes them all.
     */
    public void saveUser(User user) {
        if (user.getAvatar() != null) {
            user.setAvatarId(user.getAvatar().getId());
        }

        if (user.getCars() != null) {
            for (Car car : user.getCars()) {
                car.setUserId(user.getId());
            }
        }

        if (user.getAvatar() != null) {
            ImageDbService.getInstance(getAppContext()).save(user.getAvatar());
        }

        if (user.getCars() != null) {
            CarDbService.getInstance(getAppContext()).deleteAll(CarDao.Properties.UserId.eq(user.getId()));
            CarDbService.getInstance(getAppContext()).saveList(user.getCars());
        }

        save(user);
    }

    /**
     * Clears IsCurrent on every stored user first, so after this call this user is the only one
     * marked current.
     */
    public void loginUser(User user) {
        loginOutUser();
        user.setIsCurrent(true);
        saveUser(user);
    }

    public User getLoginUser() {
        return query(UserDao.Properties.IsCurrent.eq(true));
    }

    public void loginOutUser() {
        List<User> userList = queryAll();
        for (User userModel : userList) {
            userModel.setIsCurrent(false);
        }
        saveList(userList);
    }

    /**
     * Keeps the stored password, current flag and token in place of the given ones, and does
     * nothing when no row has this id.
     */
    public void updateUser(User user) {
        User oldUser = query(UserDao.Properties.Id.eq(user.getId()));
        if (oldUser != null) {
            user.setPassword(oldUser.getPassword());
            user.setIsCurrent(oldUser.getIsCurrent());
            user.setToken(oldUser.getToken());
            saveUser(user);
        }
    }

}
