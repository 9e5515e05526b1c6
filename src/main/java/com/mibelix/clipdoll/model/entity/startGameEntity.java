/*
 * Holds a long number, a ready flag and a GameRecordEntity record, all exposed through plain
 * getters and setters with no checks. Until they are set, number is 0, ready is false and record
 * is null.
 */
package com.mibelix.clipdoll.model.entity;

public class startGameEntity {

    private long number;
    private boolean ready;
    private GameRecordEntity record;

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public GameRecordEntity getRecord() {
        return record;
    }

    public void setRecord(GameRecordEntity record) {
        this.record = record;
    }
}
