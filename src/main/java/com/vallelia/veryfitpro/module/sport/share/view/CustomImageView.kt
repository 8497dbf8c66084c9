/*
 * Draws an optional bitmap clipped to a rounded rectangle filling the view, scaled uniformly and
 * anchored at the top-left corner. setBitmap and setRadius store their value and call invalidate,
 * so the next onDraw uses it.
 */
package com.vallelia.veryfitpro.module.sport.share.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.max
import kotlin.math.min

class CustomImageView:View {
    val mPaint: Paint = Paint()
    private var mBitMap: Bitmap? = null
    private var mRadius = 0f
    val mPath: Path
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mPaint.style = Paint.Style.FILL
        mPaint.isDither = true
        mPaint.isAntiAlias = true
        mPath = Path()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mBitMap?.let {
            val saveCount = canvas.save()
            mPath.reset()
            mPath.addRoundRect(0f,0f, width.toFloat(),height.toFloat(),mRadius,mRadius,Path.Direction.CCW)
            canvas.clipPath(mPath)
            // Bitmap larger than the view in both directions: fill; otherwise fit inside
            val scale = if (width<=it.width && height<=it.height){
                 // Example: a 200x100 view and a 400x400 bitmap give max(0.5, 0.25) = 0.5, so a
                 // 200x200 image is drawn and its lower half is clipped.
                 max(width.toFloat() / it.width, height.toFloat() / it.height)
            }else{
                 // Example: a 200x100 view and a 100x300 bitmap give min(2.0, 0.33) = 0.33, so a
                 // roughly 33x100 image sits at the left edge.
                 min(width.toFloat() / it.width, height.toFloat() / it.height)
            }
            val matrix = Matrix()
            matrix.preScale(scale, scale)
            canvas.drawBitmap(mBitMap!!, matrix, mPaint)
            canvas.restoreToCount(saveCount)
        }

    }

    fun setBitmap(bitmap: Bitmap?) {
        mBitMap = bitmap
        invalidate()
    }

    fun setRadius(radius: Float) {
        this.mRadius = radius
        invalidate()
    }
}
