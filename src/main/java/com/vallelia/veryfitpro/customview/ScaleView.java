package com.vallelia.veryfitpro.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Container of a timeline card's chart that opens and closes by scaling its height:
 * setScalePre(1) shows the full height, 0 collapses it.
 */
public class ScaleView extends LinearLayout {

    private static final long ANIMATOR_DURATION = 300;

    /**
     * Base height in px that setScalePre multiplies: 290 dp with the map, 100 dp without.
     */
    private int originalH;
    private float scalePre;

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        originalH = dp2px(290);
    }

    /**
     * 是否显示地图
     */
    public void isShowMap(boolean isShow) {
        // Only the base height changes; the view is resized at the next setScalePre.
        originalH = isShow ? dp2px(290) : dp2px(100);
    }

    /**
     * Sets the height to originalH × scalePre, e.g. 870 × 0.5 = 435.
     */
    public void setScalePre(float scalePre) {
        this.scalePre = scalePre;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = (int) (originalH * scalePre);
        setLayoutParams(params);
        requestLayout();
    }

    public void openAnimator() {
        startAnimator(scalePre, 1);
    }

    public void closeAnimator() {
        startAnimator(scalePre, 0);
    }

    private void startAnimator(float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(ANIMATOR_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setScalePre((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
