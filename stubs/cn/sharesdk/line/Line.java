// Stand-in for ShareSDK (Line platform, cn.sharesdk.line.Line): its name.
package cn.sharesdk.line;

import cn.sharesdk.framework.Platform;

public class Line extends Platform {
    public static final String NAME = "Line";

    public Line() {
        super(NAME);
    }
}
