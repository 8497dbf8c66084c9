// Stand-in for ShareSDK (Flickr platform, cn.sharesdk.flickr.Flickr): its name.
package cn.sharesdk.flickr;

import cn.sharesdk.framework.Platform;

public class Flickr extends Platform {
    public static final String NAME = "Flickr";

    public Flickr() {
        super(NAME);
    }
}
