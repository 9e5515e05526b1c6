/*
 * A user record with an id, a nickname, an avatar picture and a list of MyDollEntity dolls. Every
 * field is read-only, and the getter names keep the snake_case field names.
 */
package com.mibelix.clipdoll.model.entity;

import java.util.List;

public class DetailsEntity {
    private int id;
    private String nickname;
    private PictureEntity avatar_picture;
    private List<MyDollEntity> dolls;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public PictureEntity getAvatar_picture() {
        return avatar_picture;
    }

    public List<MyDollEntity> getDolls() {
        return dolls;
    }
}
