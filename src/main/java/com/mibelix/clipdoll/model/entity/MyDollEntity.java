/*
 * Carries one doll record that can be filled from JSON through Gson, passed between Android
 * components as a Parcelable, and stored with Java serialization. The parcel constructor must read
 * fields in exactly the order writeToParcel writes them: nine primitives and strings first, then
 * four serializable objects. Booleans travel as single bytes. Nested objects go through
 * writeSerializable, so any change to a nested type's fields also changes this entity's parcel and
 * serialized form.
 */
package com.mibelix.clipdoll.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyDollEntity implements Parcelable, Serializable {


    private GoodsType category;
    @SerializedName("in_order")
    private boolean mInOrder;
    @SerializedName("create_time")
    private long mCreateTime;
    @SerializedName("name")
    private String mName;
    private String doll_name;
    @SerializedName("id")
    private int mId;
    private int price;
    private int change_number;
    /**
     * Keys with no annotation, such as isChecked and in_invalid, keep their field names as JSON
     * keys.
     */
    private boolean isChecked;
    private boolean in_invalid;
    @SerializedName("grab_doll_machine")
    private DollDeviceEntity mDollDeviceEntity;
    @SerializedName("picture")
    private PictureEntity mPicture;
    @SerializedName("goods")
    private SkuEntity goods;



    public GoodsType getCategory() {
        return category;
    }

    public void setCategory(GoodsType category) {
        this.category = category;
    }


    public MyDollEntity() {
    }

    /**
     * Restores an instance from a parcel that writeToParcel produced. A boolean comes back as true
     * for any non-zero byte. Adding, removing or reordering a read without the same change in
     * writeToParcel shifts every later value, and the casts below then fail.
     */
    protected MyDollEntity(Parcel in) {
        mInOrder = in.readByte() != 0;
        mCreateTime = in.readLong();
        mName = in.readString();
        doll_name = in.readString();
        mId = in.readInt();
        price = in.readInt();
        change_number = in.readInt();
        isChecked = in.readByte() != 0;
        in_invalid = in.readByte() != 0;
        // These casts hold only while writeToParcel keeps writing the same four objects in this
        // order.
        mDollDeviceEntity = (DollDeviceEntity) in.readSerializable();
        mPicture = (PictureEntity) in.readSerializable();
        goods = (SkuEntity) in.readSerializable();
        category = (GoodsType) in.readSerializable();
    }

    /**
     * Writes each boolean as 1 or 0. Null strings and null serializable objects are written as
     * null markers and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mInOrder ? 1 : 0));
        dest.writeLong(mCreateTime);
        dest.writeString(mName);
        dest.writeString(doll_name);
        dest.writeInt(mId);
        dest.writeInt(price);
        dest.writeInt(change_number);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (in_invalid ? 1 : 0));
        dest.writeSerializable(mDollDeviceEntity);
        dest.writeSerializable(mPicture);
        dest.writeSerializable(goods);
        dest.writeSerializable(category);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public String getDoll_name() {
        return doll_name;
    }

    public void setDoll_name(String doll_name) {
        this.doll_name = doll_name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getChange_number() {
        return change_number;
    }

    public void setChange_number(int change_number) {
        this.change_number = change_number;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isIn_invalid() {
        return in_invalid;
    }

    public void setIn_invalid(boolean in_invalid) {
        this.in_invalid = in_invalid;
    }

    public PictureEntity getPicture() {
        return mPicture;
    }

    public void setPicture(PictureEntity picture) {
        mPicture = picture;
    }


    public boolean isInOrder() {
        return mInOrder;
    }

    public void setInOrder(boolean inOrderEntity) {
        mInOrder = inOrderEntity;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(long createTime) {
        mCreateTime = createTime;
    }

    public DollDeviceEntity getDollDeviceEntity() {
        return mDollDeviceEntity;
    }

    public void setDollDeviceEntity(DollDeviceEntity dollDeviceEntity) {
        mDollDeviceEntity = dollDeviceEntity;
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

    /**
     * Fixes the Java serialization identity; streams written with another value are rejected when
     * read back.
     */
    private static final long serialVersionUID = -5372602621473758051L;

    public SkuEntity getGoods() {
        return goods;
    }

    public void setGoods(SkuEntity goods) {
        this.goods = goods;
    }

    /**
     * Lets Android rebuild instances and arrays of this type from a parcel; both methods delegate
     * to the parcel constructor or a plain array allocation.
     */
    public static final Creator<MyDollEntity> CREATOR = new Creator<MyDollEntity>() {
        @Override
        public MyDollEntity createFromParcel(Parcel in) {
            return new MyDollEntity(in);
        }

        @Override
        public MyDollEntity[] newArray(int size) {
            return new MyDollEntity[size];
        }
    };

}
