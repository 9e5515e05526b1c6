/*
 * Carries a message string and offers only a setter, no getter.
 */
package com.mibelix.clipdoll.model.entity;

public class RxBusEntity {
    private String msg;

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
