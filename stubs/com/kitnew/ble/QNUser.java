// Stand-in for the Kitnew scale SDK (com.kitnew.ble.QNUser): the person on the scale.
package com.kitnew.ble;

import java.util.Date;

public class QNUser {
    private final String id;
    /** centimetres */
    private final int height;
    /** 1 male, 0 female */
    private final int gender;
    private final Date birthday;

    public QNUser(String id, int height, int gender, Date birthday) {
        this.id = id;
        this.height = height;
        this.gender = gender;
        this.birthday = birthday;
    }

    public String getId() {
        return id;
    }

    public int getHeight() {
        return height;
    }

    public int getGender() {
        return gender;
    }

    public Date getBirthday() {
        return birthday;
    }
}
