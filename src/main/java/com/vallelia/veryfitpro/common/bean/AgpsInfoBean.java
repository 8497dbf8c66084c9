/*
 * Pairs a URL with an md5 string, each read through a getter.
 */
package com.vallelia.veryfitpro.common.bean;

public class AgpsInfoBean {
    public String url;
    public String md5;

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }
}
