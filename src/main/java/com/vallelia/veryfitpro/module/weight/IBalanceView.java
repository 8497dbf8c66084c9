package com.vallelia.veryfitpro.module.weight;

import com.vallelia.veryfitpro.base.IBaseView;

/**
 * The weight and body composition charts: B holds the records, C one chart.
 */
public interface IBalanceView<B, C> extends IBaseView {

    void getBodyDataList(B bodyData);

    void getWeightData(C data);

    void getBmiData(C data);

    void getBodyFatData(C data);

    void getVisceralFatData(C data);

    void getBodyWaterData(C data);

    void getProteinData(C data);

    void getBoneData(C data);
}
