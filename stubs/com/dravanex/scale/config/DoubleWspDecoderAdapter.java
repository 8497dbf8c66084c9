// Stand-in for the scale SDK's WSP decoder interface (com.dravanex.scale.config).
package com.dravanex.scale.config;

import com.dravanex.scale.model.WSPWiFIInfo;

public interface DoubleWspDecoderAdapter {

    boolean sendWIFIInfo(WSPWiFIInfo wspwiFiInfo);
}
