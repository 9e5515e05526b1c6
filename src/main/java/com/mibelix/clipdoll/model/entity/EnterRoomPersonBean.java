/*
 * A UserEntity paired with an int show value, both read-only.
 */
package com.mibelix.clipdoll.model.entity;

public class EnterRoomPersonBean {
    private int show;
    private UserEntity user;

    public int getShow() {
        return show;
    }

    public UserEntity getUser() {
        return user;
    }
}
