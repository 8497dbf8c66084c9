/*
 * Keeps one matrix that maps bitmap pixels to view pixels and a frame rectangle in view pixels.
 * fitImage builds both after layout or a new bitmap; every drag or pinch then edits the matrix,
 * and keepCovered pulls the image back over the frame. onDraw dims everything outside the frame
 * and outlines it. Saving inverts the matrix to find the framed bitmap region, a worker thread
 * renders and writes it, and the result returns to the main thread, where the isSaving flag is
 * cleared.
 */
package com.vallelia.veryfitpro.imgpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Image under a crop frame (a rectangle or a circle of focusWidth x focusHeight in the middle,
 * the rest dimmed). The image can be moved with one finger and zoomed with two; it never gets
 * smaller than the frame. saveBitmapToFile writes the framed part, scaled to the asked size, to a
 * new file in the folder (PNG for the circle, whose corners are transparent, JPEG otherwise) and
 * reports it on the main thread.
 */
public class CropImageView extends AppCompatImageView {

    private int maskColor = 0xAF000000;
    private int borderColor = 0xAA808080;
    /**
     * Stroke width of the frame outline; the constructor sets it to one density-independent pixel
     * in screen pixels.
     */
    private float borderWidth;
    /**
     * Frame size in view pixels; fitImage clamps it to the view, so a frame larger than the view
     * shrinks to the view's width or height.
     */
    private int focusWidth;
    private int focusHeight;
    private PickerCropStyle style = PickerCropStyle.rect;

    /**
     * Maps bitmap pixels to view pixels; it is shared by fitImage, zoom, move, keepCovered and
     * saveBitmapToFile, and is passed to the view with setImageMatrix after each change.
     */
    private final Matrix matrix = new Matrix();
    private final RectF focusRect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Last touch position, so each move event shifts the image only by the distance since the
     * previous event.
     */
    private float lastX;
    private float lastY;
    /**
     * Set while a file is being written; it is read and cleared only on the main thread.
     */
    private boolean isSaving;
    /**
     * True until the image has been fitted to the frame; layout passes after that keep the user's
     * pan and zoom.
     */
    private boolean needFit = true;
    private OnBitmapSaveCompleteListener mListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        borderWidth = density;
        focusWidth = (int) (250 * density);
        focusHeight = focusWidth;
        // The MATRIX scale type makes the view draw with the image matrix set here instead of
        // fitting the image itself.
        setScaleType(ScaleType.MATRIX);
        borderPaint.setStyle(Paint.Style.STROKE);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous scale event, so successive factors
                // multiply into the matrix around the fingers' midpoint.
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setFocusStyle(PickerCropStyle style) {
        this.style = style;
        invalidate();
    }

    public void setFocusWidth(int width) {
        focusWidth = width;
        // Refits on the next layout, which discards any pan or zoom.
        needFit = true;
        requestLayout();
    }

    public void setFocusHeight(int height) {
        focusHeight = height;
        needFit = true;
        requestLayout();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Set before the bitmap goes in so that fitImage rescales it; if the view has no size yet,
        // fitImage returns early and onLayout fits it later.
        needFit = true;
        super.setImageBitmap(bm);
        fitImage();
    }

    public void setOnBitmapSaveCompleteListener(OnBitmapSaveCompleteListener listener) {
        mListener = listener;
    }

    /**
     * The bitmap turned by degree clockwise (a new bitmap), or the same one for 0 or null.
     */
    public Bitmap rotate(Bitmap bitmap, int degree) {
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix m = new Matrix();
        // Rotates about the centre; createBitmap sizes the result to the turned bounds, so 90
        // degrees on 3000x2000 gives 2000x3000.
        m.setRotate(degree, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        return rotated != null ? rotated : bitmap;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fitImage();
    }

    /**
     * Centres the frame and scales the image so it just covers the frame.
     */
    private void fitImage() {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        // Example: a 1080x1920 view with a 750x750 frame gives focusRect (165,585)-(915,1335).
        float fw = Math.min(focusWidth, w);
        float fh = Math.min(focusHeight, h);
        focusRect.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        Bitmap bitmap = getBitmap();
        if (bitmap == null || !needFit) {
            return;
        }
        needFit = false;
        // The larger ratio makes the shorter side just cover the frame: a 3000x2000 bitmap under a
        // 750 frame gets max(0.25, 0.375) = 0.375 and becomes 1125x750.
        float scale = Math.max(fw / bitmap.getWidth(), fh / bitmap.getHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        // Centres the scaled image in the view, and so on the frame: here the shift is (-22.5,
        // 585).
        matrix.postTranslate((w - bitmap.getWidth() * scale) / 2, (h - bitmap.getHeight() * scale) / 2);
        setImageMatrix(matrix);
    }

    private Bitmap getBitmap() {
        // Only a BitmapDrawable counts; any other drawable gives null, and then gestures and
        // saving do nothing.
        return getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                ? ((android.graphics.drawable.BitmapDrawable) getDrawable()).getBitmap() : null;
    }

    /**
     * The image's current bounds in view pixels; callers must first check that a bitmap is set.
     */
    private RectF imageRect() {
        Bitmap bitmap = getBitmap();
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    private void zoom(float factor, float px, float py) {
        Bitmap bitmap = getBitmap();
        if (bitmap == null) {
            return;
        }
        RectF rect = imageRect();
        // The smallest factor that keeps the image at least frame size on both sides: for the
        // 1125x750 image over a 750 frame it is 1, so a pinch of 0.9 is raised to 1.
        float minFactor = Math.max(focusRect.width() / rect.width(), focusRect.height() / rect.height());
        matrix.postScale(Math.max(factor, minFactor), Math.max(factor, minFactor), px, py);
        // Zooming about the fingers can uncover an edge of the frame even when the size is kept,
        // so the position is corrected afterwards.
        keepCovered();
    }

    private void move(float dx, float dy) {
        if (getBitmap() == null) {
            return;
        }
        matrix.postTranslate(dx, dy);
        keepCovered();
    }

    /**
     * Shifts the image back so that it covers the whole frame.
     */
    private void keepCovered() {
        RectF rect = imageRect();
        float dx = 0;
        float dy = 0;
        // Only one side per axis can fall short, because zoom keeps the image at least frame size;
        // an image left edge at 200 with the frame at 165 gives dx = -35.
        if (rect.left > focusRect.left) {
            dx = focusRect.left - rect.left;
        } else if (rect.right < focusRect.right) {
            dx = focusRect.right - rect.right;
        }
        if (rect.top > focusRect.top) {
            dy = focusRect.top - rect.top;
        } else if (rect.bottom < focusRect.bottom) {
            dy = focusRect.bottom - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so it can tell when a pinch starts or ends.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags only with one finger and outside a pinch; otherwise the pinch and the drag
                // would both move the image.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    move(event.getX() - lastX, event.getY() - lastY);
                }
                // Updated even when nothing moved, so the first drag after a pinch does not jump
                // by the distance the fingers travelled.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left behind continues the move from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        maskPath.reset();
        if (style == PickerCropStyle.circle) {
            float radius = Math.min(focusRect.width(), focusRect.height()) / 2;
            maskPath.addCircle(focusRect.centerX(), focusRect.centerY(), radius, Path.Direction.CCW);
        } else {
            maskPath.addRect(focusRect, Path.Direction.CCW);
        }
        canvas.save();
        // Clipping out the frame path lets drawColor dim only the area outside it; save and
        // restore remove the clip so the outline is drawn in full.
        canvas.clipOutPath(maskPath);
        canvas.drawColor(maskColor);
        canvas.restore();
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        canvas.drawPath(maskPath, borderPaint);
    }

    /**
     * Writes the framed part of the image, scaled to expectWidth x expectHeight, to a new file in
     * folder, off the main thread. A second call while one is being written is ignored.
     */
    public void saveBitmapToFile(String folder, final int expectWidth, final int expectHeight) {
        final Bitmap source = getBitmap();
        if (isSaving || source == null) {
            return;
        }
        isSaving = true;
        // The inverse maps view pixels back to bitmap pixels: with scale 0.375 and shift (-22.5,
        // 585), the frame (165,585)-(915,1335) becomes the bitmap region (500,0)-(2500,2000).
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        // Copied on the main thread before the worker starts, so later gestures don't change what
        // is saved.
        final RectF srcRect = new RectF(focusRect);
        inverse.mapRect(srcRect);
        final boolean circle = style == PickerCropStyle.circle;
        File dir = new File(folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final File file = new File(dir, "IMG_" + System.currentTimeMillis() + (circle ? ".png" : ".jpg"));
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    // Sizes below 1 are raised to 1, because a bitmap needs at least one pixel in
                    // each direction.
                    Bitmap cropped = crop(source, srcRect, Math.max(1, expectWidth), Math.max(1, expectHeight), circle);
                    try (OutputStream out = new FileOutputStream(file)) {
                        // PNG is lossless and ignores the quality of 90; compress returning false
                        // counts as a failure.
                        ok = cropped.compress(circle ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
                final boolean success = ok;
                // The result goes back to the main thread, where isSaving is cleared and the
                // listener runs; the listener also gets the file when the save failed.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        isSaving = false;
                        if (mListener != null) {
                            if (success) {
                                mListener.onBitmapSaveSuccess(file);
                            } else {
                                mListener.onBitmapSaveError(file);
                            }
                        }
                    }
                });
            }
        }).start();
    }

    private static Bitmap crop(Bitmap source, RectF srcRect, int width, int height, boolean circle) {
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (circle) {
            canvas.drawColor(Color.TRANSPARENT);
            // An opaque circle is drawn first; SRC_IN then keeps the bitmap's pixels only where
            // the circle is.
            canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        Matrix m = new Matrix();
        // FILL scales each axis separately, so a region and an output of different aspect ratios
        // distort the image; a 2000x2000 region drawn at 200x200 is scaled by 0.1.
        m.setRectToRect(srcRect, new RectF(0, 0, width, height), Matrix.ScaleToFit.FILL);
        canvas.drawBitmap(source, m, paint);
        return out;
    }

    /**
     * For each save that starts, one of these runs on the main thread, if a listener is set.
     */
    public interface OnBitmapSaveCompleteListener {

        void onBitmapSaveSuccess(File file);

        void onBitmapSaveError(File file);
    }
}
