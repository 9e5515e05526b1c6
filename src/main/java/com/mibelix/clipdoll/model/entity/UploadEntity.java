/*
 * Holds a picture id as a string, read through its getter.
 */
package com.mibelix.clipdoll.model.entity;

public class UploadEntity {
    private String pictureId;

    public String getPictureId() {
        return pictureId;
    }
}
