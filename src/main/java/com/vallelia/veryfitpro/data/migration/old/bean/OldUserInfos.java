/*
 * Holds one row of the USERINFOS table as a greenDAO entity: an auto-assigned Long key, a nullable
 * userName string and eight int fields. OldUserInfosDao creates instances with the ten-argument
 * constructor when reading rows and calls the getters when writing them, so the fields carry no
 * logic of their own.
 */
package com.vallelia.veryfitpro.data.migration.old.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;


@Entity(nameInDb = "USERINFOS")
public class OldUserInfos {

    /**
     * Stays null until insert, when the DAO copies back the rowid SQLite assigned.
     */
    @Id(autoincrement = true)
    public Long id;
    /**
     * The only reference-typed data field; its column is nullable TEXT, so null here is stored and
     * read back as SQL NULL.
     */
    public String userName;
    public int year;
    public int month;
    public int day;
    public int gender;
    public int height;
    public int weight;
    public int sleepData;
    public int sportData;

    /**
     * Parameter order follows columns 0 to 9, which readEntity relies on when it passes cursor
     * values by position.
     */
    public OldUserInfos(Long id, String userName, int year, int month, int day, int gender, int height, int weight, int sleepData, int sportData) {
        this.id = id;
        this.userName = userName;
        this.year = year;
        this.month = month;
        this.day = day;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.sleepData = sleepData;
        this.sportData = sportData;
    }

    public OldUserInfos() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getYear() {
        return this.year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return this.month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return this.day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getGender() {
        return this.gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return this.weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getSleepData() {
        return this.sleepData;
    }

    public void setSleepData(int sleepData) {
        this.sleepData = sleepData;
    }

    public int getSportData() {
        return this.sportData;
    }

    public void setSportData(int sportData) {
        this.sportData = sportData;
    }
}
