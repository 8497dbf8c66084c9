// Stand-in for the scale SDK's measurement callback (com.dravanex.scale.decoder).
package com.dravanex.scale.decoder;

import com.dravanex.scale.model.ScaleMeasuredBean;

import java.util.List;

public interface MeasureCallback {

    void onGetRealTimeWeight(double weight, double resistance);

    void onGetData(ScaleMeasuredBean bean);

    void onGetStoreData(List<ScaleMeasuredBean> beans);
}
