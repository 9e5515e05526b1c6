/*
 * Holds a single message string, exposed only through its getter.
 */
package com.mibelix.clipdoll.model.entity;

public class MsgEntity {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
