/*
 * Draws a one-day heart-rate chart: a translucent plot area spanning 1440 minutes across and 0–225
 * bpm up, labelled threshold lines, a line whose pieces are colored by the heart-rate band they
 * fall in, and a popup marker on one selected reading. setDatas turns the caller's per-item minute
 * deltas into absolute minutes of the day, keeps only non-zero readings up to minute 1440, and
 * asks for a redraw. onDraw recomputes the pixel scales from the current size and then paints
 * background, axes, threshold lines, curve and marker in that order, so later layers sit on top.
 * Touches only move the marker's x position and redraw; a short tap also notifies the registered
 * listener. drawHeartRateValue stores the pixel x of the first and last drawn pieces in fields
 * that drawTouch then uses to keep the marker in range.
 */
package com.galvolor.second.common.view;
import com.id.app.comm.lib.utils.ViewUtil;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solmeza.multi.nativedatabase.HealthHeartRateItem;
import com.solmeza.multi.nativedatabase.HeartRateInterval;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.PageDataUtil;
import com.galvolor.second.common.utils.ScreenUtils;
import com.galvolor.second.common.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class HeartBarChart extends View {

    /**
     * View size in pixels, stored by onSizeChanged and read by every draw step; zero until the
     * first layout.
     */
    private int w, h;
    private HeartRateInterval interval;
    private List<HealthHeartRateItem> items;
    /**
     * Band limits in bpm, ascending: index 0 is the floor and the last is the top; a line piece
     * between scaleY[j-1] and scaleY[j] is drawn with colors[j].
     */
    private float scaleY[];
    private int colors[];

    private Paint exelPaint;
    private Paint xPaint;
    private Paint yPaint;
    private Paint hrPaint;
    private Paint touchPaint;

    /**
     * chartWidthSpan is pixels per minute (chartWidth / 1440) and chartHeightSpan is pixels per
     * bpm (chartHeight / 225); both are refreshed at the start of each onDraw.
     */
    private int chartWidth;
    private int chartHeight;
    private float chartWidthSpan;
    private float chartHeightSpan;

    /**
     * Plot area fill: white with alpha 0x3B, so whatever is behind the view shows through.
     */
    private int exelColor = 0x3BFFFFFF;

    /**
     * Padding values are in dp and are converted with ScreenUtils wherever pixels are needed.
     */
    private int left = 30;// 左 padding
    private int top = 30;// 上 padding
    private int right = 20;// 右 padding
    private int bottom = 30;// 下 padding

    /**
     * MAX_VALUE fixes the vertical scale at 225 bpm whatever band limits setDatas installs.
     */
    private float MIN_VALUE = 0;
    private float MAX_VALUE = 225;

    private TouchOrClickListener clickListener;
    /**
     * After setDatas this holds only readings with a non-zero value whose absolute minute is at
     * most 1440, in input order.
     */
    private List<HealthHeartRateItem> points;// 原始数据
    private List<HealthHeartRateItem> tempPoints;// 临时数据

    float tempXx, tempTouchY = -1, tempTouchX = -1;

    /**
     * touchX is the marker position in pixels, -1 until the first touch or draw; touchY holds the
     * selected reading in bpm, not pixels.
     */
    float touchX = -1, touchY = -1;
    Paint linePaint = new Paint();
    private float textSize;
    private int textColor;
    /**
     * Carried point used by drawHeartRateValue when a neighbouring reading is zero; tempY1 == 0
     * means nothing is carried.
     */
    private float tempY1 = 0;// 上一个y 坐标
    private float tempX1 = 0;// 上一个 x

    /**
     * Pixel x of the end of the last piece drawn by drawHeartRateValue; setDatas resets it to -1.
     */
    private float tempTouchX2 = 0;// 避免超出原有的设定坐标
    /**
     * Pixel x of the start of the first drawn piece, recorded once per setDatas while
     * haveRecordLeftTouchX is false; drawTouch snaps markers left of it onto it.
     */
    private float leftTouchX = 0;// 避免超出原有的设定坐标
    private boolean haveRecordLeftTouchX = false;
    private int startTime;
    /**
     * Index of the first reading next to a zero value; set only once, while tempTouchX1b is still
     * true.
     */
    private int index = -1;
    private boolean tempTouchX1b = true;
    private boolean isOnclick = true;
    /**
     * Raw x of ACTION_DOWN and ACTION_UP, compared in onTouchEvent to tell a tap from a drag.
     */
    private int touchX1 = 0, touchX2 = 0;

    /**
     * popup points at popupLeft or popupRight for the current frame.
     */
    private NinePatchDrawable popup, popupLeft, popupRight, popupCenter;
    private Rect selectRect;
    private float surplusHeight;

    /**
     * When false, taps no longer reach the listener, but the marker still follows touches.
     */
    public boolean isOnclick() {
        return isOnclick;
    }

    public void setIsOnclick(boolean isOnclick) {
        this.isOnclick = isOnclick;
    }

    /**
     * Styled attribute 0 gives the label text size (default R.dimen.y25) and attribute 1 the text
     * color (default -1, opaque white). The three popup drawables must be nine-patch images
     * because they are cast to NinePatchDrawable. The default bands 0/60/120/180/225 apply until
     * setDatas replaces them.
     */
    public HeartBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        //color
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeartBarChart);
        float noSize = context.getResources().getDimension(R.dimen.y25);
        textSize = a.getDimension(0, noSize);
        textColor = a.getColor(1, -1);
        a.recycle();

        this.popupLeft = (NinePatchDrawable) getResources().getDrawable(R.drawable.popup_left);
        this.popupRight = (NinePatchDrawable) getResources().getDrawable(R.drawable.popup_right);
        this.popupCenter = (NinePatchDrawable) getResources().getDrawable(R.drawable.popup);

        this.selectRect = new Rect();

        scaleY = new float[]{MIN_VALUE, 60, 120, 180, MAX_VALUE};
        colors = new int[]{0xFF3AA820, 0xFF57AEE5, 0xFFFBCE48, 0xFFF46C0C, 0xFFEC310C, 0xFFFB8720};
        points = new ArrayList<>();
        tempPoints = new ArrayList<>();
        initPaint();
    }

    /**
     * Only anti-alias flags are set here; color, width and text size are applied inside each draw
     * method on every frame.
     */
    private void initPaint() {
        exelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        yPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hrPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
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
        // Example: a 1080 px wide view with 30 dp and 20 dp side padding at 3 px per dp leaves
        // 1080 − 90 − 60 = 930 px, so chartWidthSpan is 930 / 1440 ≈ 0.646 px per minute.
        chartWidth = w - ScreenUtils.dp2px(right) - ScreenUtils.dp2px(left);
        chartHeight = h - ScreenUtils.dp2px(bottom) - ScreenUtils.dp2px(top);
        chartWidthSpan = chartWidth / (1440f);
        chartHeightSpan = chartHeight / (MAX_VALUE);
        if(points.size() > 0){
            surplusHeight = points.get(0).getOffsetMinute() * chartWidthSpan;
        }else{
            surplusHeight = 0;
        }
        // Order matters: later calls paint over earlier ones, and drawHeartRateValue must run
        // before drawTouch because it sets leftTouchX and tempTouchX2, which drawTouch reads.
        drawExelBackground(canvas);
        drawX(canvas);
        drawValueAndDottedLine(canvas);
        drawY(canvas);
        drawHeartRateValue(canvas);

        drawTouch(canvas);
    }

    /**
     * Picks the reading to highlight, then draws a vertical line, a dot and a popup with its time
     * and bpm. With one reading that reading is used; with several and no touch yet, the last one;
     * otherwise the touch x becomes a minute and snaps to the nearest reading. The snapped pixel x
     * is written back into touchX, so later redraws start from a reading's position.
     */
    private void drawTouch(Canvas canvas) {
        float chartHeightSpan = chartHeight / (MAX_VALUE);
        int position = -1;
        if (points.size() == 1) {
            touchX = minutToX(points.get(0).getOffsetMinute(), chartWidth);
            touchY = points.get(0).getHeartRaveValue();
            position = 0;
        } else if (points.size() > 1) {

            if (touchX != -1) {
                // Example: with a 930 px chart and 90 px left padding, touchX 555 gives (555 − 90)
                // × 1440 / 930 = 720, which is 12:00.
                int xx = xToMinute(touchX, chartWidth);
                int yy = -1;
                if (xx >= 0) {
                     // A touch at or before the first reading picks the first one.
                     if (points.get(0).getOffsetMinute() >= xx) {
                        xx = points.get(0).getOffsetMinute();
                        yy = points.get(0).getHeartRaveValue();
                        touchY = yy;
                        position = 0;
                    } else if (points.get(points.size() - 1).getOffsetMinute() > xx) {
                        for (int i = 0; i < points.size() - 1; i++) {
                            if (points.get(i).getOffsetMinute() <= xx && points.get(i + 1).getOffsetMinute() >= xx) {
                                int mm;
                                // 取离触摸位置最近的点
                                if(Math.abs(points.get(i).getOffsetMinute() - xx) < Math.abs(points.get(i + 1).getOffsetMinute() - xx)){
                                    mm = points.get(i).getOffsetMinute();
                                    yy = points.get(i).getHeartRaveValue();
                                    touchY = yy;
                                    position = i;
                                }else{
                                    mm = points.get(i + 1).getOffsetMinute();
                                    yy = points.get(i + 1).getHeartRaveValue();
                                    touchY = yy;
                                    position = i + 1;
                                }
                                if (points.get(i).getHeartRaveValue() > 0) {
                                    tempTouchY = touchY;
                                    tempXx = mm;
                                }
                                xx = mm;
                                break;
                            }
                        }
                    } else {
                        xx = points.get(points.size() - 1).getOffsetMinute();
                        yy = points.get(points.size() - 1).getHeartRaveValue();
                        touchY = yy;
                        position = points.size() - 1;
                    }

                } else {
                    xx = points.get(0).getOffsetMinute();
                    yy = points.get(0).getHeartRaveValue();
                    touchY = yy;
                    position = 0;
                }
                touchX = minutToX(xx, chartWidth);
            } else {
                touchX = minutToX(points.get(points.size() - 1).getOffsetMinute(), chartWidth);
                touchY = points.get(points.size() - 1).getHeartRaveValue();
                position = points.size() - 1;
            }
        }
        if (points.size() >= 1) {
            DebugLog.i("touchX:" + touchX + "    leftTouchX:" + leftTouchX + "    tempTouchX2:" + tempTouchX2);
            // Keeps the marker from sitting left of where the curve starts; the check against
            // tempTouchX2 only logs and leaves touchX as it is.
            if (touchX < leftTouchX) {
                if(points.get(position).getHeartRaveValue() > 0){
                    tempTouchX = touchX = leftTouchX;
                    DebugLog.i("leftTouchX");
                }else{
                    touchX = tempTouchX;
                    DebugLog.i("leftTouchX");
                }
            } else if (touchX > tempTouchX2) {
                if(points.get(position).getHeartRaveValue() > 0){
                    DebugLog.i("tempTouchX2");
                }else{
                    DebugLog.i("tempTouchX2");
                }
            }

            // Falls back to the first positive reading so the popup has a value to show.
            if(touchY <= 0){
                for(HealthHeartRateItem rateItem : points){
                    if(rateItem.getHeartRaveValue() > 0){
                        touchY = rateItem.getHeartRaveValue();
                        break;
                    }
                }
            }
            touchPaint.setColor(0xFFFFFFFF);
            touchPaint.setStrokeWidth(1);
            // This local h is the pixel y of the x axis and shadows the field of the same name.
            int h = getHeight() - ScreenUtils.dp2px(bottom);
            if(touchY > 0){
                canvas.drawLine(touchX, h, touchX, ScreenUtils.dp2px(top) / 2, touchPaint);
            }
            Paint p = new Paint();
            p.setColor(0xFFFFFFFF);
            p.setStyle(Paint.Style.FILL_AND_STROKE);
            p.setTextSize(20);
            // Rate text is the whole-number bpm followed by the R.string.bmp suffix.
            String rate = ((int) touchY) + getContext().getString(R.string.bmp);
            DebugLog.d("onDraw...........position:" + position);
            HealthHeartRateItem item = points.get(position);// 原始数据
            // Minute of day as HH:mm; 605 becomes "10:05" and 1440 becomes "24:00".
            String time = String.format("%02d", item.getOffsetMinute() / 60) + ":"
                    + String.format("%02d", item.getOffsetMinute() % 60);
            // A zero-valued reading shows the time of the first positive reading instead.
            if(item.getHeartRaveValue() <= 0){
                for(HealthHeartRateItem rateItem : points){
                    if(rateItem.getHeartRaveValue() > 0){
                        time = String.format("%02d", rateItem.getOffsetMinute() / 60) + ":"
                                + String.format("%02d", rateItem.getOffsetMinute() % 60);
                        break;
                    }
                }
            }else{
                time = String.format("%02d", item.getOffsetMinute() / 60) + ":"
                        + String.format("%02d", item.getOffsetMinute() % 60);
            }
            float rateWidth = p.measureText(rate);
            float timeWidth = p.measureText(time);
            // By default both texts start 5 dp right of the line, inside popupLeft.
            float txtRX = touchX + ScreenUtils.dp2px(5f);
            float txtTX = touchX + ScreenUtils.dp2px(5f);
            // 根据touchX位置判断弹框方向，保证文字显示完全
            this.popup = popupLeft;
            // If either text would pass the right edge, both are moved to end 5 dp left of the
            // line and popupRight is used. E.g. view width 1080, touchX 1000, 10 dp = 30 px and a
            // 60 px text: 1090 > 1080, so it flips.
            if(touchX + ScreenUtils.dp2px(10f) + rateWidth > getWidth()) {
                txtRX = touchX - ScreenUtils.dp2px(5f) - rateWidth;
                txtTX = touchX - ScreenUtils.dp2px(5f) - timeWidth;
                popup = popupRight;
            }
            if(touchX + ScreenUtils.dp2px(10f) + timeWidth > getWidth()) {
                txtRX = touchX - ScreenUtils.dp2px(5f) - rateWidth;
                txtTX = touchX - ScreenUtils.dp2px(5f) - timeWidth;
                popup = popupRight;
            }
            // Nothing is drawn for the value when no positive reading exists. The point's y is h −
            // (touchY − scaleY[0]) × chartHeightSpan; the popup box sits 17 dp (right) or 15 dp
            // (left) above it, padded 2 dp around the rate text.
            if(touchY > 0){
                if (popup == popupRight) {// 右对齐
                    selectRect.bottom = (int) (h - (touchY - scaleY[0]) * chartHeightSpan + ScreenUtils.dp2px(11f) + ScreenUtils.getTextHeight(p, rate) + ScreenUtils.dp2px(2f) - ScreenUtils.dp2px(17f));
                    selectRect.top = (int) (h - (touchY - scaleY[0]) * chartHeightSpan - ScreenUtils.getTextHeight(p, rate) - ScreenUtils.dp2px(2f) - ScreenUtils.dp2px(17f));
                    selectRect.left = (int) txtRX - ScreenUtils.dp2px(2f);
                    selectRect.right = (int) (txtRX + rateWidth + ScreenUtils.dp2px(2f));
                } else {
                    selectRect.bottom = (int) (h - (touchY - scaleY[0]) * chartHeightSpan + ScreenUtils.dp2px(11f) + ScreenUtils.getTextHeight(p, rate) + ScreenUtils.dp2px(2f) - ScreenUtils.dp2px(15f));
                    selectRect.top = (int) (h - (touchY - scaleY[0]) * chartHeightSpan - ScreenUtils.getTextHeight(p, rate) - ScreenUtils.dp2px(2f) - ScreenUtils.dp2px(15f));
                    selectRect.left = (int) txtTX - ScreenUtils.dp2px(2f);
                    selectRect.right = (int) (txtTX + rateWidth + ScreenUtils.dp2px(2f));
                }
                popup.setBounds(selectRect);
                popup.draw(canvas);

                // The time baseline is 6 dp above the point (11 − 17) and the rate baseline 17 dp
                // above, so the rate reads above the time, with a 5 px dot on the point.
                canvas.drawText(time, txtTX, h - (touchY - scaleY[0]) * chartHeightSpan + ScreenUtils.dp2px(11f) - ScreenUtils.dp2px(17f), p);
                canvas.drawCircle(touchX, h - (touchY - scaleY[0]) * chartHeightSpan, 5, p);
                canvas.drawText(rate, txtRX, h - (touchY - scaleY[0]) * chartHeightSpan - ScreenUtils.dp2px(17f), p);
            }
        }
    }

    /**
     * Draws each pair of neighbouring readings as a line split at every band limit it crosses,
     * each piece in its band's color. For each j from 1, a rising segment that crosses scaleY[j]
     * is drawn up to the crossing and its start moves there; a falling one is drawn from its end
     * up to the crossing and its end moves there; a piece lying inside band j is drawn as is.
     * Parts above the last limit match no case and are not drawn.
     */
    private void drawHeartRateValue(Canvas canvas) {
        hrPaint.setStrokeWidth(4);
        if (null != points && points.size() > 0) {
            float valueStartLeft = ScreenUtils.dp2px(left) + ScreenUtils.dp2px(1f);
            float valueHeight = h - ScreenUtils.dp2px(bottom);
            for (int i = 0; i < points.size(); i++) {
                if (i != 0) {
                    float x1 = tempX1;
                    float y1 = tempY1;
                    // A carried point from an earlier zero reading replaces the previous reading
                    // as the segment start.
                    if (tempY1 == 0) {
                        x1 = points.get(i - 1).getOffsetMinute();
                        y1 = points.get(i - 1).getHeartRaveValue();
                    }
                    float x2 = points.get(i).getOffsetMinute();
                    float y2 = points.get(i).getHeartRaveValue();
                    // A segment with a zero end is not drawn; its non-zero end is carried so the
                    // next segment starts from it, bridging the gap.
                    if (y1 == 0 || y2 == 0) {
                        if (y1 != 0) {
                            tempY1 = y1;
                            tempX1 = x1;
                            if (tempTouchX1b) {
                                index = i - 1;
                                tempTouchX1b = false;// 只取第一个值
                            }
                            continue;
                        } else if (y2 != 0) {
                            tempY1 = y2;
                            tempX1 = x2;
                            if (tempTouchX1b) {
                                index = i;
                                tempTouchX1b = false;// 只取第一个值
                            }
                            continue;
                        } else {
                            continue;
                        }
                    }
                    // Both ends are non-zero, so the carry is used up.
                    tempY1 = 0;
                    tempX1 = 0;
                    for (int j = 1; j < scaleY.length; j++) {
                        float x, y;
                        // Example with bands 0/60/120/180: from 50 bpm at minute 100 to 130 bpm at
                        // 110, j=1 gives x = (60 − 50) × 10 / 80 + 100 = 101.25 and draws
                        // 100–101.25 in colors[1]; j=2 gives (120 − 60) × 8.75 / 70 + 101.25 =
                        // 108.75, drawn in colors[2]; j=3 takes the last case and draws 108.75–110
                        // in colors[3].
                        if (y1 <= scaleY[j] && y2 >= scaleY[j] && y1 != y2) {
                            y = scaleY[j];
                            // Linear interpolation of the minute where the line meets the limit;
                            // the y1 != y2 test keeps the divisor non-zero.
                            x = ((y - y1) * (x2 - x1) / (y2 - y1)) + x1;
                            hrPaint.setColor(colors[j]);
                            float lx1 = valueStartLeft + chartWidthSpan * x1;
                            float ly1 = valueHeight - (y1 - scaleY[0]) * chartHeightSpan;
                            float lx2 = valueStartLeft + chartWidthSpan * x;
                            float ly2 = valueHeight - (y - scaleY[0]) * chartHeightSpan;

                            // So tempTouchX2 ends up as the pixel x of the last piece drawn.
                            if (y2 != 0) {
                                tempTouchX2 = lx2;
                            } else if (y1 != 0) {
                                tempTouchX2 = lx1;
                            }
                            // Only the first piece drawn after setDatas sets leftTouchX.
                            if(!this.haveRecordLeftTouchX){
                                if(points.get(i - 1).getHeartRaveValue() != 0){
                                    tempTouchX = lx1;
                                    leftTouchX = lx1;// 记录左半部分
                                    this.haveRecordLeftTouchX = true;
                                }else if(points.get(i).getHeartRaveValue() != 0){
                                    tempTouchX = lx1;
                                    leftTouchX = lx1;// 记录左半部分
                                    this.haveRecordLeftTouchX = true;
                                }
                            }

                            canvas.drawLine(lx1,
                                    ly1,
                                    lx2,
                                    ly2,
                                    hrPaint);
                            // The rest of the segment now starts at the crossing and is checked
                            // against the next band.
                            y1 = y;
                            x1 = x;
                        } else if (y1 > scaleY[j] && y2 < scaleY[j]) {
                            y = scaleY[j];
                            x = ((y1 - y) * (x2 - x1) / (y1 - y2)) + x1;
                            hrPaint.setColor(colors[j]);
                            float lx1 = valueStartLeft + chartWidthSpan * x2;
                            float ly1 = valueHeight - (y2 - scaleY[0]) * chartHeightSpan;
                            float lx2 = valueStartLeft + chartWidthSpan * x;
                            float ly2 = valueHeight - (y - scaleY[0]) * chartHeightSpan;
                            if (y2 != 0) {
                                tempTouchX2 = lx2;
                            } else if (y1 != 0) {
                                tempTouchX2 = lx1;
                            }
                            if(!this.haveRecordLeftTouchX){
                                if(points.get(i - 1).getHeartRaveValue() != 0){
                                    leftTouchX = lx1;// 记录左半部分
                                    this.haveRecordLeftTouchX = true;
                                }else if(points.get(i).getHeartRaveValue() != 0){
                                    leftTouchX = lx1;// 记录左半部分
                                    this.haveRecordLeftTouchX = true;
                                }
                            }
                            canvas.drawLine(lx1,
                                    ly1,
                                    lx2,
                                    ly2,
                                    hrPaint);
                            y2 = y;
                            x2 = x;
                        } else if (y1 <= scaleY[j] && y2 <= scaleY[j] && y1 >= scaleY[j - 1] && y2 >= scaleY[j - 1]) {
                            hrPaint.setColor(colors[j]);
                            float lx1 = valueStartLeft + chartWidthSpan * x1;
                            float ly1 = valueHeight - (y1 - scaleY[0]) * chartHeightSpan;
                            float lx2 = valueStartLeft + chartWidthSpan * x2;
                            float ly2 = valueHeight - (y2 - scaleY[0]) * chartHeightSpan;
                            if (y2 != 0) {
                                tempTouchX2 = lx2;
                            } else if (y1 != 0) {
                                tempTouchX2 = lx1;
                            }
                            if(!this.haveRecordLeftTouchX){
                                if(points.get(i - 1).getHeartRaveValue() != 0){
                                    leftTouchX = lx1;// 记录左半部分
                                    this.haveRecordLeftTouchX = true;
                                }else if(points.get(i).getHeartRaveValue() != 0){
                                    leftTouchX = lx1;// 记录左半部分
                                    this.haveRecordLeftTouchX = true;
                                }
                            }
                            canvas.drawLine(lx1,
                                    ly1,
                                    lx2,
                                    ly2,
                                    hrPaint);
                        }
                    }
                }
            }
        }
    }

    /**
     * Vertical axis from half the top padding down to the x axis, one pixel wide.
     */
    private void drawY(Canvas canvas) {
        yPaint.setStrokeWidth(1);
        yPaint.setColor(-1);
        canvas.drawLine(ScreenUtils.dp2px(left),
                ScreenUtils.dp2px(top) / 2,
                ScreenUtils.dp2px(left),
                h - ScreenUtils.dp2px(bottom),
                yPaint);
    }

    /**
     * Hour labels 0, 12 and 24 spread evenly over the chart width; the end labels are left- and
     * right-aligned so they stay inside it, and the middle one is centered. The context must be an
     * Activity, since it is cast for TimeUtil.is24Hour.
     */
    private void drawX(Canvas canvas) {
        xPaint.setColor(0xFFFFFFFF);
        xPaint.setTextSize(textSize);
        int[] xLabels;
        if (!TimeUtil.is24Hour((Activity) getContext())) {
            xLabels = new int[]{0, 12, 24};
        } else {
            xLabels = new int[]{0, 12, 24};
        }
        // Integer division: a 930 px chart gives 465 px between labels.
        int xWidthSpace = this.chartWidth / (xLabels.length - 1);
        for (int i = 0; i < xLabels.length; i++) {
            if (i == 0) {
                xPaint.setTextAlign(Paint.Align.LEFT);// 左对齐
            } else if (i == xLabels.length - 1) {
                xPaint.setTextAlign(Paint.Align.RIGHT);// 右对齐
            } else {
                xPaint.setTextAlign(Paint.Align.CENTER); // 文字居中对齐
            }
            // x轴数值
            canvas.drawText(xLabels[i] + "",
                    ScreenUtils.dp2px(left) + xWidthSpace * i,
                    h - ScreenUtils.dp2px(bottom) / 2,
                    xPaint);
        }

    }

    /**
     * For each inner band limit, skipping the first and last, draws its value at the left and a
     * dashed line across the plot. Each dash is drawn with drawLine: ySpace long, with ySpace / 2
     * gaps, and the last dash is cut at the right edge.
     */
    private void drawValueAndDottedLine(Canvas canvas) {
        xPaint.setColor(-1);
        xPaint.setStrokeWidth((float) 1.0);
        xPaint.setTextAlign(Paint.Align.CENTER); // 文字居中对齐
        xPaint.setTextSize(textSize * 1);
        linePaint.setColor(-1);//线条颜色
        linePaint.setStrokeWidth((float) 1.0);// 设置为1像素
        linePaint.setTextAlign(Paint.Align.CENTER); // 文字居中对齐
        linePaint.setTextSize(textSize * 1);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 1));// 设置轮廓样式，顺序为 ：画线长度，空白长度，画线长度，空白长度
        float yLineSpace = chartHeight / (MAX_VALUE);// y轴之间的间隔
        // ascent() is negative, so with ascent −20 and descent 5 this is −15 and centHeight is −7;
        // drawing at startY − centHeight lowers the baseline by 7 px, centering the digits on the
        // line.
        float textHeight = xPaint.ascent() + xPaint.descent();//文字高度
        int centHeight = (int) textHeight / 2;
        int paddingLeft = ScreenUtils.dip2px(left);// 坐标轴距离左边的距离
        int yWidth = w - paddingLeft - ScreenUtils.dip2px(right);// 坐标轴宽度
        int ySpace = ScreenUtils.dp2px(6f); /* 参考线长度 */
        // Upper bound on the dashes after the first; the loop breaks once a dash reaches the right
        // edge.
        int len = yWidth / ySpace;
        float previousHeight = 0f;
        for (int i = 1; i < scaleY.length - 1; i++) {// 由下而上
            float startY = h - scaleY[i] * yLineSpace - ScreenUtils.dp2px(bottom);
            // Example: previous label at y 300, this one at 290, text height 14: the gap 10 minus
            // 14 gives −4, so startY moves up by 4 px plus 3 dp, and the dashed line moves with
            // it.
            if(i > 1){
                // 前一个值的高度 - 当前值的高度 < 文字高度时，把当前值往上挪开
                float textRectHeight = ViewUtil.getTextRectHeight(xPaint, "" + (int) scaleY[i]);
                float surplusHeight = previousHeight - startY;
                int temp = (int) (surplusHeight - textRectHeight);
                if(temp <= 0){
                    startY += (temp - ScreenUtils.dp2px(3f));
                }
            }
            previousHeight = startY;
            canvas.drawText("" + (int) scaleY[i], left, startY - centHeight, xPaint);

            float startX = paddingLeft;
            float stopX = paddingLeft + ySpace;
            canvas.drawLine(startX,
                    startY,
                    stopX,
                    startY,
                    xPaint);// 第一个线段

            for (int j = 1; j <= len; j++) {
                startX = stopX + ySpace / 2;
                stopX = startX + ySpace;
                if (stopX >= yWidth + paddingLeft) {
                    stopX = yWidth + paddingLeft;
                    canvas.drawLine(startX,
                            startY,
                            stopX,
                            startY,
                            xPaint);
                    break;
                }
                canvas.drawLine(startX,
                        startY,
                        stopX,
                        startY,
                        xPaint);
            }
        }
    }

    /**
     * Sets the bands from the interval, or from a default built from the saved device heart-rate
     * value when it is null. Each item's offset, a delta from the previous item, becomes an
     * absolute minute starting at startTime: startTime 480 with offsets 0, 5, 5 gives 480, 485,
     * 490. The new value is written back into each item, so the caller's objects change. Items
     * past minute 1440 are skipped but still count toward the running total; zero readings are
     * then dropped.
     */
    public void setDatas(HeartRateInterval interval, List<HealthHeartRateItem> items, int startTime) {
        this.startTime = startTime;
        DebugLog.d("startTime===" + startTime);
        // Resetting these makes the next drawHeartRateValue record the curve's left and right ends
        // again.
        this.tempTouchX2 = -1;// 初始化
        this.leftTouchX= -1;// 初始化
        this.haveRecordLeftTouchX = false;
        if (interval == null) {
            int defaultValue = AppSharedPreferencesUtils.getInstance().getDeviceHeartRateValue();
            interval = PageDataUtil.initHeartRateValue(defaultValue);
        }
        this.interval = interval;
        this.items = items;
        // Band limits: floor 0, the burn-fat, aerobic and limit thresholds, then the interval's
        // maximum; the vertical scale still uses MAX_VALUE.
        scaleY = new float[]{MIN_VALUE,
                interval.getBurnFatThreshold(),
                interval.getAerobicThreshold(),
                interval.getLimintThreshold(),
                interval.getMaxValue()};
        points.clear();
        tempPoints.clear();
        DebugLog.d("items.size()=" + (items == null ? 0 : items.size()));
        if (null != items && items.size() > 0) {
            int offTime = startTime;
            for (int i = 0; i < items.size(); i++) {
                HealthHeartRateItem item = items.get(i);
                offTime += item.getOffsetMinute();
                item.setOffsetMinute(offTime);
                if(item.getOffsetMinute() <= 1440){
                    points.add(item);
                }
            }
        }
        for (int i = 0; i < points.size(); i++) {
            if(points.get(i).getHeartRaveValue() != 0){
                tempPoints.add(points.get(i));
            }
        }
        points.clear();
        points.addAll(tempPoints);
        // invalidate repaints; forceLayout and requestLayout also ask for a new layout pass.
        this.invalidate();
        this.forceLayout();
        this.requestLayout();
    }

    /**
     * Variant taking explicit band limits; the array itself is kept as scaleY, so later changes by
     * the caller show on the next draw. The first item's offset is taken as an absolute minute and
     * each later offset is added to it: 300, 10, 10 become 300, 310, 320. Unlike the other
     * overload, it leaves leftTouchX, tempTouchX2 and haveRecordLeftTouchX as they were.
     */
    public void setDatas(HeartRateInterval interval, List<HealthHeartRateItem> items,float YLabels[]) {
        if (interval == null) {
            int defaultValue = AppSharedPreferencesUtils.getInstance().getDeviceHeartRateValue();
            PageDataUtil.initHeartRateValue(defaultValue);
        }
        this.interval = interval;
        this.items = items;
        this.scaleY = YLabels;
        points.clear();
        tempPoints.clear();
        DebugLog.e("scaleY.length=" + scaleY.length);
        if (null != items && items.size() > 0) {
            int offTime = 0;
            for (int i = 0; i < items.size(); i++) {
                HealthHeartRateItem item = items.get(i);
                if(0 == i){
                    offTime = item.getOffsetMinute();
                }else{
                    offTime += item.getOffsetMinute();
                }
                item.setOffsetMinute(offTime);
                if(item.getOffsetMinute() <= 1440){
                    points.add(item);
                }
            }
        }
        for (int i = 0; i < points.size(); i++) {
            points.get(i).getHeartRaveValue();
            if(points.get(i).getHeartRaveValue() != 0){
                tempPoints.add(points.get(i));
            }
        }
        points.clear();
        points.addAll(tempPoints);
        this.invalidate();
        this.forceLayout();
        this.requestLayout();
    }

    // 画背景
    private void drawExelBackground(Canvas canvas) {
        exelPaint.setColor(exelColor);
        canvas.drawRect(ScreenUtils.dp2px(left), ScreenUtils.dp2px(top), w - ScreenUtils.dp2px(right), h - ScreenUtils.dp2px(bottom), exelPaint);
    }

    /**
     * Integer arithmetic: minute × w is divided by 1440 before the padding is added, so the result
     * is truncated; minute 720 on a 930 px chart gives 465 px plus the left padding.
     */
    private float minutToX(int minute, int w) {
        int minuts = minute;
        return minuts * w / (24 * 60) + ScreenUtils.dp2px(left);// 加上padding left
    }

    /**
     * Inverse of minutToX, truncated toward zero; a touch well left of the padding gives a
     * negative minute, which drawTouch maps to the first reading.
     */
    private int xToMinute(float x, int w) {
        return (int) ((x - ScreenUtils.dp2px(left)) * 60 * 24 / w);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        touchX = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                touchX2 = (int) event.getX();
                int x3 = touchX2 - touchX1;
                if (x3 < 10 && x3 > -10 && isOnclick()) {
                    clickListener.doClick();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                touchX1 = (int) event.getX();
                break;
            default:
                break;
        }
        this.invalidate();
        return true;
    }

    /**
     * Registers the tap listener; this method does not fire it.
     */
    public void doClick(TouchOrClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callback for short taps on the chart.
     */
    public interface TouchOrClickListener {
        void doClick();
    }
}
