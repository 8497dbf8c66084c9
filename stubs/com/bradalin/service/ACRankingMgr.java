// Stand-in for the cloud account SDK (com.bradalin): ranking boards on the cloud, which can't be reached.
package com.bradalin.service;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.cloudservice.VoidCallback;

import java.util.List;

public class ACRankingMgr {

    public void set(String name, long timestamp, double score, VoidCallback callback) {
        ACAccountMgr.notSignedIn(callback);
    }

    public void inc(String name, long timestamp, double score, VoidCallback callback) {
        ACAccountMgr.notSignedIn(callback);
    }

    public void get(String name, String period, long timestamp, String order, PayloadCallback<ACRankingValue> callback) {
        ACAccountMgr.notSignedIn(callback);
    }

    public void ranks(String name, String period, long timestamp, long count, String order,
                      PayloadCallback<List<ACRankingValue>> callback) {
        ACAccountMgr.notSignedIn(callback);
    }

    public void scan(String name, String period, long timestamp, long startRank, long endRank, String order,
                     PayloadCallback<List<ACRankingValue>> callback) {
        ACAccountMgr.notSignedIn(callback);
    }

    public void totalCount(String name, String period, long timestamp, PayloadCallback<ACRankingCount> callback) {
        ACAccountMgr.notSignedIn(callback);
    }
}
