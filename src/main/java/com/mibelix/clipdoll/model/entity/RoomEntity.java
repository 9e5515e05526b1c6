/*
 * Holds one room as read from JSON by Gson, with each field bound by @SerializedName to its key. A
 * room has its current player, its price, its doll name and picture, its cameras, its machine id,
 * its recent grab records and an article. Java serialization of a room also writes the nested
 * objects and lists, so their run-time types must be Serializable too.
 */
package com.mibelix.clipdoll.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RoomEntity implements Serializable {

    /**
     * Fixes the Java serialization identity of stored rooms.
     */
    private static final long serialVersionUID = -8137421635438108180L;

    @SerializedName("player")
    private UserEntity mPlayer;
    @SerializedName("create_time")
    private long mCreateTime;
    @SerializedName("price")
    private int mPrice;
    @SerializedName("doll_name")
    private String mDollName;
    @SerializedName("id")
    private int mId;
    @SerializedName("picture")
    private PictureEntity mPicture;
    /**
     * Left null, not empty, when the JSON has no cameras key, so callers must check for null
     * before iterating.
     */
    @SerializedName("cameras")
    private List<CameraEntity> mCameraEntityList;
    @SerializedName("mac_id")
    private String mMacId;
    /**
     * Uses the same dolls key and element type as SkuRoomEntity's records.
     */
    @SerializedName("dolls")
    private List<RecentlyRecordEntity> mRecords;
    @SerializedName("article")
    private ArticleEntity mArticle;

    public UserEntity getPlayer() {
        return mPlayer;
    }

    public void setPlayer(UserEntity player) {
        mPlayer = player;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(long createTime) {
        mCreateTime = createTime;
    }

    public int getPrice() {
        return mPrice;
    }

    public void setPrice(int price) {
        mPrice = price;
    }

    public String getDollName() {
        return mDollName;
    }

    public void setDollName(String dollName) {
        mDollName = dollName;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public PictureEntity getPicture() {
        return mPicture;
    }

    public void setPicture(PictureEntity picture) {
        mPicture = picture;
    }

    public List<CameraEntity> getCameraEntityList() {
        return mCameraEntityList;
    }

    public void setCameraEntityList(List<CameraEntity> cameraEntityList) {
        mCameraEntityList = cameraEntityList;
    }

    public String getMacId() {
        return mMacId;
    }

    public void setMacId(String macId) {
        mMacId = macId;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this room.
     */
    public List<RecentlyRecordEntity> getRecords() {
        return mRecords;
    }

    public void setRecords(List<RecentlyRecordEntity> records) {
        mRecords = records;
    }

    public ArticleEntity getArticle() {
        return mArticle;
    }

    public void setArticle(ArticleEntity article) {
        mArticle = article;
    }
}
