/*
 * Holds one banner's material URL and a video flag, which isVideo reports.
 */
package com.vallelia.veryfitpro.common.bean;

public class BannerBean {
    public String materialUrl;
    public boolean video;

    public String getMaterialUrl() {
        return materialUrl;
    }

    public boolean isVideo() {
        return video;
    }
}
