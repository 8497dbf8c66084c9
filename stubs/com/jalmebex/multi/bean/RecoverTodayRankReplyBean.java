// Stand-in for the missing part of the REST client library com.jalmebex.multi: RecoverTodayRankReplyBean
package com.jalmebex.multi.bean;

public class RecoverTodayRankReplyBean {
}
