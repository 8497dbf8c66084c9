/*
 * Callback contract through which the presenter delivers a loaded page of entries, or null when
 * the request fails.
 */
package com.vallelia.veryfitpro.module.me.game;

import com.vallelia.veryfitpro.common.bean.MyExerciseBean;

import java.util.List;

public interface RecommendGameView extends IGameView {

    void onLoadRecommendList(List<MyExerciseBean.Data> data);
}
