/*
 * Groups an integer type, a GameRealeasBean user, an integer player and a session string in a
 * Serializable bean with plain accessors.
 */
package com.mibelix.clipdoll.model.entity;

import java.io.Serializable;

public class RealeaseEntity implements Serializable {

    private int type;

    private GameRealeasBean user;

    /**
     * An int here, unlike the UserEntity-typed player fields elsewhere in this package.
     */
    private int player;

    private String session;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GameRealeasBean getUser() {
        return user;
    }

    public void setUser(GameRealeasBean user) {
        this.user = user;
    }

    public int getPlayer() {
        return player;
    }

    public void setPlayer(int player) {
        this.player = player;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
