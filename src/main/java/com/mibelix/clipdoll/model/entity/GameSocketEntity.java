/*
 * Filled through setters with a type, a session and a msg. Of these three, only msg can be read
 * back through a getter.
 */
package com.mibelix.clipdoll.model.entity;

public class GameSocketEntity {
    private int type;
    private String session;
    private String msg;

    public void setType(int type) {
        this.type = type;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
