package com.vallelia.veryfitpro.module.weight;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.WeightBean;

/**
 * A screen that shows the latest weight.
 */
public interface IWeightView extends IBaseView {

    void getLastWeightValue(WeightBean weightBean);
}
