/*
 * A serializable delivery record whose snake_case field names carry through to its accessors, such
 * as getTracking_no. It holds the dolls it covers, a creation time, a postage amount, a tracking
 * number and an id.
 */
package com.mibelix.clipdoll.model.entity;

import java.io.Serializable;
import java.util.List;

public class DeliveryRecordEntity implements Serializable {
	private static final long serialVersionUID = 2054446416053900471L;

	/**
	 * The list is stored and returned by reference with no copy, so changes made through the
	 * returned list show up in this record.
	 */
	private List<MyDollEntity> dolls;

	private long create_time;

	private int postage;

	/**
	 * Null until set. The numeric fields beside it start at 0 instead.
	 */
	private String tracking_no;

	private int id;


	public String getTracking_no() {
		return tracking_no;
	}

	public void setTracking_no(String tracking_no) {
		this.tracking_no = tracking_no;
	}

	public int getPostage() {
		return postage;
	}

	public void setPostage(int postage) {
		this.postage = postage;
	}

	public long getCreate_time() {
		return create_time;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public List<MyDollEntity> getDolls() {
		return dolls;
	}

	public void setDolls(List<MyDollEntity> dolls) {
		this.dolls = dolls;
	}
}
