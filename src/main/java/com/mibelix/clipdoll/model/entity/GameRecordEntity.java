/*
 * A serializable game record mixing annotated and plain fields. The create_time, grab_doll_machine
 * and goods fields come from the keys named in @SerializedName, while costs, doll, success and id
 * bind by their field names. It links the record to a doll, a machine and goods, along with a cost
 * and a success flag.
 */
package com.mibelix.clipdoll.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameRecordEntity implements Serializable {
	private static final long serialVersionUID = 1665639464290615335L;

	//游戏币
	private int costs;

	@SerializedName("create_time")
	private long mCreateTime;

	/**
	 * This field has no annotation, so it binds to a JSON key named doll and stays null if that
	 * key is absent.
	 */
	private DollEntity doll;

	@SerializedName("grab_doll_machine")
	private DollDeviceEntity mDollDeviceEntity;

	@SerializedName("goods")
	private SkuEntity mGoods; // sku 详情

	/**
	 * A primitive, so it is false both on a failed result and when the key is missing.
	 */
	private boolean success;

	private int id;

	/**
	 * This accessor pair keeps the m prefix (getmGoods/setmGoods), unlike the other accessors in
	 * this class.
	 */
	public SkuEntity getmGoods() {
		return mGoods;
	}

	public void setmGoods(SkuEntity mGoods) {
		this.mGoods = mGoods;
	}

	public int getCosts() {
		return costs;
	}

	public void setCosts(int costs) {
		this.costs = costs;
	}

	public long getCreateTime() {
		return mCreateTime;
	}

	public void setCreateTime(long mCreateTime) {
		this.mCreateTime = mCreateTime;
	}

	public DollEntity getDoll() {
		return doll;
	}

	public void setDoll(DollEntity doll) {
		this.doll = doll;
	}

	public DollDeviceEntity getDollDeviceEntity() {
		return mDollDeviceEntity;
	}

	public void setDollDeviceEntity(DollDeviceEntity mDollDeviceEntity) {
		this.mDollDeviceEntity = mDollDeviceEntity;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
