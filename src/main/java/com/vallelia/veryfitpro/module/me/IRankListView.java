package com.vallelia.veryfitpro.module.me;

import com.vallelia.veryfitpro.common.bean.ACRankingValue;

import java.util.List;

public interface IRankListView extends IGetUserInfoView {
    /**
     * rankList is null when the request failed; the user's own steps, running distance (m) and
     * ranks come with it.
     */
    void getRank(List<ACRankingValue.RankInfo> rankList, int myWalkSteps, int myWalkRank, int myRunningSteps,
                 int myRanking, boolean isLoadMore);
}
