/*
 * Presenter bound to IPastGameView that adds nothing beyond BasePresenter.
 */
package com.vallelia.veryfitpro.module.me.game;

import com.vallelia.veryfitpro.base.BasePresenter;

public class PastGamePresenter extends BasePresenter<IPastGameView> {

}
