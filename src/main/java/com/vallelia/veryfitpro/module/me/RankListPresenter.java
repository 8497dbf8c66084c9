/*
 * Fetches the walk or run ranking for today and hands the list and the user's own figures to the
 * attached view. size is shared by the calls: getRank resets it to one page, getRankMore adds a
 * page, and requestRank asks for that many places. updateRankInfo uploads today's totals from the
 * local database and is independent of the view.
 */
package com.vallelia.veryfitpro.module.me;

import com.id.app.comm.lib.http.HttpException;
import com.id.app.comm.lib.http.IHttpCallback;
import com.id.app.comm.lib.utils.DateUtil;
import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.common.bean.ACRankingValue;
import com.vallelia.veryfitpro.common.http.HttpClient;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.data.database.ProHealthDataManager;
import com.vallelia.veryfitpro.data.database.bean.ProHealthSport;

import java.util.ArrayList;
import java.util.List;

/**
 * The day's step ranking (walk: steps, run: distance) on the cloud server, 20 places a page.
 */
public class RankListPresenter extends GetUserInfoPresenter<IRankListView> {

    private static final int PAGE_SIZE = 20;
    /**
     * How many places the next request asks for, always a multiple of PAGE_SIZE.
     */
    private int size = PAGE_SIZE;

    public void getRank(boolean isWalk) {
        size = PAGE_SIZE;
        requestRank(isWalk);
    }

    /**
     * The places shown so far and the next page, all in one list.
     */
    public void getRankMore(boolean isWalk) {
        size += PAGE_SIZE;
        requestRank(isWalk);
    }

    private void requestRank(boolean isWalk) {
        // Captured so that a later getRankMore changing size does not change this answer's
        // load-more check.
        final int asked = size;
        HttpClient.getInstance().getRank((String) SPUtils.get("userId", ""), today(), isWalk, asked,
                new IHttpCallback<ACRankingValue>() {
                    @Override
                    public void onSuccess(ACRankingValue value) {
                        // Answers arriving after the view has detached are dropped.
                        if (!isAttachView()) {
                            return;
                        }
                        List<ACRankingValue.RankInfo> list = value.list == null ? new ArrayList<>() : value.list;
                        // isLoadMore is true when the server filled what was asked: 40 asked and
                        // 40 returned may have more, 33 returned is the end. The run distance and
                        // run rank go into the myRunningSteps and myRanking parameters.
                        mWeak.get().getRank(list, value.walkSteps, value.walkRank, value.runDistance, value.runRank,
                                list.size() >= asked);
                    }

                    @Override
                    public void onFaild(HttpException e) {
                        if (isAttachView()) {
                            // A null list is how the view learns that the request failed.
                            mWeak.get().getRank(null, 0, 0, 0, 0, false);
                        }
                    }
                });
    }

    /**
     * Sends today's steps and distance of the logged-in user to the ranking.
     */
    public static void updateRankInfo() {
        if (!CacheHelper.getInstance().isLogin()) {
            return;
        }
        int[] day = DateUtil.todayYearMonthDay();
        ProHealthSport sport = ProHealthDataManager.getProHealthSportByDay(day[0], day[1], day[2]);
        // With no sport record for today, zeros are sent; the answer is ignored either way.
        HttpClient.getInstance().updateRankInfo((String) SPUtils.get("userId", ""), today(),
                sport == null ? 0 : sport.getTotalStepCount(), sport == null ? 0 : sport.getTotalDistance(),
                new IHttpCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onFaild(HttpException e) {
                    }
                });
    }

    private static String today() {
        int[] day = DateUtil.todayYearMonthDay();
        // Month and day are zero-padded so the text reads year-MM-dd.
        return String.format("%d-%02d-%02d", day[0], day[1], day[2]);
    }
}
