// Stand-in for HiFlying's SmartLink (com.hiflying.smartlink.ISmartLinker).
package com.hiflying.smartlink;

import android.content.Context;

public interface ISmartLinker {
    void setOnSmartLinkListener(OnSmartLinkListener listener);

    void start(Context context, String password, String... ssid);

    void stop();
}
