package com.vallelia.veryfitpro.base;

import android.view.animation.Animation;

/**
 * No-op adapter for Animation.AnimationListener, so a caller overrides only the events it needs.
 */
public class BaseAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
