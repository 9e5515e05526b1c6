/*
 * Holds a mission's name and integer status code, both read-only through getters.
 */
package com.mibelix.clipdoll.model.entity;

public class MissionEntity {
    private String name;
    private int status;

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }
}
