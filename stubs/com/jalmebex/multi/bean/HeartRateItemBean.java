// Stand-in for the missing part of the REST client library com.jalmebex.multi: HeartRateItemBean
package com.jalmebex.multi.bean;

public class HeartRateItemBean {
}
