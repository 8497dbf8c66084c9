/*
 * Draws a horizontal bar made of a rounded background track and a rounded filled segment between
 * two fractions of that track, with an optional bitmap marker above the track at a third fraction.
 * The constructor reads every setting once from XML attributes into public fields, and onDraw
 * reads those fields on each pass, so a field changed later only shows after the view is redrawn.
 * When the marker is shown, half its width is taken off each end of the track. Its height plus a
 * gap also pushes the track down, so the track fills the rest of the view's height.
 */
package com.vallelia.veryfitpro.module.me.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.vallelia.veryfitpro.R
import kotlin.math.roundToInt

class SleepAnalyzeProgressBar : View {
    /**progress color */
    var mProgressColor = Color.LTGRAY
    /**background color*/
    var mBackgroundColor = Color.WHITE
    /**paint*/
    private val mPaint = Paint()
    /**progress max percent */
    var mBarPercentMax: Float = 0.5f
    /**background corner radius */
    var mBackgroundRadius: Float = 0f
    /**corner radius */
    var mProgressRadius: Float = 0f
    /**progress percent */
    var mProgressWidthPercent: Float = 0f
    /**progress min percent */
    var mBarPercentMin: Float = 0f
    /**progress indicate percent */
    var mIndicatorProgress: Float = 0f
    /**distance between indicate icon and progress */
    var mIndicatorProgressDistance: Int = 0
    /**indicate icon*/
    var mIndicatorDrawable: Bitmap? = null
    /**show indicate*/
    var mShowIndicator: Boolean = false

    /**
     * Each attribute is read by its styleable index, with the field's current value as the
     * fallback, so an attribute missing from XML keeps the default above.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SleepAnalyzeProgressBar)
        mBackgroundRadius = typedArray.getDimensionPixelSize(1, mBackgroundRadius.roundToInt()).toFloat()
        mProgressRadius = typedArray.getDimensionPixelSize(11, mProgressRadius.roundToInt()).toFloat()
        mProgressColor = typedArray.getColor(9, mProgressColor)
        mBackgroundColor = typedArray.getColor(0, mBackgroundColor)
        mProgressWidthPercent = typedArray.getFloat(12, mProgressWidthPercent)
        mBarPercentMin = typedArray.getFloat(4, mBarPercentMin)
        mBarPercentMax = typedArray.getFloat(3, mBarPercentMax)
        mIndicatorProgress = typedArray.getFloat(7, mIndicatorProgress)
        mIndicatorProgressDistance = typedArray.getDimensionPixelSize(8, mIndicatorProgressDistance)
        try {
            // If the attribute is absent, getResourceId yields -1; any exception from decoding is
            // caught and logged, leaving the bitmap null, and then no marker is drawn and no space
            // is reserved.
            mIndicatorDrawable = BitmapFactory.decodeResource(typedArray.resources, typedArray.getResourceId(5, -1))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mShowIndicator = typedArray.getBoolean(6, mShowIndicator)
        // The TypedArray must be recycled only after the last attribute has been read.
        typedArray.recycle()

        mPaint.style = Paint.Style.FILL
        mPaint.isDither = true
        mPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both sizes fall to zero when there is no bitmap or it is hidden, so the track then spans
        // the full width and starts at the top.
        val indicateSrcWidth = if (mIndicatorDrawable != null && mShowIndicator) {
            mIndicatorDrawable!!.width.toFloat()
        } else {
            0f
        }
        val indicateSrcHeight = if (mIndicatorDrawable != null && mShowIndicator) {
            mIndicatorDrawable!!.height.toFloat()
        } else {
            0f
        }

        // Example: width 300 and a 20 px icon put the track from x=10 to x=290.
        val progressStartPoint = indicateSrcWidth / 2
        val progressEndPoint = width - indicateSrcWidth / 2
        val progressHeight = height
        mPaint.color = mBackgroundColor

        canvas.drawRoundRect(progressStartPoint, indicateSrcHeight + mIndicatorProgressDistance, progressEndPoint.toFloat(), progressHeight.toFloat(), mBackgroundRadius, mBackgroundRadius, mPaint)

        mPaint.color = mProgressColor
        // Example: the track length is 300-20=280, so min 0.2 and max 0.5 fill from 10+56=66 to
        // 10+140=150.
        val pointMin = progressStartPoint + (width - indicateSrcWidth) * mBarPercentMin
        val pointMax = progressStartPoint + (width - indicateSrcWidth) * mBarPercentMax

        canvas.drawRoundRect(pointMin, indicateSrcHeight + mIndicatorProgressDistance, pointMax, progressHeight.toFloat(), mProgressRadius, mProgressRadius, mPaint)

        if (mIndicatorDrawable != null && mShowIndicator) {
            // The icon's left edge sits at (width - iconWidth) × fraction, measured from the
            // view's left edge, and its top at 0. Example: width 300, icon 20 and fraction 1 give
            // x=280, so the icon's right edge meets the view's right edge.
            val indicatePos = (width - indicateSrcWidth) * mIndicatorProgress
            canvas.drawBitmap(mIndicatorDrawable!!, indicatePos, 0f, mPaint)
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The spec sizes are used whatever the measure mode, so the view takes exactly the size it
        // is offered.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(width, height)
    }
}
