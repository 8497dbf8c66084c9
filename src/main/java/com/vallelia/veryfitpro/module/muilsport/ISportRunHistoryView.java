package com.vallelia.veryfitpro.module.muilsport;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.SportRunHistoryBean;

/**
 * The details of one recorded workout.
 */
public interface ISportRunHistoryView extends IBaseView {

    void getRunHistoryDetail(SportRunHistoryBean sportRunHistoryBean);

    /**
     * Minutes in the heart-rate zones: warm-up, aerobic, anaerobic, burn-fat, limit.
     */
    void getSportTypeTime(int[] sportTypeTime);
}
