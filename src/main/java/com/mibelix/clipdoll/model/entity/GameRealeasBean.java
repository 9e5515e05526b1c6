/*
 * A serializable holder for a user's nickname string and icon string.
 */
package com.mibelix.clipdoll.model.entity;

import java.io.Serializable;

/**
 * 猜拳胜利   成功释放技能
 */

public class GameRealeasBean implements Serializable {
    /**
     * The fields are all lowercase while the accessors use camel case. Reflective mappers that
     * read fields see usernickname and usericon, while bean tools see userNickname and userIcon.
     */
    private String usernickname;
    private String usericon;
    public String getUserNickname() {
        return usernickname;
    }

    public void setUserNickname(String userNickname) {
        this.usernickname = userNickname;
    }

    public String getUserIcon() {
        return usericon;
    }

    public void setUserIcon(String userIcon) {
        this.usericon = userIcon;
    }
}
