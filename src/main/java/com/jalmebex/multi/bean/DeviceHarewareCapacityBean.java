/*
 * Serializable holder for one device's hardware feature flags, keyed by a device id, with one char
 * per feature. A bean is filled in one of two ways: all at once through the 34-argument
 * constructor, or flag by flag through the setters after the empty constructor. Each getter
 * returns the stored char unchanged. No flag is validated, derived from another or tied to the
 * device id, and toString dumps every field in declaration order.
 */
package com.jalmebex.multi.bean;

import java.io.Serializable;

/**
 * Java serialization handles every field with no custom code, since all of them are a String or
 * chars.
 */
public class DeviceHarewareCapacityBean implements Serializable {

    /**
     * Because the UID stays at 1L, adding a field still lets older serialized instances load, with
     * the new field at its default value. Changing an existing field's type breaks that
     * compatibility.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Names the device these flags describe. Nothing here checks it for null or links it to the
     * flag values.
     */
    private String deviceId;
    /**
     * Each flag is a char rather than a boolean, and this class never interprets it. Which
     * characters mean supported or unsupported is decided by the code that fills and reads the
     * bean.
     */
    private char havePedometer;
    private char haveSleepMonitor;
    private char haveTrainingTracking;
    private char haveRealData;
    private char haveOta;
    private char haveHeartRateMonitor;
    private char haveAncs;
    private char haveTimeline;
    private char haveLogin;
    private char haveAlarm;
    private char haveCameraControl;
    private char havePlayMusicControl;
    /**
     * The call and message features are separate flags, so support for notification, contact and
     * number is each recorded on its own and none is implied by another.
     */
    private char haveCallNotification;
    private char haveCallContact;
    private char haveCallNumber;
    private char haveMsgNotification;
    private char haveMsgContact;
    private char haveMsgNumber;
    private char haveMsgContent;
    private char haveMultiSport;
    private char haveLongSit;
    private char haveAntiLost;
    private char haveShortcutCall;
    private char haveFindPhone;
    private char haveShortcutReset;
    private char haveWakeScreenOnWristRaise;
    private char haveWeatherForecast;
    /**
     * This flag is named for a state rather than a capability, but it is stored, copied and
     * printed exactly like the have-prefixed flags.
     */
    private char isHeartRateMonitorSilent;
    private char haveNotDisturbMode;
    private char haveScreenDisplayMode;
    private char haveHeartRateMonitorControl;
    private char haveAllMsgNotification;
    /**
     * Last of the 33 flags. The constructor parameters and toString both follow this same field
     * order, so a new flag must be added to the field list, the constructor and toString in
     * matching positions.
     */
    private char haveScreenDisplay180Rotate;


    /**
     * Leaves deviceId null and every flag at the char value zero until the setters run. A partly
     * filled bean therefore looks the same as one whose flags were explicitly set to zero.
     */
    public DeviceHarewareCapacityBean() {
    }

    /**
     * Takes the device id, then all 33 flags positionally in field order. Every flag is a char, so
     * swapping two arguments still compiles and silently stores each value under the other
     * feature's field. The position of each argument must therefore be checked against the field
     * list.
     */
    public DeviceHarewareCapacityBean(String deviceId, char havePedometer, char haveSleepMonitor, char haveTrainingTracking, char haveRealData, char haveOta, char haveHeartRateMonitor, char haveAncs, char haveTimeline, char haveLogin, char haveAlarm, char haveCameraControl, char havePlayMusicControl, char haveCallNotification, char haveCallContact, char haveCallNumber, char haveMsgNotification, char haveMsgContact, char haveMsgNumber, char haveMsgContent, char haveMultiSport, char haveLongSit, char haveAntiLost, char haveShortcutCall, char haveFindPhone, char haveShortcutReset, char haveWakeScreenOnWristRaise, char haveWeatherForecast, char isHeartRateMonitorSilent, char haveNotDisturbMode, char haveScreenDisplayMode, char haveHeartRateMonitorControl, char haveAllMsgNotification, char haveScreenDisplay180Rotate) {
        this.deviceId = deviceId;
        this.havePedometer = havePedometer;
        this.haveSleepMonitor = haveSleepMonitor;
        this.haveTrainingTracking = haveTrainingTracking;
        this.haveRealData = haveRealData;
        this.haveOta = haveOta;
        this.haveHeartRateMonitor = haveHeartRateMonitor;
        this.haveAncs = haveAncs;
        this.haveTimeline = haveTimeline;
        this.haveLogin = haveLogin;
        this.haveAlarm = haveAlarm;
        this.haveCameraControl = haveCameraControl;
        this.havePlayMusicControl = havePlayMusicControl;
        this.haveCallNotification = haveCallNotification;
        this.haveCallContact = haveCallContact;
        this.haveCallNumber = haveCallNumber;
        this.haveMsgNotification = haveMsgNotification;
        this.haveMsgContact = haveMsgContact;
        this.haveMsgNumber = haveMsgNumber;
        this.haveMsgContent = haveMsgContent;
        this.haveMultiSport = haveMultiSport;
        this.haveLongSit = haveLongSit;
        this.haveAntiLost = haveAntiLost;
        this.haveShortcutCall = haveShortcutCall;
        this.haveFindPhone = haveFindPhone;
        this.haveShortcutReset = haveShortcutReset;
        this.haveWakeScreenOnWristRaise = haveWakeScreenOnWristRaise;
        this.haveWeatherForecast = haveWeatherForecast;
        this.isHeartRateMonitorSilent = isHeartRateMonitorSilent;
        this.haveNotDisturbMode = haveNotDisturbMode;
        this.haveScreenDisplayMode = haveScreenDisplayMode;
        this.haveHeartRateMonitorControl = haveHeartRateMonitorControl;
        this.haveAllMsgNotification = haveAllMsgNotification;
        this.haveScreenDisplay180Rotate = haveScreenDisplay180Rotate;
    }

    /**
     * Getter and setter pairs from here on read or write a single field directly. They have no
     * checks and no side effects, and setting one flag never changes another.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public char getHavePedometer() {
        return havePedometer;
    }

    public void setHavePedometer(char havePedometer) {
        this.havePedometer = havePedometer;
    }

    public char getHaveSleepMonitor() {
        return haveSleepMonitor;
    }

    public void setHaveSleepMonitor(char haveSleepMonitor) {
        this.haveSleepMonitor = haveSleepMonitor;
    }

    public char getHaveTrainingTracking() {
        return haveTrainingTracking;
    }

    public void setHaveTrainingTracking(char haveTrainingTracking) {
        this.haveTrainingTracking = haveTrainingTracking;
    }

    public char getHaveRealData() {
        return haveRealData;
    }

    public void setHaveRealData(char haveRealData) {
        this.haveRealData = haveRealData;
    }

    public char getHaveOta() {
        return haveOta;
    }

    public void setHaveOta(char haveOta) {
        this.haveOta = haveOta;
    }

    public char getHaveHeartRateMonitor() {
        return haveHeartRateMonitor;
    }

    public void setHaveHeartRateMonitor(char haveHeartRateMonitor) {
        this.haveHeartRateMonitor = haveHeartRateMonitor;
    }

    public char getHaveAncs() {
        return haveAncs;
    }

    public void setHaveAncs(char haveAncs) {
        this.haveAncs = haveAncs;
    }

    public char getHaveTimeline() {
        return haveTimeline;
    }

    public void setHaveTimeline(char haveTimeline) {
        this.haveTimeline = haveTimeline;
    }

    public char getHaveLogin() {
        return haveLogin;
    }

    public void setHaveLogin(char haveLogin) {
        this.haveLogin = haveLogin;
    }

    public char getHaveAlarm() {
        return haveAlarm;
    }

    public void setHaveAlarm(char haveAlarm) {
        this.haveAlarm = haveAlarm;
    }

    public char getHaveCameraControl() {
        return haveCameraControl;
    }

    public void setHaveCameraControl(char haveCameraControl) {
        this.haveCameraControl = haveCameraControl;
    }

    public char getHavePlayMusicControl() {
        return havePlayMusicControl;
    }

    public void setHavePlayMusicControl(char havePlayMusicControl) {
        this.havePlayMusicControl = havePlayMusicControl;
    }

    public char getHaveCallNotification() {
        return haveCallNotification;
    }

    public void setHaveCallNotification(char haveCallNotification) {
        this.haveCallNotification = haveCallNotification;
    }

    public char getHaveCallContact() {
        return haveCallContact;
    }

    public void setHaveCallContact(char haveCallContact) {
        this.haveCallContact = haveCallContact;
    }

    public char getHaveCallNumber() {
        return haveCallNumber;
    }

    public void setHaveCallNumber(char haveCallNumber) {
        this.haveCallNumber = haveCallNumber;
    }

    public char getHaveMsgNotification() {
        return haveMsgNotification;
    }

    public void setHaveMsgNotification(char haveMsgNotification) {
        this.haveMsgNotification = haveMsgNotification;
    }

    public char getHaveMsgContact() {
        return haveMsgContact;
    }

    public void setHaveMsgContact(char haveMsgContact) {
        this.haveMsgContact = haveMsgContact;
    }

    public char getHaveMsgNumber() {
        return haveMsgNumber;
    }

    public void setHaveMsgNumber(char haveMsgNumber) {
        this.haveMsgNumber = haveMsgNumber;
    }

    public char getHaveMsgContent() {
        return haveMsgContent;
    }

    public void setHaveMsgContent(char haveMsgContent) {
        this.haveMsgContent = haveMsgContent;
    }

    public char getHaveMultiSport() {
        return haveMultiSport;
    }

    public void setHaveMultiSport(char haveMultiSport) {
        this.haveMultiSport = haveMultiSport;
    }

    public char getHaveLongSit() {
        return haveLongSit;
    }

    public void setHaveLongSit(char haveLongSit) {
        this.haveLongSit = haveLongSit;
    }

    public char getHaveAntiLost() {
        return haveAntiLost;
    }

    public void setHaveAntiLost(char haveAntiLost) {
        this.haveAntiLost = haveAntiLost;
    }

    public char getHaveShortcutCall() {
        return haveShortcutCall;
    }

    public void setHaveShortcutCall(char haveShortcutCall) {
        this.haveShortcutCall = haveShortcutCall;
    }

    public char getHaveFindPhone() {
        return haveFindPhone;
    }

    public void setHaveFindPhone(char haveFindPhone) {
        this.haveFindPhone = haveFindPhone;
    }

    public char getHaveShortcutReset() {
        return haveShortcutReset;
    }

    public void setHaveShortcutReset(char haveShortcutReset) {
        this.haveShortcutReset = haveShortcutReset;
    }

    public char getHaveWakeScreenOnWristRaise() {
        return haveWakeScreenOnWristRaise;
    }

    public void setHaveWakeScreenOnWristRaise(char haveWakeScreenOnWristRaise) {
        this.haveWakeScreenOnWristRaise = haveWakeScreenOnWristRaise;
    }

    public char getHaveWeatherForecast() {
        return haveWeatherForecast;
    }

    public void setHaveWeatherForecast(char haveWeatherForecast) {
        this.haveWeatherForecast = haveWeatherForecast;
    }

    /**
     * The accessor names mirror the field name, giving getIsHeartRateMonitorSilent. An is-style
     * getter is a JavaBeans form for boolean fields, and this field is a char.
     */
    public char getIsHeartRateMonitorSilent() {
        return isHeartRateMonitorSilent;
    }

    public void setIsHeartRateMonitorSilent(char isHeartRateMonitorSilent) {
        this.isHeartRateMonitorSilent = isHeartRateMonitorSilent;
    }

    public char getHaveNotDisturbMode() {
        return haveNotDisturbMode;
    }

    public void setHaveNotDisturbMode(char haveNotDisturbMode) {
        this.haveNotDisturbMode = haveNotDisturbMode;
    }

    public char getHaveScreenDisplayMode() {
        return haveScreenDisplayMode;
    }

    public void setHaveScreenDisplayMode(char haveScreenDisplayMode) {
        this.haveScreenDisplayMode = haveScreenDisplayMode;
    }

    public char getHaveHeartRateMonitorControl() {
        return haveHeartRateMonitorControl;
    }

    public void setHaveHeartRateMonitorControl(char haveHeartRateMonitorControl) {
        this.haveHeartRateMonitorControl = haveHeartRateMonitorControl;
    }

    public char getHaveAllMsgNotification() {
        return haveAllMsgNotification;
    }

    public void setHaveAllMsgNotification(char haveAllMsgNotification) {
        this.haveAllMsgNotification = haveAllMsgNotification;
    }

    public char getHaveScreenDisplay180Rotate() {
        return haveScreenDisplay180Rotate;
    }

    public void setHaveScreenDisplay180Rotate(char haveScreenDisplay180Rotate) {
        this.haveScreenDisplay180Rotate = haveScreenDisplay180Rotate;
    }

    @Override
    public String toString() {
        // Builds one line listing every field as name=value. Char flags print as the character
        // itself, so a flag never set prints the zero char, which may not be visible in logs. The
        // text opens with the label DeviceCapacityBean, so anything searching or parsing these
        // strings must match that label rather than the class name.
        return "DeviceCapacityBean{"
                + "deviceId='" + deviceId + '\''
                + ", havePedometer=" + havePedometer
                + ", haveSleepMonitor=" + haveSleepMonitor
                + ", haveTrainingTracking=" + haveTrainingTracking
                + ", haveRealData=" + haveRealData
                + ", haveOta=" + haveOta
                + ", haveHeartRateMonitor=" + haveHeartRateMonitor
                + ", haveAncs=" + haveAncs
                + ", haveTimeline=" + haveTimeline
                + ", haveLogin=" + haveLogin
                + ", haveAlarm=" + haveAlarm
                + ", haveCameraControl=" + haveCameraControl
                + ", havePlayMusicControl=" + havePlayMusicControl
                + ", haveCallNotification=" + haveCallNotification
                + ", haveCallContact=" + haveCallContact
                + ", haveCallNumber=" + haveCallNumber
                + ", haveMsgNotification=" + haveMsgNotification
                + ", haveMsgContact=" + haveMsgContact
                + ", haveMsgNumber=" + haveMsgNumber
                + ", haveMsgContent=" + haveMsgContent
                + ", haveMultiSport=" + haveMultiSport
                + ", haveLongSit=" + haveLongSit
                + ", haveAntiLost=" + haveAntiLost
                + ", haveShortcutCall=" + haveShortcutCall
                + ", haveFindPhone=" + haveFindPhone
                + ", haveShortcutReset=" + haveShortcutReset
                + ", haveWakeScreenOnWristRaise=" + haveWakeScreenOnWristRaise
                + ", haveWeatherForecast=" + haveWeatherForecast
                + ", isHeartRateMonitorSilent=" + isHeartRateMonitorSilent
                + ", haveNotDisturbMode=" + haveNotDisturbMode
                + ", haveScreenDisplayMode=" + haveScreenDisplayMode
                + ", haveHeartRateMonitorControl=" + haveHeartRateMonitorControl
                + ", haveAllMsgNotification=" + haveAllMsgNotification
                + ", haveScreenDisplay180Rotate=" + haveScreenDisplay180Rotate
                + '}';
    }
}
