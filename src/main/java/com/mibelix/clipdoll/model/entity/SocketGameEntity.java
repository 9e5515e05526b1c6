/*
 * Holds a single integer type code, read through its getter.
 */
package com.mibelix.clipdoll.model.entity;

public class SocketGameEntity {
    private int type;

    public int getType() {
        return type;
    }
}
