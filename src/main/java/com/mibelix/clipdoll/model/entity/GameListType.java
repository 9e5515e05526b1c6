/*
 * A tagged entry for a mixed list. The type string is meant to carry a tag such as danmuType or
 * comeType, and beside it sit two payload slots, a DanmakuEntity and an EnterRoomPersonBean. The
 * constructor fills all three at once, and nothing here ties the tag to which slot holds data.
 */
package com.mibelix.clipdoll.model.entity;

public class GameListType {
    /**
     * These are tag constants. Compare them to type with equals(), since type can be any String,
     * including null.
     */
    public static final String danmuType = "DanMu";
    public static final String comeType = "Come";
    String type;
    DanmakuEntity danmakuEntity;
    EnterRoomPersonBean enterRoomPersonBean;
    /**
     * Stores all three arguments exactly as given, with no null check and no check that the tag
     * matches a payload.
     */
    public GameListType(String type,DanmakuEntity danmakuEntity,EnterRoomPersonBean enterRoomPersonBean ){
        this.type = type;
        this.danmakuEntity = danmakuEntity;
        this.enterRoomPersonBean = enterRoomPersonBean;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DanmakuEntity getDanmakuEntity() {
        return danmakuEntity;
    }

    public void setDanmakuEntity(DanmakuEntity danmakuEntity) {
        this.danmakuEntity = danmakuEntity;
    }

    public EnterRoomPersonBean getEnterRoomPersonBean() {
        return enterRoomPersonBean;
    }

    public void setEnterRoomPersonBean(EnterRoomPersonBean enterRoomPersonBean) {
        this.enterRoomPersonBean = enterRoomPersonBean;
    }
}
