/*
 * Holds one record of a grabbed doll, with its creation time, name, id, in-order flag and the user
 * it belongs to. RoomEntity and SkuRoomEntity both hold lists of these under the JSON key dolls.
 */
package com.mibelix.clipdoll.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecentlyRecordEntity implements Serializable {

    private static final long serialVersionUID = -6011702659936555489L;

    @SerializedName("in_order")
    private boolean mInOrder;
    @SerializedName("create_time")
    private long mCreateTime;
    @SerializedName("name")
    private String mName;
    @SerializedName("id")
    private int mId;
    /**
     * A nested object; it stays null when the JSON has no user key.
     */
    @SerializedName("user")
    private UserEntity mUser;

    public boolean isInOrder() {
        return mInOrder;
    }

    public void setInOrder(boolean inOrder) {
        mInOrder = inOrder;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(long createTime) {
        mCreateTime = createTime;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public UserEntity getUser() {
        return mUser;
    }

    public void setUser(UserEntity user) {
        mUser = user;
    }

}
