// Stand-in for the band SDK com.solmeza.multi (its missing part): the user's profile (a table of the SDK's database)
package com.solmeza.multi.nativedatabase;

public class Userinfos {
    public Long id;
    public int userId;
    public String userName;
    public int gender;
    public int year;
    public int month;
    public int day;
    public int height;
    public int weight;
    public int sportData;
    public int sleepData;

    public Userinfos() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getSportData() {
        return sportData;
    }

    public void setSportData(int sportData) {
        this.sportData = sportData;
    }

    public int getSleepData() {
        return sleepData;
    }

    public void setSleepData(int sleepData) {
        this.sleepData = sleepData;
    }
}
