package com.vallelia.veryfitpro.module.bloodpressure;

import com.vallelia.veryfitpro.base.IBaseView;

/**
 * The trend screen's view: D is a day's readings, A the day averages of a week or month.
 */
public interface IBloodPressView<A, D> extends IBaseView {

    void getDayData(D data);

    void getWeekAvgData(A data);

    void getMonthAvgData(A data);
}
