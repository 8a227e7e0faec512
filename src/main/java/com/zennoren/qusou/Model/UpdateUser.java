/*
 * Carries only the user_avatar value, set through its one setter.
 */
package com.zennoren.qusou.Model;

/**
 * Request body of UserService.updateAvatar.
 */
public class UpdateUser {
    private String user_avatar;

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }
}
