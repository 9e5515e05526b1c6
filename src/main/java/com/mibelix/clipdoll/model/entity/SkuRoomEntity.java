/*
 * Holds one room-and-goods record. It combines pricing and claw settings, grab and success counts,
 * still and animated pictures, the current player and recent grab records under the JSON key
 * dolls. Only the records field is annotated, so the other fields bind to JSON keys that match
 * their names under Gson's default naming. The accessors are plain, but two writers have unusual
 * names: DollEntity for the machine and setmRecords for the records.
 */
package com.mibelix.clipdoll.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SkuRoomEntity implements Serializable {


    private ArticleEntity article;
    private long create_time;
    private double probability;
    private boolean deleted;
    /**
     * A second PictureEntity kept beside picture; the two are never compared or combined here.
     */
    private PictureEntity gif;
    private int success_counters;
    private int price;
    private int grab_counters;
    private int weak_force;
    private int id;
    private int strong_force;
    private boolean onlined;
    /**
     * The room's current player; null when the JSON has no player key.
     */
    private UserEntity player;

    private int switch_to_weak;
    private int priority;
    private PictureEntity picture;
    /**
     * Stored as received; nothing here reads it except its own accessors.
     */
    private boolean in_share;
    /**
     * An int here, unlike the Object-typed cost in SkuEntity, so Gson fails on a JSON value it
     * cannot read as a number.
     */
    private int cost;
    private String doll_name;
    private DollEntity grab_doll_machine;

    /**
     * Left null when the JSON has no dolls key.
     */
    @SerializedName("dolls")
    private List<RecentlyRecordEntity> mRecords;


    public PictureEntity getGif() {
        return gif;
    }

    public boolean isIn_share() {
        return in_share;
    }

    public void setIn_share(boolean in_share) {
        this.in_share = in_share;
    }

    public void setGif(PictureEntity gif) {
        this.gif = gif;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public double getProbability() {
        return probability;
    }

    public void setProbability(double probability) {
        this.probability = probability;
    }

    public DollEntity getGrab_doll_machine() {
        return grab_doll_machine;
    }

    /**
     * Despite its name this is an ordinary void method, not a constructor. Apart from
     * deserialization it is the only way to set grab_doll_machine, so callers must use this name.
     */
    public void DollEntity(DollEntity grab_doll_machine) {
        this.grab_doll_machine = grab_doll_machine;
    }

    public String getDoll_name() {
        return doll_name;
    }

    public void setDoll_name(String doll_name) {
        this.doll_name = doll_name;
    }

    public int getSwitch_to_weak() {
        return switch_to_weak;
    }

    public void setSwitch_to_weak(int switch_to_weak) {
        this.switch_to_weak = switch_to_weak;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public PictureEntity getPicture() {
        return picture;
    }

    public void setPicture(PictureEntity picture) {
        this.picture = picture;
    }

    public ArticleEntity getArticle() {
        return article;
    }

    public void setArticle(ArticleEntity article) {
        this.article = article;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public int getSuccess_counters() {
        return success_counters;
    }

    public void setSuccess_counters(int success_counters) {
        this.success_counters = success_counters;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getGrab_counters() {
        return grab_counters;
    }

    public void setGrab_counters(int grab_counters) {
        this.grab_counters = grab_counters;
    }

    public int getWeak_force() {
        return weak_force;
    }

    public void setWeak_force(int weak_force) {
        this.weak_force = weak_force;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStrong_force() {
        return strong_force;
    }

    public void setStrong_force(int strong_force) {
        this.strong_force = strong_force;
    }

    public boolean isOnlined() {
        return onlined;
    }

    public void setOnlined(boolean onlined) {
        this.onlined = onlined;
    }

    public UserEntity getPlayer() {
        return player;
    }

    public void setPlayer(UserEntity player) {
        this.player = player;
    }

    public List<RecentlyRecordEntity> getRecords() {
        return mRecords;
    }

    /**
     * The only setter for mRecords; getRecords returns the same list it stores, with no copy.
     */
    public void setmRecords(List<RecentlyRecordEntity> records) {
        mRecords = records;
    }

}
