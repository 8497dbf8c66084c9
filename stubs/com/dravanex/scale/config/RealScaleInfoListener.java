// Stand-in for the scale SDK's listener of a scale's unit and versions (com.dravanex.scale.config).
package com.dravanex.scale.config;

import com.dravanex.scale.model.ScaleInfo;

public interface RealScaleInfoListener {

    void onScaleInfo(ScaleInfo scaleInfo);
}
