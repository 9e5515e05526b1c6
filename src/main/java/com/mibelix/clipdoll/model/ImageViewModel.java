package com.mibelix.clipdoll.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.mibelix.clipdoll.BR;

/**
 * The Mine tab's account card. FragmentMineBinding shows getNickname(), getUid() as the "ID:"
 * text and getBalance() as the coins (property ids nickname, uid, balance).
 */
public class ImageViewModel extends BaseObservable {
    private String nickname;
    private String uid;
    private int balance;
    private String url;

    public void setName(String name) {
        this.nickname = name;
        notifyPropertyChanged(BR.nickname);
    }

    public void setIdText(String idText) {
        this.uid = idText;
        notifyPropertyChanged(BR.uid);
    }

    public void setAccount(int account) {
        this.balance = account;
        notifyPropertyChanged(BR.balance);
    }

    public void setAvatar(String avatar) {
        this.url = avatar;
        notifyPropertyChanged(BR.url);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    @Bindable
    public String getUid() {
        return uid;
    }

    @Bindable
    public int getBalance() {
        return balance;
    }
}
