package com.vallelia.veryfitpro.common.bean;

public class ACRankingValue {

    public static class RankInfo {
        public String username;
        public String headerUrl;
        public long value;
    }
}
