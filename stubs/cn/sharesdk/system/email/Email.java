// Stand-in for ShareSDK (Email platform, cn.sharesdk.system.email.Email): its name.
package cn.sharesdk.system.email;

import cn.sharesdk.framework.Platform;

public class Email extends Platform {
    public static final String NAME = "Email";

    public Email() {
        super(NAME);
    }
}
