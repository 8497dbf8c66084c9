// Stand-in for ShareSDK (QQ platform, cn.sharesdk.tencent.qq.QQ): its name.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super(NAME);
    }
}
