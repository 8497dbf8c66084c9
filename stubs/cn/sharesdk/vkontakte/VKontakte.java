// Stand-in for ShareSDK (VKontakte platform, cn.sharesdk.vkontakte.VKontakte): its name.
package cn.sharesdk.vkontakte;

import cn.sharesdk.framework.Platform;

public class VKontakte extends Platform {
    public static final String NAME = "VKontakte";

    public VKontakte() {
        super(NAME);
    }
}
