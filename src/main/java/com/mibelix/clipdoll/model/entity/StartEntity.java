/*
 * Holds a state string, a message string and a ready flag, each read through its own getter.
 */
package com.mibelix.clipdoll.model.entity;

public class StartEntity {
    private String state;
    private String msg;
    private boolean ready;

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isReady() {
        return ready;
    }
}
