/*
 * Pairs a status string with the UserEntity it describes, as a Serializable bean with a fixed
 * version id.
 */
package com.mibelix.clipdoll.model.entity;

import java.io.Serializable;

public class PlayerEntity implements Serializable {

    private static final long serialVersionUID = -6104783305019349808L;


    private String status;
    private UserEntity player;

    /**
     * Static, so it reads no instance state and returns only the constant below.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public UserEntity getPlayer() {
        return player;
    }

    public void setPlayer(UserEntity player) {
        this.player = player;
    }

}
