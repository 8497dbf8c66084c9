/*
 * Holds the user's profile fields, and clone hands out an independent copy of them.
 */
package com.vallelia.veryfitpro.common.bean;

import java.io.Serializable;

/**
 * The signed-in user (or the local profile without an account), as the server sends it.
 */
public class UserBean implements Serializable, Cloneable {
    public String id;
    public String account;
    public String pwd;
    public String username;
    public int gender;
    public int year;
    public int month;
    public int day;
    public String birthday;
    public int height;
    public int heightLb;
    public int weight;
    public int weightLb;
    public int weightSt;
    public String headerUrl;
    public String headerPath;
    public String city;
    public String county;
    public String dataUrl;
    public int accountStatus;

    /**
     * A shallow copy is a full copy here because every field is a primitive or an immutable
     * String; the AssertionError cannot happen, since the class implements Cloneable.
     */
    @Override
    public UserBean clone() {
        try {
            return (UserBean) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
