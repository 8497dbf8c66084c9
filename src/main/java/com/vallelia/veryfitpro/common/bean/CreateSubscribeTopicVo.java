/*
 * Gathers a token with user, device and app details in public fields and has no methods. bmi is
 * the only double, and any field left unset keeps its default.
 */
package com.vallelia.veryfitpro.common.bean;

public class CreateSubscribeTopicVo {
    public String token;
    public int age;
    public String appVersion;
    public double bmi;
    public String deviceId;
    public String deviceName;
    public int gender;
    public String language;
    public int osType;
    public String otaVersion;
    public String region;
    public String userId;
    public int userType;
}
