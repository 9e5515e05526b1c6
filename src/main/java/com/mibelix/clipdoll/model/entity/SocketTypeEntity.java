/*
 * Holds an integer type code and the machine_id it goes with.
 */
package com.mibelix.clipdoll.model.entity;

public class SocketTypeEntity {
    private int type;
    private int machine_id;

    public int getType() {
        return type;
    }

    public int getMachine_id() {
        return machine_id;
    }
}
