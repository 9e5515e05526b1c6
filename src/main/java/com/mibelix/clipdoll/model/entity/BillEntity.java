/*
 * A serializable bill entry that Gson maps from the JSON keys named in @SerializedName. It holds a
 * bill type, the machine and goods involved, a success flag, a money amount, a creation time and
 * an id. Primitive fields fall back to 0 or false when their key is missing, while the object
 * fields stay null.
 */
package com.mibelix.clipdoll.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillEntity implements Serializable {
	private static final long serialVersionUID = 1303947049997219289L;
	@SerializedName("billType")
	private String mBillType;

	/**
	 * A nested object read from the grab_doll_machine key. getDeviceEntity returns null when that
	 * key is absent.
	 */
	@SerializedName("grab_doll_machine")
	private DollDeviceEntity mDeviceEntity;

	@SerializedName("success")
	private boolean mSuccess;

	/**
	 * A primitive int, so a missing money key reads as 0, which cannot be told apart from a real
	 * zero amount.
	 */
	@SerializedName("money")
	private int mMoney;

	@SerializedName("create_time")
	private long mCreateTime;

	@SerializedName("id")
	private int mId;

	@SerializedName("goods")
	private SkuEntity mGoods; // sku 详情

	/**
	 * This accessor pair keeps the field's m prefix in its name (getmGoods/setmGoods), unlike the
	 * other accessors here. Callers and any bean-based tooling must use that exact spelling.
	 */
	public SkuEntity getmGoods() {
		return mGoods;
	}

	public void setmGoods(SkuEntity mGoods) {
		this.mGoods = mGoods;
	}

	public long getCreateTime() {
		return mCreateTime;
	}

	public void setCreateTime(long mCreateTime) {
		this.mCreateTime = mCreateTime;
	}

	public int getMoney() {
		return mMoney;
	}

	public void setMoney(int mMoney) {
		this.mMoney = mMoney;
	}

	public boolean isSuccess() {
		return mSuccess;
	}

	public void setSuccess(boolean mSuccess) {
		this.mSuccess = mSuccess;
	}

	public DollDeviceEntity getDeviceEntity() {
		return mDeviceEntity;
	}

	public void setDeviceEntity(DollDeviceEntity mDeviceEntity) {
		this.mDeviceEntity = mDeviceEntity;
	}

	public String getBillType() {
		return mBillType;
	}

	public void setBillType(String mBillType) {
		this.mBillType = mBillType;
	}

	public int getId() {
		return mId;
	}

	public void setId(int mId) {
		this.mId = mId;
	}
}
