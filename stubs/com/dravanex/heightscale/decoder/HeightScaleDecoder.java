// Stand-in for the scale SDK's height-scale decoder interface (com.dravanex.heightscale.decoder).
package com.dravanex.heightscale.decoder;

import com.dravanex.heightscale.model.HeightScaleWiFIInfo;

public interface HeightScaleDecoder {

    boolean sendWIFIInfo(HeightScaleWiFIInfo info);
}
