/*
 * Serializable holder for one user's account record: identity, profile, balance, invitation state,
 * week and month VIP fields, game_rps counters and sign-in progress. When read with Gson, JSON
 * keys are matched to the field names, so the snake_case fields must keep the JSON spelling. Only
 * the invite code is remapped, from invitation_code. Every member is a plain getter/setter pair
 * with no checks, so values are kept exactly as set. Keys missing from the JSON leave numbers at
 * 0, booleans false and objects null.
 */
package com.mibelix.clipdoll.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserEntity implements Serializable {

    /**
     * Fixed Java serialization version. Changing it makes previously serialized UserEntity
     * instances fail to deserialize with InvalidClassException. Adding or removing fields while
     * keeping it stays compatible.
     */
    private static final long serialVersionUID = 5646779141693936673L;
    /**
     * PictureEntity must itself be Serializable, or Java-serializing a UserEntity whose avatar is
     * non-null throws NotSerializableException.
     */
    private PictureEntity avatar_picture; // 头像信息
    private long balance; // 余额
    private long create_time; // 创建时间
    private String nickname; // 昵称
    private int id; // 用户唯一标记
    private int sex; // 性别
    private String country; // 国家
    private String province; // 省份
    private String city; // 城市
    private boolean invited; // true-已填写邀请码
    /**
     * The week and month VIP groups each keep start, end, receive and receive-status values. The
     * month start is spelled mouth_vip_start, so its JSON key and its accessors use that same
     * spelling.
     */
    private long vip_receive;
    private long week_vip_end;
    private long month_vip_receive;
    private boolean week_vip_receive_status;
    private long mouth_vip_start;
    private boolean month_vip_receive_status;
    private long month_vip_end;
    private long week_vip_start;
    private long week_vip_receive;
    /**
     * The only field renamed for JSON. Gson reads and writes it under invitation_code, and the m
     * prefix exists only on the Java side.
     */
    @SerializedName("invitation_code")
    private String mInviteCode;
    /**
     * These counters are int, so when Gson parses a JSON number outside int range it throws
     * instead of filling the field.
     */
    private int game_rps_all;
    private int success_counter;
    private int game_rps_win;
    /**
     * The last sign-in time and the day count are set independently, and nothing here keeps the
     * two consistent with each other.
     */
    private long last_sign_in_time;
    private int sign_in_days;
    public long getLast_sign_in_time() {
        return last_sign_in_time;
    }

    public void setLast_sign_in_time(long last_sign_in_time) {
        this.last_sign_in_time = last_sign_in_time;
    }

    public int getSign_in_days() {
        return sign_in_days;
    }

    public void setSign_in_days(int sign_in_days) {
        this.sign_in_days = sign_in_days;
    }


    public int getGame_rps_all() {
        return game_rps_all;
    }

    public void setGame_rps_all(int game_rps_all) {
        this.game_rps_all = game_rps_all;
    }

    public int getSuccess_counter() {
        return success_counter;
    }

    public void setSuccess_counter(int success_counter) {
        this.success_counter = success_counter;
    }

    public int getGame_rps_win() {
        return game_rps_win;
    }

    public void setGame_rps_win(int game_rps_win) {
        this.game_rps_win = game_rps_win;
    }

    public long getVip_receive() {
        return vip_receive;
    }

    public void setVip_receive(long vip_receive) {
        this.vip_receive = vip_receive;
    }

    /**
     * Two accessor pairs, getInviteCode/setInviteCode and getmInviteCode/setmInviteCode, read and
     * write the same mInviteCode field, so each pair sees the other's changes.
     */
    public String getInviteCode() {
        return mInviteCode;
    }

    public void setInviteCode(String mInviteCode) {
        this.mInviteCode = mInviteCode;
    }

    public String getmInviteCode() {
        return mInviteCode;
    }

    public void setmInviteCode(String mInviteCode) {
        this.mInviteCode = mInviteCode;
    }

    public boolean isWeek_vip_receive_status() {
        return week_vip_receive_status;
    }

    public void setWeek_vip_receive_status(boolean week_vip_receive_status) {
        this.week_vip_receive_status = week_vip_receive_status;
    }

    public long getWeek_vip_start() {
        return week_vip_start;
    }

    public void setWeek_vip_start(long week_vip_start) {
        this.week_vip_start = week_vip_start;
    }

    public long getWeek_vip_receive() {
        return week_vip_receive;
    }

    public void setWeek_vip_receive(long week_vip_receive) {
        this.week_vip_receive = week_vip_receive;
    }

    public long getWeek_vip_end() {
        return week_vip_end;
    }

    public void setWeek_vip_end(long week_vip_end) {
        this.week_vip_end = week_vip_end;
    }

    public long getMouth_vip_start() {
        return mouth_vip_start;
    }

    public void setMouth_vip_start(long mouth_vip_start) {
        this.mouth_vip_start = mouth_vip_start;
    }

    public long getMonth_vip_receive() {
        return month_vip_receive;
    }

    public void setMonth_vip_receive(long month_vip_receive) {
        this.month_vip_receive = month_vip_receive;
    }

    public long getMonth_vip_end() {
        return month_vip_end;
    }

    public void setMonth_vip_end(long month_vip_end) {
        this.month_vip_end = month_vip_end;
    }

    public boolean isMonth_vip_receive_status() {
        return month_vip_receive_status;
    }

    public void setMonth_vip_receive_status(boolean month_vip_receive_status) {
        this.month_vip_receive_status = month_vip_receive_status;
    }

    public boolean isInvited() {
        return invited;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    public PictureEntity getAvatar_picture() {
        return avatar_picture;
    }

    public void setAvatar_picture(PictureEntity avatar_picture) {
        this.avatar_picture = avatar_picture;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

}
