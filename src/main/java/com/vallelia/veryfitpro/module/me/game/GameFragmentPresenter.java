/*
 * Presenter bound to IGameView that adds nothing beyond BasePresenter.
 */
package com.vallelia.veryfitpro.module.me.game;

import com.vallelia.veryfitpro.base.BasePresenter;

public class GameFragmentPresenter extends BasePresenter<IGameView> {
}
