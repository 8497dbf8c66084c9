// Stand-in for the missing part of the REST client library com.jalmebex.multi: RecoverTodayRankBean
package com.jalmebex.multi.bean;

public class RecoverTodayRankBean {
}
