/*
 * Distance ranking response that extends the raw ResultBean type, so its data field is typed
 * Object; the nested classes are package-private and describe the caller's rank and the list
 * entries.
 */
package com.galvolor.second.common.beans;

import java.util.List;

public class RankBean extends ResultBean{

    class Data{
        public MySelf myself;
        public List<Rank> rankingList;
    }

    class MySelf{
        public int paimng;
        public float sportTotalDistance;
        public int userId;
    }
    class Rank{
        public float sportTotalDistance;
        public int userId;
    }
}
