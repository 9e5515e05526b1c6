/*
 * A serializable wrapper that keeps an address, a first-add flag and an edit-type string together,
 * so all three can be passed around as one object.
 */
package com.mibelix.clipdoll.model.entity;

import java.io.Serializable;

public class AddressEditorEntity implements Serializable {
	/**
	 * The fixed serialVersionUID keeps Java deserialization of earlier serialized instances
	 * working after compatible edits. Changing it makes those old streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -2774311340807363090L;
	private AddressEntity mAddressEntity;
	/**
	 * This is a primitive, so it reads false until setFirstAdd is called.
	 */
	private boolean isFirstAdd;
	/**
	 * A free-form string with no checked values. It is null until set.
	 */
	private String editType;

	public boolean isFirstAdd() {
		return isFirstAdd;
	}

	public void setFirstAdd(boolean firstAdd) {
		isFirstAdd = firstAdd;
	}

	public AddressEntity getAddressEntity() {
		return mAddressEntity;
	}

	public void setAddressEntity(AddressEntity mAddressEntity) {
		this.mAddressEntity = mAddressEntity;
	}

	public String getEditType() {
		return editType;
	}

	public void setEditType(String editType) {
		this.editType = editType;
	}
}
