/*
 * A serializable user profile holding identity, device, invitation, location, sign-in and
 * game-counter data, with one getter and setter per field. It keeps three look-alike pairs as
 * separate storage: userId and id, nickname and userNickname, and game_rps_win and gameRpsWin.
 * Writing one field of a pair leaves its partner unchanged, so readers must pick which one they
 * trust. Unset numbers read 0, booleans false, and Strings and avatar_picture null. No
 * serialVersionUID is declared, so the JVM derives one from the class layout.
 */
package com.mibelix.clipdoll.model.entity;

import java.io.Serializable;

/**
 * 连接服务器  以后是游戏  分享   邀请   用的对象
 */

public class GameUserBean implements Serializable {

    /**
     * A plain int counter that starts at 0. Its setter stores any value without checks.
     */
    private int accumulated_number;
    private long userId;
    private long id;
    /**
     * Any other int, including the default 0, is stored unchanged, because nothing here rejects
     * values outside the ones listed.
     */
    private int sex; // 1男 2女
    /**
     * A long value with no unit or meaning enforced here. It reads 0 until set.
     */
    private long vip_receive;
    /**
     * Ten String fields are declared together here. Each one is null until its own setter runs,
     * and none is trimmed or validated.
     */
    private String imei,invitation_code,other_invitation_code,nickname,country,province,city, userNickname ,userIcon,imsi ;
    /**
     * Both flags default to false and are set independently.
     */
    private boolean invited,disabled;
    /**
     * Both are stored as plain longs, and this class does no time conversion or comparison between
     * them.
     */
    private long create_time,last_sign_in_time;
    /**
     * The only field that is not a primitive or a String. It is null until setAvatar_picture is
     * called.
     */
    private PictureEntity avatar_picture; //头像

    /**
     * Eight int counters are declared together here. Setters store any value, including negatives,
     * with no bounds check.
     */
    private int accumulated_points, //当前的多多币
            game_rps_win,
            grab_counter,
            success_counter, //成功抓取的次数
            invitation_number, // 邀请的人数
            balance,
            sign_in_days, //连续签到  天数
            gameRpsWin; // 游戏胜利的次数

    /**
     * userId and id are separate fields, so setting one through its setter never changes the
     * other.
     */
    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Reads gameRpsWin, the camel-case field, not game_rps_win. The two hold separate values.
     */
    public int getGameRpsWin() {
        return gameRpsWin;
    }

    public void setGameRpsWin(int gameRpsWin) {
        this.gameRpsWin = gameRpsWin;
    }

    /**
     * Reads userNickname, which is separate from nickname, so the two can differ.
     */
    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getOther_invitation_code() {
        return other_invitation_code;
    }

    public void setOther_invitation_code(String other_invitation_code) {
        this.other_invitation_code = other_invitation_code;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getSign_in_days() {
        return sign_in_days;
    }

    public void setSign_in_days(int sign_in_days) {
        this.sign_in_days = sign_in_days;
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

    public boolean isInvited() {
        return invited;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    public int getSuccess_counter() {
        return success_counter;
    }

    public void setSuccess_counter(int success_counter) {
        this.success_counter = success_counter;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public int getAccumulated_points() {
        return accumulated_points;
    }

    public void setAccumulated_points(int accumulated_points) {
        this.accumulated_points = accumulated_points;
    }

    public long getVip_receive() {
        return vip_receive;
    }

    public void setVip_receive(long vip_receive) {
        this.vip_receive = vip_receive;
    }

    public int getAccumulated_number() {
        return accumulated_number;
    }

    public void setAccumulated_number(int accumulated_number) {
        this.accumulated_number = accumulated_number;
    }

    public PictureEntity getAvatar_picture() {
        return avatar_picture;
    }

    public void setAvatar_picture(PictureEntity avatar_picture) {
        this.avatar_picture = avatar_picture;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getInvitation_number() {
        return invitation_number;
    }

    public void setInvitation_number(int invitation_number) {
        this.invitation_number = invitation_number;
    }

    public int getGrab_counter() {
        return grab_counter;
    }

    public void setGrab_counter(int grab_counter) {
        this.grab_counter = grab_counter;
    }

    /**
     * Reads nickname, not userNickname. Check which of the two your data source fills.
     */
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * The snake-case twin of getGameRpsWin, with its own storage. Updating one does not update the
     * other.
     */
    public int getGame_rps_win() {
        return game_rps_win;
    }

    public void setGame_rps_win(int game_rps_win) {
        this.game_rps_win = game_rps_win;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Reads id, which is independent of userId.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getLast_sign_in_time() {
        return last_sign_in_time;
    }

    public void setLast_sign_in_time(long last_sign_in_time) {
        this.last_sign_in_time = last_sign_in_time;
    }
}
