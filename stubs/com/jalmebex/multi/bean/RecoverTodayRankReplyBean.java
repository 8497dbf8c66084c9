// Stand-in for the missing part of the REST client library com.jalmebex.multi: a page of today's ranking
package com.jalmebex.multi.bean;

public class RecoverTodayRankReplyBean {
    public int total;

    public RecoverTodayRankReplyBean() {
    }
}
