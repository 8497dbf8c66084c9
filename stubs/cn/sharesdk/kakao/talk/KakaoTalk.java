// Stand-in for ShareSDK (KakaoTalk platform, cn.sharesdk.kakao.talk.KakaoTalk): its name and share parameters.
package cn.sharesdk.kakao.talk;

import cn.sharesdk.framework.Platform;

public class KakaoTalk extends Platform {
    public static final String NAME = "KakaoTalk";

    public KakaoTalk() {
        super(NAME);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
