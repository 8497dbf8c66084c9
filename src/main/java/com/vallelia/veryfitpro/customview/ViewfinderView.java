/*
 * Draws the scanner overlay on each pass, working only from the view's size. Four rectangles dim
 * everything around a square three fifths of the width wide, and eight bars mark its corners. A
 * moving bar is added while scanning is on and the camera manager reports an open camera. The bar
 * animates because onDraw schedules another redraw, so the loop stops by itself once
 * setScaning(false) or a closed camera makes that condition false. drawViewfinder restarts the bar
 * from the top of the square.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.vallelia.veryfitpro.common.zxing.camera.CameraManager;

/**
 * Overlay of the QR scanner: the preview is dimmed outside a centred square, which has corner
 * marks and, while scanning with the camera open, a laser line moving down through it.
 */
public class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 20;
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = Color.parseColor("#2D9CF5");

    private CameraManager cameraManager;
    /**
     * Starts true, so the bar runs as soon as a camera manager with an open camera is set.
     */
    private boolean isScaning = true;
    private int laserOffset;
    private final Rect frame = new Rect();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void setScaning(boolean isScaning) {
        this.isScaning = isScaning;
        invalidate();
    }

    public void drawViewfinder() {
        laserOffset = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The square's side is 3/5 of the width, centred both ways. Width 1080 and height 1920
        // give size 648, left 216 and top 636.
        int size = width * 3 / 5;
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        frame.set(left, top, left + size, top + size);

        paint.setColor(MASK_COLOR);
        // The top and bottom strips span the full width, while the side strips span only the
        // square's height, so no area is dimmed twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        float density = getResources().getDisplayMetrics().density;
        int corner = (int) (16 * density);
        int thick = (int) (3 * density);
        paint.setColor(FRAME_COLOR);
        // Each corner is an L made of two bars, corner long and thick wide, both lying inside the
        // square.
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

        if (isScaning && cameraManager != null && cameraManager.isOpen()) {
            // The bar moves 3 dp per frame and wraps back to the top at the square's side length,
            // so the offset stays in 0 to size - 1.
            laserOffset = (laserOffset + (int) (3 * density)) % size;
            canvas.drawRect(frame.left + thick, frame.top + laserOffset, frame.right - thick, frame.top + laserOffset + density * 2, paint);
            // Only the square's area is marked dirty, every ANIMATION_DELAY ms, to move the bar.
            postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
        }
    }
}
