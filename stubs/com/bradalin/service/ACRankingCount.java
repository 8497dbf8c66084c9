// Stand-in for the cloud account SDK (com.bradalin): the number of users on a ranking board.
package com.bradalin.service;

public class ACRankingCount {

    private long count;

    public long getCount() {
        return count;
    }
}
