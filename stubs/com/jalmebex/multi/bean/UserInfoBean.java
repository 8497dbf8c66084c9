// Stand-in for the missing part of the REST client library com.jalmebex.multi: a user of the REST service
package com.jalmebex.multi.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    public String userId;
    public String email;
    public String mobile;
    public String weixin;
    public String password;
    public String showName;
    public String image;
    public String birthday;
    public char gender;
    public int height;
    public int weight;

    public UserInfoBean() {
    }

    public UserInfoBean(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public char getGender() {
        return gender;
    }

    public void setGender(char gender) {
        this.gender = gender;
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
}
