/*
 * Per-app notification reminder switches, one String each for the supported messaging apps.
 */
package com.galvolor.second.common.beans;

public class IntelligentRemindBean  {
    public String facebook;
    public String msg;
    public String messenger;
    public String twitter;
    /**
     * Only skype has a default ("1"); every other field stays null after the no-argument
     * constructor.
     */
    public String skype="1";
    public String whatsapp;
    public String linkedin;
    public String instagram;
    public String weixin;
    public String qq;

    public IntelligentRemindBean(){}

    /**
     * Parameters start with msg and then facebook, an order that differs from the field order, so
     * positional callers must follow this list.
     */
    public IntelligentRemindBean(String msg, String facebook, String messenger, String twitter, String skype, String whatsapp, String linkedin, String instagram, String weixin, String qq) {
        this.facebook = facebook;
        this.msg = msg;
        this.messenger = messenger;
        this.twitter = twitter;
        this.skype = skype;
        this.weixin = weixin;
        this.whatsapp = whatsapp;
        this.linkedin = linkedin;
        this.qq = qq;
        this.instagram = instagram;
    }
}
