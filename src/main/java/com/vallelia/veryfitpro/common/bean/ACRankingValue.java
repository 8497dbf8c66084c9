package com.vallelia.veryfitpro.common.bean;

import java.util.List;

public class ACRankingValue {
    public List<RankInfo> list;

    public static class RankInfo {
        public String username;
        public String headerUrl;
    }
}
