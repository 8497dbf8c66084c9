/*
 * Implements a slide-to-unlock control: a thumb bitmap is dragged sideways over a track five
 * thumbs wide, and a second track image shows behind it up to the thumb's centre. The constructor
 * turns the styled drawables into bitmaps and works out the drag limits. onMeasure sizes the view
 * to the track, onTouchEvent moves the thumb offset x, and onDraw paints from x. Reaching the
 * right end calls the registered listener; releasing earlier snaps the thumb back, and reset
 * returns it to the start.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.id.app.comm.lib.utils.BitmapUtil;
import com.id.app.comm.lib.utils.ViewUtil;
import com.vallelia.veryfitpro.R;

public class SlideUnLockView extends LinearLayout {
    /**
     * Track bitmaps are this many thumb widths wide, so the thumb can travel four widths.
     */
    private int bgWidthMultiple = 5;
    /**
     * Set on press only when the press lands on the thumb's resting area; it gates dragging.
     */
    private boolean startLocationEffective = false;
    /**
     * Set to half the thumb width and subtracted from the finger X, so the thumb centre follows
     * the finger.
     */
    private float startX;
    private float startY;
    /**
     * Thumb's left offset in pixels, held between slideMinWidth and slideMaxWidth by onTouchEvent.
     */
    private float x;
    private String text;
    private int slideMinWidth;
    private int slideMaxWidth;
    private int slideWidth;
    private Bitmap slideBgBitmap;
    private Bitmap slideBitmap;
    private Bitmap slideUnderBgBitmap;
    private Drawable slideDrawable;
    private Drawable slideBgDrawable;
    private Drawable slideUnderBgDrawable;
    private int viewWidth;
    private int viewHeight;
    private int textNormalColor;
    private int textGradientColor;
    private float textSize;
    private Paint textPaint;

    private SlideUnLockListener listener;


    public SlideUnLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlideUnLockView);
        slideDrawable = typedArray.getDrawable(0);
        slideBgDrawable = typedArray.getDrawable(1);
        slideUnderBgDrawable = typedArray.getDrawable(2);
        // Colours default to 0 and the text size to 16 pixels when the attributes are absent; text
        // may stay null.
        textNormalColor = typedArray.getColor(5, 0);
        textGradientColor = typedArray.getColor(4, 0);
        textSize = typedArray.getDimension(6, 16);
        text = typedArray.getString(3);
        typedArray.recycle();
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        slideBitmap = BitmapUtil.drawable2Bitmap(slideDrawable, 0, 0);
        // Both track bitmaps take the thumb's height and five times its width; for example, an
        // 80-pixel thumb gives a 400-pixel track and a slideMaxWidth of 320.
        slideBgBitmap = BitmapUtil.drawable2Bitmap(slideBgDrawable, slideBitmap.getWidth() * bgWidthMultiple,
                slideBitmap.getHeight());
        slideUnderBgBitmap = BitmapUtil.drawable2Bitmap(slideUnderBgDrawable, slideBitmap.getWidth() * bgWidthMultiple,
                slideBitmap.getHeight());
        slideMinWidth = 0;
        slideMaxWidth = slideBgBitmap.getWidth() - slideBitmap.getWidth();
        slideWidth = slideBitmap.getWidth();
        startX = slideWidth / 2;
        startY = 0;
        // LinearLayout skips onDraw by default; without this the thumb is never painted.
        setWillNotDraw(false);
    }

    /**
     * Scales the bitmap to exactly width by height; for example, 50x20 to 100x40 uses a scale of 2
     * on both axes.
     */
    public Bitmap getBitmap(Bitmap bitmap, int width, int height) {

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleX = ((float) width / w);
        float scaleY = ((float) height / h);
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the parent's result so the view is always exactly the track size, whatever the
        // layout asks.
        setMeasuredDimension(slideBgBitmap.getWidth(), slideBgBitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (x > 0 && slideUnderBgBitmap != null) {

            // Crops the under-track to end at the thumb centre; with an 80-pixel thumb at x 160
            // the crop is 200 pixels wide, at most 4.5 thumbs.
            Bitmap slideBitmap2 = Bitmap.createBitmap(slideUnderBgBitmap, 0, 0, (int) (x + slideBitmap.getWidth() / 2.0f), slideUnderBgBitmap.getHeight());
            canvas.drawBitmap(slideBitmap2, startY, startY, textPaint);
        }
        canvas.drawBitmap(slideBitmap, x, startY, textPaint);
    }

    /*
     * 文字在滑块内垂直居中时底边的纵坐标
     */
    private float getTextHeight() {
        // For example, a thumb height of 100 and a text height of 20 leave 80 spare pixels, giving
        // 100 - 40 = 60.
        float h = slideBitmap.getHeight() - ViewUtil.getTextRectHeight(textPaint, text);
        return slideBitmap.getHeight() - h / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The press is tested against the resting thumb area from 0 to the thumb width,
                // for example 0 to 80 pixels.
                if (event.getX() >= slideMinWidth && event.getX() <= slideWidth) {
                    startLocationEffective = true;
                } else {
                    startLocationEffective = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (startLocationEffective) {
                    // A finger at 200 with an 80-pixel thumb gives x = 160.
                    x = event.getX() - startX;
                    if (x <= slideMinWidth)
                        x = slideMinWidth;
                    if (x >= slideMaxWidth) {
                        x = slideMaxWidth;
                        // This fires once per drag; later moves of the same gesture are ignored.
                        startLocationEffective = false;
                        if (listener != null) {
                            listener.unLock();
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                // A release short of the end snaps the thumb back; at the end it stays until
                // reset.
                if (x < slideMaxWidth) {
                    x = 0;
                }
                break;


        }
        postInvalidate();
        // Returning true for every event, including the press, keeps the move and up events coming
        // to this view.
        return true;
    }

    public void reset() {
        x = slideMinWidth;
        postInvalidate();
    }

    private Shader getShader() {
        // Builds a horizontal gradient from the normal to the gradient text colour across the view
        // width, clamped beyond both ends.
        LinearGradient linearGradient = new LinearGradient(0, 0, viewWidth, 0,
                new int[]{textNormalColor, textGradientColor}, new float[]{0, 1}, Shader.TileMode.CLAMP);
        return linearGradient;
    }

    public void setSlideUnLockListener(SlideUnLockListener listener) {
        this.listener = listener;
    }

    public interface SlideUnLockListener {
        void unLock();
    }
}
