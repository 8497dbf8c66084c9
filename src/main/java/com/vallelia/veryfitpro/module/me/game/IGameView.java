/*
 * View contract for the game screen that declares nothing beyond IBaseView.
 */
package com.vallelia.veryfitpro.module.me.game;

import com.vallelia.veryfitpro.base.IBaseView;

public interface IGameView extends IBaseView {

}
