/*
 * Draws a radio button as a colour swatch: a disc in the background colour inside a thin white
 * ring, plus an outer ring of that colour while checked. onMeasure sizes the disc from the smaller
 * side, and draw paints the circles largest first so each smaller one covers the last.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.id.app.comm.lib.utils.ScreenUtil;
import com.vallelia.veryfitpro.R;

public class DialColorRb extends AppCompatRadioButton {
    private Paint mPaint;
    private Paint whitemPaint;
    private int smallRadiu = 0;
    private  int ringWidth;
    private int padding;


    public DialColorRb(Context context) {
        super(context);
        init();
    }
    public DialColorRb(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public DialColorRb(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        ringWidth=ScreenUtil.dp2px(2);
        padding=ScreenUtil.dip2px(20);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        whitemPaint=new Paint();
        whitemPaint.setAntiAlias(true);
        whitemPaint.setColor(getResources().getColor(R.color.white));

        // The background must be a ColorDrawable or absent; its colour is read once here, so later
        // background changes do not recolour the swatch.
        ColorDrawable background = (ColorDrawable) getBackground();
        if(background!=null){
            mPaint.setColor(background.getColor());
        }

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // E.g. a 100 px side, 20 px padding and 2 px rings give 80; 80 + 4 = 84 fits within 100,
        // so 80 is kept.
        smallRadiu = Math.min(getMeasuredHeight(), getMeasuredWidth())-padding;
        int min = Math.min(getMeasuredHeight(), getMeasuredWidth());
        if(smallRadiu+ringWidth*2>min){
            smallRadiu=min-ringWidth*2;
        }
    }



    @Override
    public void draw(Canvas canvas) {

        // super.draw is never called, so the button's own text and mark are not drawn.
        if (isChecked())
        canvas.drawCircle(getWidth() / 2, getHeight() / 2,smallRadiu+ringWidth*2, mPaint);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, smallRadiu+ringWidth, whitemPaint);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, smallRadiu, mPaint);

    }
}
