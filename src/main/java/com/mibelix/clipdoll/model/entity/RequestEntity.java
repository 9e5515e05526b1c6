/*
 * Holds a request as a type string, a transID, and eleven optional numeric settings with plain
 * getters and setters. Every setting is a boxed Integer, so null can mark a value that was never
 * set. ResponseEntity carries a TransID field of the same name.
 */
package com.mibelix.clipdoll.model.entity;

public class RequestEntity {


    /**
     * A string identifying the kind of request.
     */
    private String type;
    private String transID;

    /**
     * Boxed so that each of the eleven settings can be null; unboxing a null one into an int
     * throws NullPointerException.
     */
    private Integer speedX;
    private Integer speedY;
    private Integer speedZ;
    private Integer weakForce;
    private Integer strongForce;
    private Integer switchToWeak;
    /**
     * Like every setting, it is stored and returned unchanged; this class checks no range and
     * supplies no default.
     */
    private Integer gameTime;
    private Integer timeX;
    private Integer timeY;
    private Integer claw;
    private Integer timeKeepStrong;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getSpeedX() {
        return speedX;
    }

    public void setSpeedX(Integer speedX) {
        this.speedX = speedX;
    }

    public Integer getSpeedY() {
        return speedY;
    }

    public void setSpeedY(Integer speedY) {
        this.speedY = speedY;
    }

    public Integer getSpeedZ() {
        return speedZ;
    }

    public void setSpeedZ(Integer speedZ) {
        this.speedZ = speedZ;
    }

    public Integer getWeakForce() {
        return weakForce;
    }

    public void setWeakForce(Integer weakForce) {
        this.weakForce = weakForce;
    }

    public Integer getStrongForce() {
        return strongForce;
    }

    public void setStrongForce(Integer strongForce) {
        this.strongForce = strongForce;
    }

    public Integer getSwitchToWeak() {
        return switchToWeak;
    }

    public void setSwitchToWeak(Integer switchToWeak) {
        this.switchToWeak = switchToWeak;
    }

    public Integer getGameTime() {
        return gameTime;
    }

    public void setGameTime(Integer gameTime) {
        this.gameTime = gameTime;
    }

    public Integer getTimeX() {
        return timeX;
    }

    public void setTimeX(Integer timeX) {
        this.timeX = timeX;
    }

    public Integer getTimeY() {
        return timeY;
    }

    public void setTimeY(Integer timeY) {
        this.timeY = timeY;
    }

    public Integer getClaw() {
        return claw;
    }

    public void setClaw(Integer claw) {
        this.claw = claw;
    }

    public Integer getTimeKeepStrong() {
        return timeKeepStrong;
    }

    public void setTimeKeepStrong(Integer timeKeepStrong) {
        this.timeKeepStrong = timeKeepStrong;
    }


    /**
     * Read and written only through these accessors; nothing in this class generates or checks it.
     */
    public String getTransID() {
        return transID;
    }

    public void setTransID(String transID) {
        this.transID = transID;
    }
}
