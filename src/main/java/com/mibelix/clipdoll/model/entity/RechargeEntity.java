/*
 * Holds one recharge option: a message, a price and a coin count as longs, and a PictureEntity
 * with its URL.
 */
package com.mibelix.clipdoll.model.entity;

public class RechargeEntity {
    private String message;
    private long price;
    private long coins;
    private PictureEntity picture;

    public String getMessage() {
        return message;
    }

    public long getPrice() {
        return price;
    }

    public long getCoins() {
        return coins;
    }

    public PictureEntity getPicture() {
        return picture;
    }
}
