/*
 * A serializable address record that Gson fills from JSON. Each annotated field is read from the
 * snake_case key named in its @SerializedName, while defaultAddress has no annotation and binds by
 * its own field name. The boxed Long and Integer fields stay null when their key is missing,
 * unlike primitives, which fall back to zero. The county is held twice: once as a nested
 * CountyEntity and once as a separate string id.
 */
package com.mibelix.clipdoll.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressEntity implements Serializable {
	private static final long serialVersionUID = -547121644867655799L;


	/**
	 * This is boxed, so a missing create_time leaves it null. Unboxing that null into a long, for
	 * example by assigning getCreateTime() to a long, throws a NullPointerException.
	 */
	@SerializedName("create_time")
	private Long mCreateTime;

	@SerializedName("id")
	private Integer mId;

	@SerializedName("phone")
	private String mPhone;

	@SerializedName("consignee_name")
	private String mName;

	@SerializedName("detail_address")
	private String mDetailAddress;

	@SerializedName("priority")
	private Integer mPriority;

	@SerializedName("county")
	private CountyEntity mCounty;

	/**
	 * The county id is a String even though id is an Integer. setCountyId and setCounty write
	 * separate fields, so setting one never updates the other.
	 */
	@SerializedName("county_id")
	private String mCountyId;


	/**
	 * This field has no annotation, so Gson matches the JSON key defaultAddress exactly. Being a
	 * primitive, it reads false when that key is absent.
	 */
	private boolean defaultAddress;


	public String getCountyId() {
		return mCountyId;
	}

	public void setCountyId(String mCountyId) {
		this.mCountyId = mCountyId;
	}

	public Long getCreateTime() {
		return mCreateTime;
	}

	public void setCreateTime(Long mCreateTime) {
		this.mCreateTime = mCreateTime;
	}

	public String getPhone() {
		return mPhone;
	}

	public void setPhone(String mPhone) {
		this.mPhone = mPhone;
	}

	public String getDetailAddress() {
		return mDetailAddress;
	}

	public void setDetailAddress(String mDetailAddress) {
		this.mDetailAddress = mDetailAddress;
	}

	public String getName() {
		return mName;
	}

	public void setName(String mName) {
		this.mName = mName;
	}

	public Integer getId() {
		return mId;
	}

	public void setId(Integer mId) {
		this.mId = mId;
	}

	public Integer getPriority() {
		return mPriority;
	}

	public void setPriority(Integer mPriority) {
		this.mPriority = mPriority;
	}

	public CountyEntity getCounty() {
		return mCounty;
	}

	public void setCounty(CountyEntity mCounty) {
		this.mCounty = mCounty;
	}

	public boolean isDefaultAddress() {
		return defaultAddress;
	}

	public void setDefaultAddress(boolean defaultAddress) {
		this.defaultAddress = defaultAddress;
	}
}
