/*
 * Holds one task's activity type, note, target and present as strings, plus a boolean status. The
 * boolean getter is named getStatus, not isStatus.
 */
package com.mibelix.clipdoll.model.entity;

public class TaskBean {
    private String activityType;
    private String note;
    private String target;
    private String present;
    private boolean status;

    public String getActivityType() {
        return activityType;
    }

    public String getNote() {
        return note;
    }

    public String getTarget() {
        return target;
    }

    public String getPresent() {
        return present;
    }

    public boolean getStatus() {
        return status;
    }
}
