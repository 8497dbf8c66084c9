// Stand-in for the scale SDK's WSP user data (com.dravanex.scale.wsp.model.send): what a scale user slot is set to.
package com.dravanex.scale.wsp.model.send;

import java.util.Date;

public class UserInfo {
    private int userIndex;
    private int key;
    private int gender;
    private int height;
    private Date date;
    private int age;
    private int algorithm;
    private int sportLevel;

    public int getUserIndex() {
        return userIndex;
    }

    public int getKey() {
        return key;
    }

    public int getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    public Date getDate() {
        return date;
    }

    public int getAge() {
        return age;
    }

    public int getAlgorithm() {
        return algorithm;
    }

    public int getSportLevel() {
        return sportLevel;
    }
}
