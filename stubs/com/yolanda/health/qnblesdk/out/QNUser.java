// Stand-in for the Yolanda QN scale SDK (com.yolanda.health.qnblesdk.out.QNUser): the person on the scale.
package com.yolanda.health.qnblesdk.out;

import com.dravanex.scale.model.BleUser;
import com.yolanda.health.qnblesdk.constant.UserGoal;
import com.yolanda.health.qnblesdk.constant.UserShape;

import java.util.Calendar;
import java.util.Date;

public class QNUser {
    private String userId;
    /** centimetres */
    private int height;
    /** "male" or "female" */
    private String gender;
    private Date birthday;
    private int athleteType;
    private UserShape shape;
    private UserGoal goal;
    private double clothesWeight;
    private int userIndex;

    public QNUser() {
    }

    QNUser(String userId, int height, String gender, Date birthday, int athleteType, UserShape shape, UserGoal goal, double clothesWeight) {
        this.userId = userId;
        this.height = height;
        this.gender = gender;
        this.birthday = birthday;
        this.athleteType = athleteType;
        this.shape = shape;
        this.goal = goal;
        this.clothesWeight = clothesWeight;
    }

    /** This user as the scale stored it. */
    public QNUser fromBleUser(BleUser bleUser) {
        height = bleUser.getHeight();
        gender = bleUser.getGender() == 1 ? "male" : "female";
        birthday = bleUser.getBirthday();
        userIndex = bleUser.getUserIndex();
        return this;
    }

    public void setUserIndex(int userIndex) {
        this.userIndex = userIndex;
    }

    public int getHeight() {
        return height;
    }

    public boolean isMale() {
        return "male".equals(gender);
    }

    /** Whole years at the given time, -1 without a birthday. */
    public int getAge(Date at) {
        if (birthday == null) {
            return -1;
        }
        Calendar born = Calendar.getInstance();
        born.setTime(birthday);
        Calendar now = Calendar.getInstance();
        now.setTime(at);
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    public double getClothesWeight() {
        return clothesWeight;
    }

    @Override
    public String toString() {
        return "QNUser{userId=" + userId + ", height=" + height + ", gender=" + gender + ", birthday=" + birthday
                + ", athleteType=" + athleteType + ", shape=" + shape + ", goal=" + goal + ", clothesWeight=" + clothesWeight
                + ", userIndex=" + userIndex + "}";
    }
}
