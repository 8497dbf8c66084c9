/*
 * A LinearLayout whose height is set to a reference height multiplied by a scale factor. The
 * reference height, originalH, starts at 290 dp and can be switched by isShowMap or setOriginalH.
 * setScalePre and setScalePre2 then write the scaled height into the layout params and request a
 * new layout.
 */
package com.galvolor.second.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.common.utils.ScreenUtils;

public class ScaleView extends LinearLayout {

    /**
     * Reference height in pixels that the scale factor multiplies. It only takes effect at the
     * next setScalePre or setScalePre2 call.
     */
    public int originalH;

    private float scalePre;
    private float scalePre2;
    boolean flag = true;

    public ScaleView(Context context) {
        super(context);
        init();
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        originalH = ScreenUtils.dp2px(290);

    }

    public void setOriginalH() {
        // Sets 350 as a raw pixel value, with no dp conversion, unlike the other assignments.
        originalH = 350;
    }

    /**
     * 是否显示地图
     */
    public void isShowMap(boolean isShow) {
        // With a map the reference height is 290 dp; without one it is 100 dp, both converted to
        // pixels.
        if (isShow) {
            originalH = ScreenUtils.dp2px(290);
        } else {
            originalH = ScreenUtils.dp2px(100);
        }
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The view must already have layout params, which means it has been added to a parent. For
     * example, originalH 580 and scalePre 0.5 give a height of 290 px, and the product is
     * truncated to an int.
     */
    public void setScalePre(float scalePre) {
        this.scalePre = scalePre;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = (int) (originalH * scalePre);
        DebugLog.d("scalePre:" + scalePre + ",params.height:" + params.height);
        setLayoutParams(params);
        postInvalidate();
        requestLayout();
        forceLayout();
    }

    /**
     * Stores into the same scalePre field and computes the height exactly like setScalePre.
     */
    public void setScalePre2(float scalePre) {
        this.scalePre = scalePre;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = (int) (originalH * scalePre);
        DebugLog.d("scalePre:" + scalePre + ",params.height:" + params.height);
        setLayoutParams(params);
        postInvalidate();
        requestLayout();
        forceLayout();
    }
}
