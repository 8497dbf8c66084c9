// Stand-in for the missing part of the REST client library com.jalmebex.multi: today's steps sent to the ranking
package com.jalmebex.multi.bean;

public class RankTodayListBean {
    public String userId;
    public String area;
    public int steps;

    public RankTodayListBean() {
    }
}
