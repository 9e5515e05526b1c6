/*
 * Holds one picture URL, and is Serializable so it can be put into an Intent or Bundle extra.
 */
package com.mibelix.clipdoll.model.entity;

import java.io.Serializable;

public class PictureEntity implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
