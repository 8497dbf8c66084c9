package com.vallelia.veryfitpro.common.bean;

import java.util.List;

public class ACRankingValue {

    /**
     * The places asked for, best first.
     */
    public List<RankInfo> list;
    /**
     * The user's own steps and distance (m) of the day, and their places (0: not ranked).
     */
    public int walkSteps;
    public int walkRank;
    public int runDistance;
    public int runRank;

    public static class RankInfo {
        public String username;
        public String headerUrl;
        public long value;
    }
}
