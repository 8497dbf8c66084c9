// Stand-in for ShareSDK (Facebook platform, cn.sharesdk.facebook.Facebook): its name and share parameters.
package cn.sharesdk.facebook;

import cn.sharesdk.framework.Platform;

public class Facebook extends Platform {
    public static final String NAME = "Facebook";

    public Facebook() {
        super(NAME);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
