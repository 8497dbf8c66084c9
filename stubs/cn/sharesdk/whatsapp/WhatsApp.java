// Stand-in for ShareSDK (WhatsApp platform, cn.sharesdk.whatsapp.WhatsApp): its name.
package cn.sharesdk.whatsapp;

import cn.sharesdk.framework.Platform;

public class WhatsApp extends Platform {
    public static final String NAME = "WhatsApp";

    public WhatsApp() {
        super(NAME);
    }
}
