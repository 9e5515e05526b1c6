/*
 * A Serializable login result: the UserEntity, a newUser flag and a long cur_time. The flag is the
 * only field that can also be set.
 */
package com.mibelix.clipdoll.model.entity;

import java.io.Serializable;

public class LoginEntity implements Serializable {
    private UserEntity user;
    private boolean newUser;
    private long cur_time;

    public UserEntity getUser() {
        return user;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public long getCur_time() {
        return cur_time;
    }
}
