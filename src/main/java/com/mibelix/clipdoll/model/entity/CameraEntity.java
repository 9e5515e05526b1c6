/*
 * A camera's url and its towardTypeEnum string, both read-only. It is Serializable, so it can go
 * into an Intent or Bundle.
 */
package com.mibelix.clipdoll.model.entity;

import java.io.Serializable;

public class CameraEntity implements Serializable {
    private String towardTypeEnum;
    private String url;

    public String getTowardTypeEnum() {
        return towardTypeEnum;
    }

    public String getUrl() {
        return url;
    }
}
