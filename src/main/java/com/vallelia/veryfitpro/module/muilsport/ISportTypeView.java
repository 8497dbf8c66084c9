/*
 * Adds to the base view contract the callbacks that deliver the supported sport types and a list
 * of exercise detail entries.
 */
package com.vallelia.veryfitpro.module.muilsport;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.MyExerciseBean;
import com.vallelia.veryfitpro.common.bean.SportTypeBean;

import java.util.List;

public interface ISportTypeView extends IBaseView {

    void getSupportSportType(List<SportTypeBean> list);

    void onGetGameDetail(List<MyExerciseBean.Data> list);
}
