/*
 * Holds only an integer status code, exposed through a getter.
 */
package com.mibelix.clipdoll.model.entity;

public class Status {
    private int status;

    public int getStatus() {
        return status;
    }
}
