/*
 * Pairs a UserEntity with a MyDollEntity, both exposed through read-only getters.
 */
package com.mibelix.clipdoll.model.entity;

public class CatchDollUserInfoBean {
    private UserEntity user;
    private MyDollEntity doll;

    public UserEntity getUser() {
        return user;
    }

    public MyDollEntity getDoll() {
        return doll;
    }
}
