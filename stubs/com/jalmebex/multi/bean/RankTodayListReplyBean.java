// Stand-in for the missing part of the REST client library com.jalmebex.multi: the ranking's answer to today's steps
package com.jalmebex.multi.bean;

public class RankTodayListReplyBean {
    public int rank;

    public RankTodayListReplyBean() {
    }
}
