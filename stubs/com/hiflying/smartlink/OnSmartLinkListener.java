// Stand-in for HiFlying's SmartLink (com.hiflying.smartlink.OnSmartLinkListener).
package com.hiflying.smartlink;

public interface OnSmartLinkListener {
    void onLinked(SmartLinkedModule module);

    void onCompleted();

    void onTimeOut();
}
