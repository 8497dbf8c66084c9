/*
 * matrix holds the whole picture transform. fit resets it to baseScale and centres the picture.
 * The scale detector multiplies it by clamped factors around the pinch focus, and one-finger moves
 * translate it. After each change keepInView corrects the position and pushes the matrix with
 * setImageMatrix. Only uniform scales and translations are applied, so MSCALE_X alone gives the
 * current scale.
 */
package com.vallelia.veryfitpro.customview.photowall;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Photo that fits the view and can be zoomed with two fingers (up to 4x) and moved with one while
 * zoomed in. It asks its parent (a pager) not to take the touches while zoomed in.
 */
public class ZoomImageView extends AppCompatImageView {

    /**
     * Relative to the fitted scale, so the picture can zoom to 4 × baseScale.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * The fitted scale from fit; also the lowest scale a pinch can reach.
     */
    private float baseScale = 1f;
    /**
     * Last pointer position in view coordinates; panning moves the picture by the change.
     */
    private float lastX;
    private float lastY;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With MATRIX the ImageView draws with the given matrix as is.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = detector.getScaleFactor();
                // Keeps the resulting scale within baseScale to 4 × baseScale. With base 0.5,
                // current 1.8 and factor 1.2, the limit is 2.0 / 1.8 ≈ 1.11, so the scale ends at
                // 2.0.
                factor = Math.max(baseScale / scale, Math.min(baseScale * MAX_SCALE / scale, factor));
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Scaling around the focus can pull an edge inward; keepInView puts it back.
                keepInView();
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new view size needs a new fit, and any zoom is lost.
        fit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    /**
     * Scales the picture to fit the view and centres it.
     */
    private void fit() {
        Drawable d = getDrawable();
        // Also called from the ImageView constructor, before this class's fields are set.
        if (matrix == null || d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // View 1080 × 1920 and picture 2000 × 1000 give min(0.54, 1.92) = 0.54, so the width fills
        // the view.
        baseScale = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
        matrix.reset();
        matrix.postScale(baseScale, baseScale);
        // Splits the leftover space evenly: (1920 − 540) / 2 = 690 px above the picture in that
        // example.
        matrix.postTranslate((getWidth() - d.getIntrinsicWidth() * baseScale) / 2, (getHeight() - d.getIntrinsicHeight() * baseScale) / 2);
        setImageMatrix(matrix);
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Centres the picture on an axis where it is smaller than the view, otherwise keeps its edges
     * outside the view.
     */
    private void keepInView() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        // Narrower than the view: centre it. Otherwise, a gap on the left pulls the left edge to
        // 0, and a gap on the right pulls the right edge to the view width.
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        // Same rule on the vertical axis.
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so the pinch state is current for the checks below.
        scaleDetector.onTouchEvent(event);
        // The 1% margin keeps float rounding after zooming back out from counting as zoomed.
        boolean zoomed = currentScale() > baseScale * 1.01f;
        if (getParent() != null) {
            // The parent may intercept (for example, to change page) only while unzoomed and with
            // one finger.
            getParent().requestDisallowInterceptTouchEvent(zoomed || event.getPointerCount() > 1);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with a single finger outside a pinch, so the two gestures never both
                // move the picture.
                if (zoomed && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepInView();
                }
                // Updated even when not panning, so a later pan does not jump by the distance
                // already moved.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Continues from a finger that stays down: if pointer 0 lifts, pointer 1 is used,
                // otherwise pointer 0.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        // Consumes every event so the whole gesture keeps arriving here.
        return true;
    }
}
