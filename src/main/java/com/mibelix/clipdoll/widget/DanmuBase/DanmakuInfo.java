/*
 * Plain holder for one danmaku's content: a user and four text segments, with public fields and
 * getters and setters that only read or assign them.
 */
package com.mibelix.clipdoll.widget.DanmuBase;

import com.mibelix.clipdoll.model.entity.UserEntity;

public class DanmakuInfo {
    /**
     * Fields are public, so callers may also set them directly; the setters add no checks and
     * accept null.
     */
    public UserEntity user;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public String getFirstText() {
        return firstText;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public String getThirdText() {
        return thirdText;
    }

    public void setThirdText(String thirdText) {
        this.thirdText = thirdText;
    }

    public String getFourthText() {
        return fourthText;
    }

    public void setFourthText(String fourthText) {
        this.fourthText = fourthText;
    }
}
