/*
 * Fills the view with the top-left w by h area of one bitmap and draws a second bitmap in the
 * bottom-right corner, 20 px from both edges. Both bitmaps come from the two styleable drawable
 * attributes, and onSizeChanged stores the size that onDraw uses.
 */
package com.galvolor.second.ui.main.timeaxis;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.galvolor.second.R;

public class TimeAxisSportMapView extends View {

    private Paint mPaint;
    private Bitmap bigBitmap;
    private Bitmap smallBitmap;
    private Drawable bigDrawable;
    private Drawable smallDrawable;
    private Rect mSrcRect, mDestRect;
    private int w;
    private int h;
    public TimeAxisSportMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TimeAxisSportMapView);
        bigDrawable = ta.getDrawable(0);
        smallDrawable = ta.getDrawable(1);
        ta.recycle();
        // Both attributes must be BitmapDrawables; any other drawable fails this cast.
        bigBitmap=((BitmapDrawable)bigDrawable).getBitmap();
        smallBitmap=((BitmapDrawable)smallDrawable).getBitmap();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mSrcRect = new Rect(0, 0, w, h);
        mDestRect = new Rect(0, 0, w, h);
        canvas.drawBitmap(bigBitmap, mSrcRect, mDestRect, mPaint);
        float padding=20;
        // With w 300 and a 40 px wide icon this is 240, so the right edge of the icon is 20 px
        // from the view edge.
        float bitmapStartX = w-smallBitmap.getWidth()-padding;
        float bitmapY = h-smallBitmap.getHeight()-padding;
        canvas.drawBitmap(smallBitmap, bitmapStartX, bitmapY, mPaint);
    }
}
