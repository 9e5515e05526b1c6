/*
 * A serializable grab outcome. Gson maps four fields from the keys named in @SerializedName, and
 * collectWord binds by its own field name because it has no annotation. All four int fields read 0
 * when their key is absent.
 */
package com.mibelix.clipdoll.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetDollEntity implements Serializable {
	private static final long serialVersionUID = 7419688647536566958L;

	/**
	 * The list stays null, not empty, when the doll key is missing from the JSON.
	 */
	@SerializedName("doll") //抓到的娃娃
	private List<MyDollEntity> mDollList;

	/**
	 * The status is a raw int code with no values defined in this class, and 0 is also what a
	 * missing key yields.
	 */
	@SerializedName("status") //娃娃最终状体
	private int mStatus;

	/**
	 * A signed int, so both gains and losses fit. It reads 0 if the key is absent.
	 */
	@SerializedName("comfort") //游戏币变化值
	private int mComfort;

	@SerializedName("machine_id") //娃娃机
	private int mMachineId;

	/**
	 * This field has no annotation, so Gson binds it to a JSON key spelled collectWord exactly.
	 */
	private int collectWord;

	public int getCollectWord() {
		return collectWord;
	}

	public void setCollectWord(int collectWord) {
		this.collectWord = collectWord;
	}

	public int getMachineId() {
		return mMachineId;
	}

	public void setMachineId(int mMachineId) {
		this.mMachineId = mMachineId;
	}

	public List<MyDollEntity> getDollList() {
		return mDollList;
	}

	public void setDollList(List<MyDollEntity> mDollList) {
		this.mDollList = mDollList;
	}

	public int getStatus() {
		return mStatus;
	}

	public void setStatus(int mStatus) {
		this.mStatus = mStatus;
	}

	public int getComfort() {
		return mComfort;
	}

	public void setComfort(int mComfort) {
		this.mComfort = mComfort;
	}
}
