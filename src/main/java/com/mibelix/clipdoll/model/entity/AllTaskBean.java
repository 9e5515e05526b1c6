/*
 * A serializable snapshot of task state. It holds four per-task boolean flags, an overall enabled
 * flag, a completed flag, a note, and Long targets and rewards for the recharge and share tasks.
 * Booleans default to false and the Long fields to null until set, so readers must check for null
 * before unboxing. No serialVersionUID is declared, so the JVM derives one from the class shape,
 * and any change to the fields changes that value.
 */
package com.mibelix.clipdoll.model.entity;

import java.io.Serializable;

public class AllTaskBean implements Serializable {

    //月卡
    private boolean monthCard;
    //分享
    private boolean share;
    //兑换
    private boolean exchange;
    //充值
    private boolean recharge;
    //任务开启
    private boolean status;
    //任务完成
    private boolean available;
    /**
     * A free-text note, null until setNote is called.
     */
    private String note;

    public boolean isMonthCard() {
        return monthCard;
    }

    public void setMonthCard(boolean monthCard) {
        this.monthCard = monthCard;
    }

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public boolean isExchange() {
        return exchange;
    }

    public void setExchange(boolean exchange) {
        this.exchange = exchange;
    }

    public boolean isRecharge() {
        return recharge;
    }

    public void setRecharge(boolean recharge) {
        this.recharge = recharge;
    }

    /**
     * This returns the overall on/off flag, which is separate from available. Both can be true,
     * both false, or either one alone.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    //充值目标
    private Long rechargeTarget;
    //充值奖励
    private Long rechargePresent;
    //分享目标
    private Long shareTarget;
    //分享奖励
    private Long sharePresent;

    /**
     * Returns the boxed value as it is stored, so the result is null when it was never set.
     * Writing `long t = getRechargeTarget();` on an unset bean throws a NullPointerException.
     */
    public Long getRechargeTarget() {
        return rechargeTarget;
    }

    public void setRechargeTarget(Long rechargeTarget) {
        this.rechargeTarget = rechargeTarget;
    }

    public Long getRechargePresent() {
        return rechargePresent;
    }

    public void setRechargePresent(Long rechargePresent) {
        this.rechargePresent = rechargePresent;
    }

    /**
     * Like the recharge pair, the share target and share reward are independent Longs. Nothing
     * here compares either one to a progress count.
     */
    public Long getShareTarget() {
        return shareTarget;
    }

    public void setShareTarget(Long shareTarget) {
        this.shareTarget = shareTarget;
    }

    public Long getSharePresent() {
        return sharePresent;
    }

    public void setSharePresent(Long sharePresent) {
        this.sharePresent = sharePresent;
    }

}
