// Stand-in for the cloud account SDK (com.bradalin): a signed-in user.
package com.bradalin.service;

public class ACUserInfo {

    private final String userId;

    private String name;

    public ACUserInfo(String userId, String name) {
        this.userId = userId;
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ACUserInfo{userId=" + userId + ", name=" + name + "}";
    }
}
