/*
 * Holds a user's level and transport as two plain strings, each read and written through an
 * unchecked getter and setter; both are null until set.
 */
package com.mibelix.clipdoll.model.entity;

public class UserLevelEntity {
    private String userLevel;
    private String userTransport;

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserTransport() {
        return userTransport;
    }

    public void setUserTransport(String userTransport) {
        this.userTransport = userTransport;
    }
}
