// Stand-in for the missing part of the REST client library com.jalmebex.multi: a page of today's ranking asked for
package com.jalmebex.multi.bean;

public class RecoverTodayRankBean {
    public String area;
    public int type;
    public int page;
    public int size;

    public RecoverTodayRankBean() {
    }

    public String getArea() {
        return area;
    }

    public int getType() {
        return type;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }
}
