/*
 * Implements a slide-to-unlock control. A thumb bitmap is dragged horizontally over a background
 * bitmap, and the area from the left edge up to the thumb's centre is painted from a third bitmap.
 * Touches move the thumb only when the press lands on its starting span. The position is clamped
 * between 0 and the background width minus the thumb width, and the listener fires once when the
 * end is reached. Releasing short of the end snaps back to 0; after unlocking the thumb stays at
 * the end until reset() is called. The measured size is always the background bitmap's size.
 */
package com.galvolor.second.common.view;
import com.id.app.comm.lib.utils.ViewUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;

public class SlideUnLockView extends LinearLayout {

    /**
     * Left edge of the thumb in view pixels, kept within [slideMinWidth, slideMaxWidth] while
     * dragging.
     */
    private float x; // 当前的图片位置
    private float startY;    //图片绘制的y位置
    private float startX;    //触摸点相对滑块的偏移
    private Bitmap slideBitmap;    // 滑动的图片
    private Bitmap slideBgBitmap;    // 滑动的背景
    private Bitmap slideUnderBgBitmap; //滑动结束后后面显示的背景
    private int w, h; // 当前控件的宽高
    private Paint textPaint;    // 画笔
    /**
     * Makes unLock fire only once per drag. It is cleared only by an ACTION_DOWN on the thumb's
     * start span, not by reset().
     */
    private boolean isLock = false;// 是否已经解锁
    private float textSize; // 字体大小
    private String text;    // 字符串
    private int slideWidth; //方形lock滑动宽度
    private int slideMinWidth; //方形lock滑动最小宽度
    private int slideMaxWidth; //方形lock滑动最大宽度
    private SlideUnLockListener listener;

    private boolean startLocationEffective = false; //用于控制只有在起始位置才进行滑动
    private Drawable slideDrawable;
    private Drawable slideBgDrawable;
    private Drawable slideUnderBgDrawable;
    private int textNormalColor;
    private int textGradientColor;

    public SlideUnLockView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 获得自定制的参数
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlideUnLockView);
        // Attributes are read by position in the SlideUnLockView styleable (0 to 6). Each of the
        // three drawables must be present and be a BitmapDrawable, or drawable2Bitmap throws.
        slideDrawable = ta.getDrawable(0);
        slideBgDrawable = ta.getDrawable(1);
        slideUnderBgDrawable = ta.getDrawable(2);
        textNormalColor = ta.getColor(5, 0x00000000);
        textGradientColor = ta.getColor(6, 0x00000000);
        textSize = ta.getDimension(4, 16.0F);
        text = ta.getString(3);

        ta.recycle();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);

        slideBitmap = drawable2Bitmap(slideDrawable);
        slideBgBitmap = drawable2Bitmap(slideBgDrawable);
        slideUnderBgBitmap = drawable2Bitmap(slideUnderBgDrawable);
        slideMinWidth = 0;
        // Example: a 600 px background and a 100 px thumb give a travel of 500 px.
        slideMaxWidth = slideBgBitmap.getWidth() - slideBitmap.getWidth();
        slideWidth = slideBitmap.getWidth();
        // Holds the finger at the thumb's centre; with a 100 px thumb, a finger at 300 puts x at
        // 250.
        startX = slideWidth / 2;
        startY = 0;

        //打开这个方法，onDraw才会被执行
        setWillNotDraw(false);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the measure specs entirely, so parent constraints never change the view's size.
        setMeasuredDimension(slideBgBitmap.getWidth(), slideBgBitmap.getHeight());
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (x > 0 && slideUnderBgBitmap != null) {
            // Crops the revealed image from its left edge to the thumb's centre. Example: x=250
            // with a 100 px thumb gives a 300 px wide slice. A new bitmap is created on every
            // draw.
            Bitmap bitmap = Bitmap.createBitmap(slideUnderBgBitmap, 0, 0, (int) (x + slideBitmap.getWidth() / 2f), slideUnderBgBitmap.getHeight());
            canvas.drawBitmap(bitmap, startY, startY, textPaint);
        }
        canvas.drawBitmap(slideBitmap, x, startY, textPaint);
    }

    private float getTextHeight() {
        float surplusHeight = slideBitmap.getHeight() - ViewUtil.getTextRectHeight(textPaint, text);
        float textHeight = slideBitmap.getHeight() - surplusHeight / 2;
        return textHeight;
    }

    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                DebugLog.d("按钮按下的位置=" + event.getX());

                // A press is accepted only within the thumb's start span [0, thumb width], even
                // when the thumb currently sits at the end.
                if (event.getX() >= slideMinWidth && event.getX() <= slideWidth) {
                    startLocationEffective = true;
                    isLock = false;
                } else {
                    startLocationEffective = false;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // 如果当前的位置正确
                if (startLocationEffective) {
                    // 就获得当前的位置
                    x = event.getX() - startX;
                    if (x <= slideMinWidth) {
                        x = slideMinWidth;
                    }

                    // unLock runs once per drag, the first time the thumb reaches the end.
                    if (x >= slideMaxWidth) {
                        // Clamping here means that overshooting the end still counts as reaching
                        // it.
                        x = slideMaxWidth;
                        if (!isLock) {
                            // 设置当前已经解锁
                            isLock = true;
                            // 执行解锁状态
                            if (listener != null) {
                                listener.unLock();
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release at the end keeps the thumb there, so the control stays unlocked.
                if (x < slideMaxWidth) {
                    x = 0;
                }
                break;
        }
        // Every action redraws and returns true; consuming ACTION_DOWN is what lets the later MOVE
        // and UP events arrive.
        postInvalidate();
        return true;
    }

    public void reset() {
        // Only the position is reset here; isLock stays true until the next valid press.
        x = slideMinWidth;
        postInvalidate();
    }

    // 决定文字渐变的变化
    private Shader getShader() {
        LinearGradient linearGradient = new LinearGradient(0, 0, w, 0, new int[]{textNormalColor, textGradientColor}, new float[]{0, 1}, Shader.TileMode.CLAMP);
        return linearGradient;
    }

    /**
     * 将drawable转换成Bitmap
     */
    private Bitmap drawable2Bitmap(Drawable drawable) {
        // The cast throws a ClassCastException for non-bitmap drawables such as shapes or vectors.
        return ((BitmapDrawable) drawable).getBitmap();
    }

    public void setSlideUnLockListener(SlideUnLockListener listener) {
        this.listener = listener;
    }

    public interface SlideUnLockListener {
        void unLock();
    }
}
