/*
 * Adds to the base view contract the callbacks that deliver the sport main data and a list of
 * exercise detail entries.
 */
package com.vallelia.veryfitpro.module.muilsport;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.MyExerciseBean;
import com.vallelia.veryfitpro.common.bean.SportMainData;

import java.util.List;

public interface ISportMainView extends IBaseView {

    void getSportMainData(SportMainData sportMainData);

    void onGetGameDetail(List<MyExerciseBean.Data> list);
}
