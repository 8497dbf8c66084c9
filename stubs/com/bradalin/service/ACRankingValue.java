// Stand-in for the cloud account SDK (com.bradalin): one user's place on a ranking board.
package com.bradalin.service;

public class ACRankingValue {

    private long userId;
    private double score;
    private long place;
    private ACObject profile = new ACObject();

    public long getUserId() {
        return userId;
    }

    public double getScore() {
        return score;
    }

    public long getPlace() {
        return place;
    }

    public ACObject getProfile() {
        return profile;
    }

    @Override
    public String toString() {
        return "ACRankingValue{userId=" + userId + ", score=" + score + ", place=" + place + "}";
    }
}
