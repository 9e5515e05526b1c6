/*
 * A message with an int type and its text, both read-only.
 */
package com.mibelix.clipdoll.model.entity;

public class GameMsgEntity {
    private int type;
    private String msg;

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
