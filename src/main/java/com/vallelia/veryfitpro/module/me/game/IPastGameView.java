/*
 * View contract with one callback that hands a list of past game entries to the screen.
 */
package com.vallelia.veryfitpro.module.me.game;

import com.vallelia.veryfitpro.base.IBaseView;
import com.vallelia.veryfitpro.common.bean.MyExerciseBean;

import java.util.List;

public interface IPastGameView extends IBaseView {

    void refreshPastGame(List<MyExerciseBean.Data> data);
}
