/*
 * Holds an order's integer status and its postage amount, both read-only through getters.
 */
package com.mibelix.clipdoll.model.entity;

public class OrderPostageEntity {
    private int status;
    private int postage;

    public int getStatus() {
        return status;
    }

    public int getPostage() {
        return postage;
    }
}
