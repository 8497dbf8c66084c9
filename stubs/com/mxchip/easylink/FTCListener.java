// Stand-in for MXCHIP's EasyLink (com.mxchip.easylink.FTCListener).
package com.mxchip.easylink;

public interface FTCListener {
    void onFTCfinished(String status, String dataFromFTC);

    void isSmallMTU(int mtu);
}
