/*
 * The item type passed to HomeDataContract.View2.showBanners: a picture, a message string and a
 * url, all read-only.
 */
package com.mibelix.clipdoll.model.entity;

public class BannerEntity {
    private PictureEntity picture;
    private String message;
    private String url;

    public PictureEntity getPicture() {
        return picture;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
