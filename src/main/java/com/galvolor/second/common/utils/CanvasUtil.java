/*
 * Static drawing helpers for Android Canvas charts: a heart-rate line split into colour bands, a
 * dashed guide line, hour-and-minute labels, a progress bar sized by calculateRectW, and small
 * measuring and formatting helpers. No state is kept between calls; each method either builds its
 * own Paint or uses the caller's. Both heart-rate methods map minute offsets and values to pixels
 * with the same formula, so widthPxUnit and heightPxUnit must fit the scale passed in scaleY.
 */
package com.galvolor.second.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.solmeza.multi.nativedatabase.HealthHeartRateItem;
import com.galvolor.second.R;
import com.id.app.comm.lib.utils.ViewUtil;

import java.util.List;

public class CanvasUtil {
    /**
     * 绘制心率曲线 起始点，结束点
     */
    public static void drawHeartRateValue(Canvas canvas, float viewH, float viewPaddingLeft, float topH,
                                          List<HealthHeartRateItem> points, float chartRate,
                                          float[] scaleY, int[] colors, float widthPxUnit, float heightPxUnit) {
        // Each segment between consecutive points is drawn in pieces, one per band of scaleY, so
        // the colour changes exactly where the line crosses a band edge. scaleY must be ascending
        // and colors needs at least scaleY.length entries: colors[j] paints the band from
        // scaleY[j-1] to scaleY[j], and colors[0] is never read.
        Paint pt = new Paint();
        pt.setAntiAlias(true);
        pt.setStrokeWidth(chartRate);//曲线粗细
        if (points != null && points.size() > 0) {
            float xPointStart = viewPaddingLeft;
            float yPointStart = viewH;
            // The first point only starts the second segment, so a single point draws nothing.
            for (int i = 0; i < points.size(); i++) {
                if (i != 0) {
                    float x1 = points.get(i - 1).getOffsetMinute();
                    float x2 = points.get(i).getOffsetMinute();
                    float y1 = points.get(i - 1).getHeartRaveValue();
                    float y2 = points.get(i).getHeartRaveValue();
                    for (int j = 1; j < scaleY.length; j++) {
                        // Rising through scaleY[j]: the part below the edge is drawn up to the
                        // interpolated crossing, then the start moves there so higher bands draw
                        // only the rest. With scaleY {40, 80, 120, 160} and values 60 to 150, j=1
                        // draws 60-80, j=2 draws 80-120 and j=3 takes the in-band case for
                        // 120-150.
                        if (y1 <= scaleY[j] && y2 >= scaleY[j]) {
                            // Equal values at the edge have no slope, so the crossing is set to x2
                            // instead of dividing by zero, and the whole flat segment takes
                            // colors[j].
                            float x = y2 == y1 ? x2 : (scaleY[j] - y1) * (x2 - x1) / (y2 - y1) + x1;
                            float y = scaleY[j];
                            pt.setColor(colors[j]);
                            // Pixel mapping: x = viewPaddingLeft + minute * widthPxUnit and y =
                            // viewH + topH - (value - scaleY[0]) * heightPxUnit. With viewH 300,
                            // topH 10, scaleY[0] 40 and heightPxUnit 2, a value of 80 lands at y
                            // 230, so higher values sit higher.
                            canvas.drawLine(xPointStart + x1 * widthPxUnit, yPointStart - (y1 - scaleY[0]) * heightPxUnit + topH, xPointStart + x * widthPxUnit, yPointStart - (y - scaleY[0]) * heightPxUnit + topH, pt);
                            y1 = y;
                            x1 = x;
                        } else if (y1 > scaleY[j] && y2 < scaleY[j]) {
                            // Falling through scaleY[j] mirrors the rising case: the lower part is
                            // drawn from the end point to the crossing, and the end then moves to
                            // the crossing.
                            float x = (y1 - scaleY[j]) * (x2 - x1) / (y1 - y2) + x1;
                            float y = scaleY[j];
                            pt.setColor(colors[j]);
                            canvas.drawLine(xPointStart + x2 * widthPxUnit, yPointStart - (y2 - scaleY[0]) * heightPxUnit + topH, xPointStart + x * widthPxUnit, yPointStart - (y - scaleY[0]) * heightPxUnit + topH, pt);
                            y2 = y;
                            x2 = x;
                        } else if (y1 <= scaleY[j] && y2 <= scaleY[j] && y1 >= scaleY[j - 1] && y2 >= scaleY[j - 1]) {
                            // Both ends lie inside this band, possibly after trimming above. A
                            // segment wholly above the last scale value or wholly below scaleY[0]
                            // matches no case and is not drawn.
                            pt.setColor(colors[j]);
                            canvas.drawLine(xPointStart + x1 * widthPxUnit, yPointStart - (y1 - scaleY[0]) * heightPxUnit + topH, xPointStart + x2 * widthPxUnit, yPointStart - (y2 - scaleY[0]) * heightPxUnit + topH, pt);
                        }
                    }
                }
            }
        }
    }

    public static void drawHeartRateValueBySecond(Canvas canvas, float viewH, float viewPaddingLeft, float topH,
                                                  List<HealthHeartRateItem> points, float chartRate,
                                                  float[] scaleY, int[] colors, float widthPxUnit, float heightPxUnit) {
        // Same band splitting and pixel mapping as drawHeartRateValue, line for line; a change to
        // one must be made in both for the charts to match.
        Paint pt = new Paint();
        pt.setAntiAlias(true);
        pt.setStrokeWidth(chartRate);//曲线粗细
        if (points != null && points.size() > 0) {
            float xPointStart = viewPaddingLeft;
            float yPointStart = viewH;
            for (int i = 0; i < points.size(); i++) {
                if (i != 0) {
                    float x1 = points.get(i - 1).getOffsetMinute();
                    float x2 = points.get(i).getOffsetMinute();
                    float y1 = points.get(i - 1).getHeartRaveValue();
                    float y2 = points.get(i).getHeartRaveValue();
                    for (int j = 1; j < scaleY.length; j++) {
                        if (y1 <= scaleY[j] && y2 >= scaleY[j]) {
                            float x = y2 == y1 ? x2 : (scaleY[j] - y1) * (x2 - x1) / (y2 - y1) + x1;
                            float y = scaleY[j];
                            pt.setColor(colors[j]);
                            canvas.drawLine(xPointStart + x1 * widthPxUnit, yPointStart - (y1 - scaleY[0]) * heightPxUnit + topH, xPointStart + x * widthPxUnit, yPointStart - (y - scaleY[0]) * heightPxUnit + topH, pt);
                            y1 = y;
                            x1 = x;
                        } else if (y1 > scaleY[j] && y2 < scaleY[j]) {
                            float x = (y1 - scaleY[j]) * (x2 - x1) / (y1 - y2) + x1;
                            float y = scaleY[j];
                            pt.setColor(colors[j]);
                            canvas.drawLine(xPointStart + x2 * widthPxUnit, yPointStart - (y2 - scaleY[0]) * heightPxUnit + topH, xPointStart + x * widthPxUnit, yPointStart - (y - scaleY[0]) * heightPxUnit + topH, pt);
                            y2 = y;
                            x2 = x;
                        } else if (y1 <= scaleY[j] && y2 <= scaleY[j] && y1 >= scaleY[j - 1] && y2 >= scaleY[j - 1]) {
                            pt.setColor(colors[j]);
                            canvas.drawLine(xPointStart + x1 * widthPxUnit, yPointStart - (y1 - scaleY[0]) * heightPxUnit + topH, xPointStart + x2 * widthPxUnit, yPointStart - (y2 - scaleY[0]) * heightPxUnit + topH, pt);
                        }
                    }
                }
            }
        }
    }

    public static void drawLine(Canvas canvas, float bottomW, float pointH, float pointW, float viewW, Paint paint) {
        // Dashes at height pointH: dash i starts at bottomW + pointW*(i+1) and is pointW/2 long,
        // up to viewW/pointW dashes. The loop returns after drawing the first dash that reaches
        // viewW, so with bottomW 10, pointW 20 and viewW 100 it draws 30-40, 50-60, 70-80 and
        // 90-100, then stops.
        int pointNum = (int) (viewW / pointW);
        if (pointNum > 0) {
            for (int i = 0; i < pointNum; i++) {
                canvas.drawLine(bottomW + pointW * (i + 1), pointH, bottomW + pointW * (i + 1) + (pointW / 2), pointH, paint);
                if ((bottomW + pointW * (i + 1) >= viewW) || (bottomW + pointW * (i + 1) + (pointW / 2) >= viewW)) {
                    return;
                }
            }
        }
    }

    public static void drawText(Canvas canvas, int minutes, float left, float bottom, float padding, float hourSize, float minuteSize, int textColor, String hourUnit, String minuteUnit) {
        // Draws hours, hour unit, minutes and minute unit left to right from left, padding apart;
        // 135 minutes gives 2 and 15 without zero padding. Each width is measured at the size that
        // piece is drawn with, so the size changes must stay in this order.
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setColor(textColor);
        String hour = minutes / 60 + "";
        String min = minutes % 60 + "";
        mPaint.setTextSize(hourSize);
        float hourH = ViewUtil.getTextRectHeight(mPaint, hour);
        canvas.drawText(hour, left, bottom, mPaint);

        //小时单位
        float hourUnitLeft = left + padding + ViewUtil.getTextRectWidth(mPaint, hour);
        mPaint.setTextSize(minuteSize);
        float hourUnitH = ViewUtil.getTextRectHeight(mPaint, hourUnit);
        // Units share the baseline but are lifted by a quarter of the height gap: hour text 40px
        // tall and unit text 20px tall put the unit baseline 5px above bottom.
        float surplusHeight = 0;
        if (hourH > hourUnitH) {
            surplusHeight = hourH - hourUnitH;
        } else {
            surplusHeight = hourUnitH - hourH;
        }
        canvas.drawText(hourUnit, hourUnitLeft, bottom - surplusHeight / 4, mPaint);

        //分钟数
        float minuteLeft = hourUnitLeft + padding + ViewUtil.getTextRectWidth(mPaint, hourUnit);
        mPaint.setTextSize(hourSize);
        canvas.drawText(min, minuteLeft, bottom, mPaint);

        //分钟单位
        float minunitLeft = minuteLeft + padding + ViewUtil.getTextRectWidth(mPaint, min);
        mPaint.setTextSize(minuteSize);
        canvas.drawText(minuteUnit, minunitLeft, bottom - surplusHeight / 4, mPaint);
    }


    public static void drawText(Canvas canvas, int minutes, float left, float bottom, float padding, float hourSize, float minuteSize, int textColor, String hourUnit, String minuteUnit, Paint.Align align) {
        // Zero-padded variant, so 65 minutes gives 01 and 05. left is the start for LEFT, the
        // centre for CENTER and the right edge for RIGHT; Paint.Align has only these three values,
        // so one branch always draws.
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(align);
        mPaint.setColor(textColor);
        String hour = String.format("%02d", minutes / 60);
        String min = String.format("%02d", minutes % 60);
        mPaint.setTextSize(hourSize);
        float hourH = ViewUtil.getTextRectHeight(mPaint, hour);
        mPaint.setTextSize(minuteSize);
        float hourUnitH = ViewUtil.getTextRectHeight(mPaint, hourUnit);
        float surplusHeight = 0;
        if (hourH > hourUnitH) {
            surplusHeight = hourH - hourUnitH;
        } else {
            surplusHeight = hourUnitH - hourH;
        }
        if (align == Paint.Align.LEFT) {
            mPaint.setTextSize(hourSize);
            canvas.drawText(hour, left, bottom, mPaint);
            //小时单位
            float hourUnitLeft = left + padding + ViewUtil.getTextRectWidth(mPaint, hour);
            mPaint.setTextSize(minuteSize);
            canvas.drawText(hourUnit, hourUnitLeft, bottom - surplusHeight / 4, mPaint);

            //分钟数
            float minuteLeft = hourUnitLeft + padding + ViewUtil.getTextRectWidth(mPaint, hourUnit);
            mPaint.setTextSize(hourSize);
            canvas.drawText(min, minuteLeft, bottom, mPaint);
            //分钟单位
            float minunitLeft = minuteLeft + padding + ViewUtil.getTextRectWidth(mPaint, min);
            mPaint.setTextSize(minuteSize);
            canvas.drawText(minuteUnit, minunitLeft, bottom - surplusHeight / 4, mPaint);
        } else if (align == Paint.Align.CENTER) {
            // The hour unit and hour are right-aligned leftward from padding/2 left of centre, and
            // the minutes and minute unit are left-aligned from padding/2 right of it, leaving
            // padding between the halves.
            float pxImageviewLeft = left;//中心位置
            mPaint.setTextAlign(Paint.Align.RIGHT);

            float imgleft = pxImageviewLeft - padding / 2;//中心左侧位置
            //小时单位
            mPaint.setTextSize(minuteSize);
            canvas.drawText(hourUnit, imgleft, bottom - surplusHeight / 4, mPaint);
            //小时数
            mPaint.setTextAlign(Paint.Align.RIGHT);
            float minleft = imgleft - padding - ViewUtil.getTextRectWidth(mPaint, hourUnit);// 小时数右对齐位置
            mPaint.setTextSize(hourSize);
            canvas.drawText(hour, minleft, bottom, mPaint);

            //分钟数
            mPaint.setTextAlign(Paint.Align.LEFT);
            float imgRight = pxImageviewLeft + padding / 2; // 中心右侧位置
            mPaint.setTextSize(hourSize);
            canvas.drawText(min, imgRight, bottom, mPaint);
            //分钟单位
            mPaint.setTextAlign(Paint.Align.LEFT);
            float minUnitLeft = imgRight + padding + ViewUtil.getTextRectWidth(mPaint, min);// 左位置后移一个字间距
            mPaint.setTextSize(minuteSize);
            canvas.drawText(minuteUnit, minUnitLeft, bottom - surplusHeight / 4, mPaint);
        } else if (align == Paint.Align.RIGHT) {
            // The paint stays right-aligned, so each piece ends at its x. Pieces go from
            // minuteUnit back to hour, each one padding plus the previous piece's width further
            // left.
            mPaint.setTextSize(minuteSize);
            canvas.drawText(minuteUnit, left, bottom - surplusHeight / 4, mPaint);
            float minunitLeft = left - padding - ViewUtil.getTextRectWidth(mPaint, minuteUnit);
            mPaint.setTextSize(hourSize);
            canvas.drawText(min, minunitLeft, bottom, mPaint);

            //小时单位
            float minuteLeft = minunitLeft - padding - ViewUtil.getTextRectWidth(mPaint, min);
            mPaint.setTextSize(minuteSize);
            canvas.drawText(hourUnit, minuteLeft, bottom - surplusHeight / 4, mPaint);

            //小时数
            float hourUnitLeft = minuteLeft - padding - ViewUtil.getTextRectWidth(mPaint, hourUnit);
            mPaint.setTextSize(hourSize);
            canvas.drawText(hour, hourUnitLeft, bottom, mPaint);
        }
    }

    public static void drawRect(Canvas canvas, float left, float top, float rectH,
                                int progress, int maxProgress, float rectMaxW, float rectProportion, float rectPadding, Paint paint) {
        // The bar spans top + rectPadding to top + rectH, so rectPadding trims only the top edge.
        float x1 = left;//left
        float y1 = top + rectPadding;//top
        float x2 = left + calculateRectW(progress, maxProgress, rectMaxW, rectProportion);//right
        float y2 = y1 + rectH - rectPadding;//bottom
        canvas.drawRect(x1, y1, x2, y2, paint);
    }

    public static float calculateRectW(int progress, int maxProgress, float rectMaxW, float rectProportion) {
        // Width = progress * rectMaxW * rectProportion / maxProgress, with rectProportion clamped
        // to 0..1 and 0 returned when maxProgress is 0; progress 30 of 120 with rectMaxW 200 and
        // proportion 0.8 gives 40. progress is not clamped, so values above maxProgress exceed
        // rectMaxW * rectProportion.
        float w = 0f;
        if (rectProportion >= 1) {
            rectProportion = 1;
        }
        if (rectProportion <= 0) {
            rectProportion = 0;
        }
        if (maxProgress != 0) {
            float bitmapW = rectMaxW * rectProportion;
            float perUnitW = bitmapW / maxProgress;
            w = progress * perUnitW;
        }

        return w;
    }

    public static float getTextSurplusHeight(Paint mPaint, float showSpan, String text) {
        float surplusHeight = 0f;
        float descent = mPaint.descent();
        float ascent = mPaint.ascent();
        float textHeight = ViewUtil.getTextRectHeight(mPaint, text);
        // ascent is negative and descent positive, so subtracting their sum adds the amount by
        // which ascent exceeds descent: showSpan 50, text height 20, ascent -28 and descent 7 give
        // 51.
        surplusHeight = showSpan - textHeight - (descent + ascent);
        return surplusHeight;
    }

    public static float getBitmapSurplusHeight(float showSpan, Bitmap bitmap) {
        float surplusHeight = 0f;
        surplusHeight = showSpan - bitmap.getHeight();
        return surplusHeight;
    }

    public static String getHourAndMins(int minutes, Context context) {
        String unitHour = context.getResources().getString(R.string.unit_hour_zh);
        String unitMin = context.getResources().getString(R.string.unit_minute_zh);
        // 135 becomes 2 and 15, joined with the string-resource units and without zero padding.
        int hours = minutes / 60;
        int mins = minutes % 60;

        return hours + unitHour + mins + unitMin;
    }

}
