/*
 * Holds one key/value pair of strings as a Serializable bean; the accessors use capitalised names,
 * getGKey and getGValue.
 */
package com.mibelix.clipdoll.model.entity;

import java.io.Serializable;

public class PostageEntity implements Serializable {

    private static final long serialVersionUID = 6890769893640165732L;

    private String gKey;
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
