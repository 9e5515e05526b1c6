/*
 * A Serializable game record: int player and result values, a session string and a GameUserBean,
 * all read-only.
 */
package com.mibelix.clipdoll.model.entity;

import java.io.Serializable;

public class GameDataEntity implements Serializable {
    private int player;
    private int result;
    private String session;
    private GameUserBean user;

    public int getPlayer() {
        return player;
    }

    public int getResult() {
        return result;
    }

    public String getSession() {
        return session;
    }

    public GameUserBean getUser() {
        return user;
    }
}
