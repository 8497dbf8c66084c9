/*
 * Serializable per-device set of notification switches: a device id plus one short each for a main
 * switch, SMS, email, calendar and alarm events, several named apps and an "other" source. It is
 * filled either through the 18-argument constructor or through the empty constructor and setters.
 * Every getter returns the stored short unchanged. Nothing here combines the switches; isMainOn is
 * stored beside the others and has no effect on their values.
 */
package com.jalmebex.multi.bean;

import java.io.Serializable;

public class DeviceInteractiveCapacityBean implements Serializable {
    /**
     * A fixed UID keeps streams from before an added field readable, with the new field defaulting
     * to 0.
     */
    private static final long serialVersionUID = 1L;

    private String deviceId;
    /**
     * Switches are shorts, not booleans, and no range is enforced, so any value from -32768 to
     * 32767 is kept as given. Which values mean on or off is decided outside this class.
     */
    private short isMainOn;
    private short isSmsOn;
    private short isEmailOn;
    private short isQqOn;
    private short isWechatOn;
    private short isSinaWeiboOn;
    private short isFacebookOn;
    private short isTwitterOn;
    /**
     * Another switch of the same kind. Nothing here links it to the named sources or sets it from
     * them.
     */
    private short isOtherOn;
    private short isWhatsappOn;
    private short isMessengerOn;
    private short isInstagramOn;
    private short isLinkedInOn;
    private short isCalendarEventOn;
    private short isSkypeOn;
    private short isAlarmEventOn;
    private short isPokemanOn;

    /**
     * Leaves deviceId null and every switch at 0 until the setters run.
     */
    public DeviceInteractiveCapacityBean() {
    }

    /**
     * Arguments go in field order. Java does not narrow int arguments to short in a call, so
     * callers passing literals must cast each one, for example (short) 1, or the call will not
     * compile.
     */
    public DeviceInteractiveCapacityBean(String deviceId, short isMainOn, short isSmsOn, short isEmailOn, short isQqOn, short isWechatOn, short isSinaWeiboOn, short isFacebookOn, short isTwitterOn, short isOtherOn, short isWhatsappOn, short isMessengerOn, short isInstagramOn, short isLinkedInOn, short isCalendarEventOn, short isSkypeOn, short isAlarmEventOn, short isPokemanOn) {
        this.deviceId = deviceId;
        this.isMainOn = isMainOn;
        this.isSmsOn = isSmsOn;
        this.isEmailOn = isEmailOn;
        this.isQqOn = isQqOn;
        this.isWechatOn = isWechatOn;
        this.isSinaWeiboOn = isSinaWeiboOn;
        this.isFacebookOn = isFacebookOn;
        this.isTwitterOn = isTwitterOn;
        this.isOtherOn = isOtherOn;
        this.isWhatsappOn = isWhatsappOn;
        this.isMessengerOn = isMessengerOn;
        this.isInstagramOn = isInstagramOn;
        this.isLinkedInOn = isLinkedInOn;
        this.isCalendarEventOn = isCalendarEventOn;
        this.isSkypeOn = isSkypeOn;
        this.isAlarmEventOn = isAlarmEventOn;
        this.isPokemanOn = isPokemanOn;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Each getter and setter pair gives direct field access with no checks or side effects.
     */
    public short getIsMainOn() {
        return isMainOn;
    }

    public void setIsMainOn(short isMainOn) {
        this.isMainOn = isMainOn;
    }

    public short getIsSmsOn() {
        return isSmsOn;
    }

    public void setIsSmsOn(short isSmsOn) {
        this.isSmsOn = isSmsOn;
    }

    public short getIsEmailOn() {
        return isEmailOn;
    }

    public void setIsEmailOn(short isEmailOn) {
        this.isEmailOn = isEmailOn;
    }

    public short getIsQqOn() {
        return isQqOn;
    }

    public void setIsQqOn(short isQqOn) {
        this.isQqOn = isQqOn;
    }

    public short getIsWechatOn() {
        return isWechatOn;
    }

    public void setIsWechatOn(short isWechatOn) {
        this.isWechatOn = isWechatOn;
    }

    public short getIsSinaWeiboOn() {
        return isSinaWeiboOn;
    }

    public void setIsSinaWeiboOn(short isSinaWeiboOn) {
        this.isSinaWeiboOn = isSinaWeiboOn;
    }

    public short getIsFacebookOn() {
        return isFacebookOn;
    }

    public void setIsFacebookOn(short isFacebookOn) {
        this.isFacebookOn = isFacebookOn;
    }

    public short getIsTwitterOn() {
        return isTwitterOn;
    }

    public void setIsTwitterOn(short isTwitterOn) {
        this.isTwitterOn = isTwitterOn;
    }

    public short getIsOtherOn() {
        return isOtherOn;
    }

    public void setIsOtherOn(short isOtherOn) {
        this.isOtherOn = isOtherOn;
    }

    public short getIsWhatsappOn() {
        return isWhatsappOn;
    }

    public void setIsWhatsappOn(short isWhatsappOn) {
        this.isWhatsappOn = isWhatsappOn;
    }

    public short getIsMessengerOn() {
        return isMessengerOn;
    }

    public void setIsMessengerOn(short isMessengerOn) {
        this.isMessengerOn = isMessengerOn;
    }

    public short getIsInstagramOn() {
        return isInstagramOn;
    }

    public void setIsInstagramOn(short isInstagramOn) {
        this.isInstagramOn = isInstagramOn;
    }

    public short getIsLinkedInOn() {
        return isLinkedInOn;
    }

    public void setIsLinkedInOn(short isLinkedInOn) {
        this.isLinkedInOn = isLinkedInOn;
    }

    public short getIsCalendarEventOn() {
        return isCalendarEventOn;
    }

    public void setIsCalendarEventOn(short isCalendarEventOn) {
        this.isCalendarEventOn = isCalendarEventOn;
    }

    public short getIsSkypeOn() {
        return isSkypeOn;
    }

    public void setIsSkypeOn(short isSkypeOn) {
        this.isSkypeOn = isSkypeOn;
    }

    public short getIsAlarmEventOn() {
        return isAlarmEventOn;
    }

    public void setIsAlarmEventOn(short isAlarmEventOn) {
        this.isAlarmEventOn = isAlarmEventOn;
    }

    public short getIsPokemanOn() {
        return isPokemanOn;
    }

    public void setIsPokemanOn(short isPokemanOn) {
        this.isPokemanOn = isPokemanOn;
    }

    @Override
    public String toString() {
        // Lists all 18 fields in declaration order, with the shorts printed as decimal numbers.
        return "DeviceInteractiveCapacityBean{" +
                "deviceId='" + deviceId + '\'' +
                ", isMainOn=" + isMainOn +
                ", isSmsOn=" + isSmsOn +
                ", isEmailOn=" + isEmailOn +
                ", isQqOn=" + isQqOn +
                ", isWechatOn=" + isWechatOn +
                ", isSinaWeiboOn=" + isSinaWeiboOn +
                ", isFacebookOn=" + isFacebookOn +
                ", isTwitterOn=" + isTwitterOn +
                ", isOtherOn=" + isOtherOn +
                ", isWhatsappOn=" + isWhatsappOn +
                ", isMessengerOn=" + isMessengerOn +
                ", isInstagramOn=" + isInstagramOn +
                ", isLinkedInOn=" + isLinkedInOn +
                ", isCalendarEventOn=" + isCalendarEventOn +
                ", isSkypeOn=" + isSkypeOn +
                ", isAlarmEventOn=" + isAlarmEventOn +
                ", isPokemanOn=" + isPokemanOn +
                '}';
    }
}
