/*
 * One danmaku message: the sending UserEntity and its content text, both read-only.
 */
package com.mibelix.clipdoll.model.entity;

public class DanmakuEntity {
    private UserEntity user;
    private String content;

    public UserEntity getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }
}
