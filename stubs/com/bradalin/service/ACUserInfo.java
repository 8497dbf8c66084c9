// Stand-in for the cloud account SDK (com.bradalin): a signed-in user.
package com.bradalin.service;

public class ACUserInfo {

    private final long userId;

    private final String name;

    public ACUserInfo(long userId, String name) {
        this.userId = userId;
        this.name = name;
    }

    public long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "ACUserInfo{userId=" + userId + ", name=" + name + "}";
    }
}
