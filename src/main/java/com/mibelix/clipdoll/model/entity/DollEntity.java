/*
 * A serializable doll description that Gson maps from the keys named in @SerializedName. It holds
 * a status, creation time, price, name, id, a nested picture and a list of cameras.
 */
package com.mibelix.clipdoll.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DollEntity implements Serializable {
	private static final long serialVersionUID = -858102334990849188L;
	/**
	 * The status stays a raw String, and this class checks none of its values.
	 */
	@SerializedName("status")
	private String mStatus;

	@SerializedName("create_time")
	private long mCreateTime;

	/**
	 * A primitive int, so a missing price key reads as 0, the same as a real price of zero.
	 */
	@SerializedName("price")
	private int mPrice;

	@SerializedName("doll_name")
	private String mDollName;

	@SerializedName("id")
	private int mId;

	@SerializedName("picture")
	private PictureEntity mPicture;

	/**
	 * The camera list is stored and returned by reference, not copied. When the cameras key is
	 * missing it is null, not empty, so check for null before iterating.
	 */
	@SerializedName("cameras")
	private List<CameraEntity> mCameraEntityList;

	public String getStatus() {
		return mStatus;
	}

	public void setStatus(String mStatus) {
		this.mStatus = mStatus;
	}

	public long getCreateTime() {
		return mCreateTime;
	}

	public void setCreateTime(long mCreateTime) {
		this.mCreateTime = mCreateTime;
	}

	public int getPrice() {
		return mPrice;
	}

	public void setPrice(int mPrice) {
		this.mPrice = mPrice;
	}

	public String getDollName() {
		return mDollName;
	}

	public void setDollName(String mDollName) {
		this.mDollName = mDollName;
	}

	public int getId() {
		return mId;
	}

	public void setId(int mId) {
		this.mId = mId;
	}

	public PictureEntity getPicture() {
		return mPicture;
	}

	public void setPicture(PictureEntity mPicture) {
		this.mPicture = mPicture;
	}

	public List<CameraEntity> getCameraEntityList() {
		return mCameraEntityList;
	}

	public void setCameraEntityList(List<CameraEntity> mCameraEntityList) {
		this.mCameraEntityList = mCameraEntityList;
	}
}
