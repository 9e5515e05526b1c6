/*
 * A web game entry: its game_name, game_url and picture_url strings, read through snake_case
 * getters.
 */
package com.mibelix.clipdoll.model.entity;

public class H5GameBean {
    private String game_name;
    private String game_url;
    private String picture_url;

    public String getGame_name() {
        return game_name;
    }

    public String getGame_url() {
        return game_url;
    }

    public String getPicture_url() {
        return picture_url;
    }
}
