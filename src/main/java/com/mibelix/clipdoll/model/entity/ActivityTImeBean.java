/*
 * A plain mutable holder for one key string and one value string. Each field has its own getter
 * and setter, and both fields stay null until they are set.
 */
package com.mibelix.clipdoll.model.entity;

public class ActivityTImeBean {
    private String gKey ;
    private String gValue;

    public String getGKey() {
        return gKey;
    }

    public void setGKey(String gKey) {
        this.gKey = gKey;
    }

    public String getGValue() {
        return gValue;
    }

    public void setGValue(String gValue) {
        this.gValue = gValue;
    }
}
