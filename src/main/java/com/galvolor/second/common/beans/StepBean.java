/*
 * Step ranking response, like RankBean but with int step totals; its data field is typed Object.
 */
package com.galvolor.second.common.beans;

import java.util.List;

public class StepBean extends ResultBean {
    class Data{
        public MySelf myself;
        public List<Step> rankingList;
    }
    class MySelf{
        public int paimng;
        public int sportTotal;
        public int userId;
    }
    class Step{
        public int sportTotal;
        public int userId;
    }
}
