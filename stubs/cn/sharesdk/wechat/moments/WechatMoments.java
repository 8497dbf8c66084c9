// Stand-in for ShareSDK (WechatMoments platform, cn.sharesdk.wechat.moments.WechatMoments): its name.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }
}
