/*
 * Holds a splash entry: start and end times as longs, a PictureEntity and a URL string, all
 * read-only through getters.
 */
package com.mibelix.clipdoll.model.entity;

public class SplashBean {
    private long start_time;
    private long end_time;
    private PictureEntity picture;
    private String url;

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public PictureEntity getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }
}
