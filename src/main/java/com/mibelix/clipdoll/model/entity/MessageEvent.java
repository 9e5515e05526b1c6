/*
 * A mutable holder of a user's profile strings: name, gender, openid, province, city and photoUrl.
 * Each has a plain getter and setter. Every field is a String, gender included, and stays null
 * until its setter runs, so readers must expect null for any field not yet set.
 */
package com.mibelix.clipdoll.model.entity;

public class MessageEvent {
    private String name;
    private String gender;
    private String openid;
    private String province;
    private String city;
    private String photoUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
