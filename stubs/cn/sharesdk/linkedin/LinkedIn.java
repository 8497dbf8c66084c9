// Stand-in for ShareSDK (LinkedIn platform, cn.sharesdk.linkedin.LinkedIn): its name.
package cn.sharesdk.linkedin;

import cn.sharesdk.framework.Platform;

public class LinkedIn extends Platform {
    public static final String NAME = "LinkedIn";

    public LinkedIn() {
        super(NAME);
    }
}
