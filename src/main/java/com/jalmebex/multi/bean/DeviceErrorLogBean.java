/*
 * Serializable record of one device error: the device id, a timestamp string, a one-character type
 * and a message text. The four type letters are kept as constants and are also exposed through
 * static getters.
 */
package com.jalmebex.multi.bean;

import java.io.Serializable;

public class DeviceErrorLogBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * These are the letters offered for errorType. Neither the constructor nor setErrorType checks
     * against them, so any char can be stored.
     */
    public static final char Error_type_B = 'B';
    public static final char Error_type_C = 'C';
    public static final char Error_type_D = 'D';
    public static final char Error_type_U = 'U';

    private String deviceId;
    /**
     * The timestamp is kept exactly as the String passed in. Nothing here parses it or checks its
     * format.
     */
    private String errorTimestatmp;
    /**
     * Holds the char value zero when the empty constructor is used and setErrorType is never
     * called.
     */
    private char errorType;
    private String errorMessage;

    /**
     * Leaves the three String fields null and errorType at zero, so the bean can be filled through
     * its setters.
     */
    public DeviceErrorLogBean() {
    }

    /**
     * Stores the four values as given, in field order, with no null or type-letter check.
     */
    public DeviceErrorLogBean(String deviceId, String errorTimestatmp, char errorType, String errorMessage) {
        this.deviceId = deviceId;
        this.errorTimestatmp = errorTimestatmp;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }

    /**
     * The static getters return the same constants as the public fields, so either access path
     * yields identical values.
     */
    public static char getError_type_B() {
        return Error_type_B;
    }

    public static char getError_type_C() {
        return Error_type_C;
    }

    public static char getError_type_U() {
        return Error_type_U;
    }

    public static char getError_type_D() {
        return Error_type_D;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getErrorTimestatmp() {
        return errorTimestatmp;
    }

    public void setErrorTimestatmp(String errorTimestatmp) {
        this.errorTimestatmp = errorTimestatmp;
    }

    public char getErrorType() {
        return errorType;
    }

    public void setErrorType(char errorType) {
        this.errorType = errorType;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "DeviceErrorLogBean{" +
                "deviceId='" + deviceId + '\'' +
                ", errorTimestatmp='" + errorTimestatmp + '\'' +
                ", errorType=" + errorType +
                ", errorMessage='" + errorMessage + '\'' +
                '}';
    }
}
