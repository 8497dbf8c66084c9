/*
 * Draws a one-day heart-rate line chart as a custom Android view, with time of day across 1440
 * minutes and beats per minute up the side, and lets the user select a reading by touch. setDatas
 * turns delta-minute samples into minute-of-day points, drops zero readings and takes zone
 * boundaries from a HeartRateInterval. onDraw then paints the background, hour labels, dashed zone
 * lines, the zone-coloured line and finally the selection marker. drawHeartRateValue must run
 * before drawTouch in each pass, because it fills effectiveSize, leftTouchX and tempTouchX2, which
 * the marker logic reads. onTouchEvent only stores the finger's x and redraws, leaving drawTouch
 * to snap it to a point, and it reports near-stationary taps to a TouchOrClickListener.
 */
package com.vallelia.veryfitpro.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.StringUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.id.app.comm.lib.utils.ViewUtil;
import com.vallelia.ble.protocol.model.HeartRateInterval;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.data.database.bean.ProHealthHeartRateItem;
import com.vallelia.veryfitpro.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class HeartBarChart extends View {
    private int w;
    private int h;
    private Paint exelPaint;
    private Paint xPaint;
    private Paint yPaint;
    private Paint touchPaint;
    private Paint hrPaint;
    private int bgColor;
    /**
     * Fill colour of the plot-area rectangle drawn by drawExelBackground.
     */
    private int exelColor = 0x3bffffff;

    /**
     * Margins around the plot area in dp; most uses convert them with ScreenUtil.dp2px, but
     * drawValueAndDottedLine passes left unconverted as its label x.
     */
    private int left = 30;
    private int top = 30;
    private int right = 20;
    private int bottom = 30;
    /**
     * A touchX of -1 means no touch yet, which makes drawTouch select the last effective point;
     * touchY holds the selected reading in bpm, not pixels.
     */
    float touchX = -1, touchY = -1;
    private int startTime;
    private int chartWidth;
    private int chartHeight;

    private float MIN_VALUE = 0f;
    /**
     * MAX_VALUE fixes the vertical scale, so chartHeightSpan is chartHeight / 225 pixels per bpm;
     * setDatas does not change it, because its local MAX_VALUE only feeds scaleY.
     */
    private float MAX_VALUE = 225f;

    private float chartWidthSpan;
    private float surplusHeight;
    private float chartHeightSpan;
    /**
     * Zone boundaries in bpm, ascending; these defaults stay in use until setDatas replaces them
     * with the interval thresholds.
     */
    private float[] scaleY = new float[]{0, 60, 120, 180, 225};
    /**
     * colors[a] paints the band between scaleY[a-1] and scaleY[a]; the segment loop in
     * drawHeartRateValue reads indices 1 to 4 only.
     */
    private int[] colors = new int[]{0xff3aa820, 0xff57aee5, 0xfffbce48, 0xfff46c0c, 0xffec310c, 0xfffb8720};
    /**
     * Minute-of-day points with non-zero readings, in input order, rebuilt by each setDatas call.
     */
    private List<ProHealthHeartRateItem> points = new ArrayList<>();

    /**
     * Scratch list that setDatas uses while filtering out zero readings.
     */
    private List<ProHealthHeartRateItem> tempPoints = new ArrayList<>();
    private float textSize;
    private int textColor;
    private boolean isToday;
    /**
     * When isToday is set, this counts the leading points at or before the current minute;
     * drawHeartRateValue rewrites it on every draw.
     */
    private int effectiveSize;

    public boolean isOnclick() {
        return isOnclick;
    }

    public void setIsOnclick(boolean onclick) {
        isOnclick = onclick;
    }

    public HeartBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads styleable indices 2 and 1 directly; text size falls back to R.dimen.y25 and text
        // colour to white.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeartBarChart);
        textSize = typedArray.getDimension(2, context.getResources().getDimension(R.dimen.y25));
        textColor = typedArray.getColor(1, Color.WHITE);
        typedArray.recycle();
        // drawTouch chooses popupLeft or popupRight depending on how much room is left to the
        // right of the marker.
        popupLeft = (NinePatchDrawable) getResources().getDrawable(R.drawable.popup_left);
        popupRight = (NinePatchDrawable) getResources().getDrawable(R.drawable.popup_right);
        popupCenter = (NinePatchDrawable) getResources().getDrawable(R.drawable.popup);
        selectRect = new Rect();
        // The cast requires an Activity context, and any other Context throws ClassCastException;
        // drawX makes the same cast.
        ScreenUtil.initScreen((Activity) context);
        initPaint();
    }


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
        // The drawing helpers use this cached size rather than getWidth/getHeight, except where
        // drawTouch calls getHeight and getWidth directly.
        this.w = w;
        this.h = h;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Recomputed on each pass so that a size change takes effect. chartWidthSpan is pixels per
        // minute over a 24-hour day, e.g. a 1080 px plot width gives 0.75 px per minute, and a 450
        // px plot height gives 2 px per bpm.
        chartWidth = w - ScreenUtil.dp2px(right) - ScreenUtil.dp2px(left);
        chartHeight = h - ScreenUtil.dp2px(bottom) - ScreenUtil.dp2px(top);
        chartWidthSpan = chartWidth / (24f * 60f);
        chartHeightSpan = chartHeight / (MAX_VALUE);

        if (points.size() > 0) {
            // Horizontal offset in pixels of the first point from the plot's left edge.
            surplusHeight = points.get(0).getOffsetMinute() * chartWidthSpan;
        } else {
            surplusHeight = 0f;
        }
        // The call order sets the z-order, with the background first and the marker last so it
        // sits on top; drawHeartRateValue must come before drawTouch because it sets the values
        // drawTouch reads.
        drawExelBackground(canvas);
        drawX(canvas);
        drawValueAndDottedLine(canvas);
        drawY(canvas);
        drawHeartRateValue(canvas);

        drawTouch(canvas);

    }

    /**
     * x positions of the down and up events, compared to tell a tap from a drag.
     */
    private int touchX1 = 0, touchX2 = 0;
    private TouchOrClickListener clickListener;

    private Rect selectRect;
    private NinePatchDrawable popup;
    private NinePatchDrawable popupLeft;
    private NinePatchDrawable popupRight;
    private NinePatchDrawable popupCenter;

    private void drawTouch(Canvas canvas) {

        float chartHeightSpan = chartHeight / MAX_VALUE;

        int effectiveSize;
        // For today only points up to the current minute can be selected, while for past days
        // every point can.
        if (isToday) {
            effectiveSize = this.effectiveSize;
        } else {
            effectiveSize = points.size();
        }
        // With no points nothing is drawn, and touchX keeps the raw finger x.
        if (points.size() == 0) return;
        int position = -1;
        if (effectiveSize == 1) {
            position = 0;
            touchX = minutToX(points.get(position).getOffsetMinute(), chartWidth);
            touchY = points.get(position).getHeartRaveValue();
        } else if (effectiveSize > 1) {
            //有效数大于1
            position = effectiveSize - 1;
            if (position < points.size()) {
                if (touchX == -1) {
                    //默认选择当天最后一个点
                    touchX = minutToX(points.get(position).getOffsetMinute(), chartWidth);
                    touchY = points.get(position).getHeartRaveValue();
                } else if (touchX != -1) {
                    // Snaps the finger to a point: a minute before the first point picks the first
                    // one, a minute at or after the last effective point picks that one, and
                    // otherwise the nearer of the two bracketing points wins, with ties going
                    // right. E.g. with points at 600 and 610, minute 604 picks 600 and minute 605
                    // picks 610.
                    int minute = xToMinute(touchX, chartWidth);
                    if (minute >= 0) {
                        if (points.get(0).getOffsetMinute() < minute) {
                            //minute比第一个点还大
                            if (points.get(position).getOffsetMinute() <= minute) {
                                //minute比最后一个还大，直接使用最后一个
                                minute = points.get(position).getOffsetMinute();
                                touchY = points.get(position).getHeartRaveValue();
                            } else {
                                //inMinute在中间 选最近的点
                                int lastPosition = position;
                                position = -1;
                                for (int i = 0; i < lastPosition; i++) {
                                    if (points.get(i).getOffsetMinute() <= minute && points.get(i + 1).getOffsetMinute() >= minute) {
                                        if (Math.abs(points.get(i).getOffsetMinute() - minute) <
                                                Math.abs(points.get(i + 1).getOffsetMinute() - minute)) {
                                            //靠左
                                            minute = points.get(i).getOffsetMinute();
                                            touchY = points.get(i).getHeartRaveValue();
                                            position = i;
                                        } else {
                                            //靠右
                                            minute = points.get(i + 1).getOffsetMinute();
                                            touchY = points.get(i + 1).getHeartRaveValue();
                                            position = i + 1;
                                        }
                                        // Remembers the snapped reading and minute when the left
                                        // point of the pair has a positive reading.
                                        if (points.get(i).getHeartRaveValue() > 0) {
                                            tempTouchY = touchY;
                                            tempXx = minute;
                                        }
                                        break;
                                    }
                                }
                            }
                        } else {
                            //inMinute比第一个时间点还小，直接使用第一个
                            minute = points.get(0).getOffsetMinute();
                            touchY = points.get(0).getHeartRaveValue();
                            position = 0;
                        }
                    } else {
                        // An x left of the plot margin gives a negative minute, which is handled
                        // like a touch before the first point.
                        minute = points.get(0).getOffsetMinute();
                        touchY = points.get(0).getHeartRaveValue();
                        position = 0;
                    }
                    // Writing the snapped x back puts the marker exactly on a point's minute, and
                    // the next draw starts from that x.
                    touchX = minutToX(minute, chartWidth);
                }
            } else {
                // A position of -1, reached when effectiveSize exceeds the point count, makes the
                // drawing block below skip.
                position = -1;
            }
        }
        if (effectiveSize >= 1) {
            DebugLog.i("touchX:" + touchX + "    leftTouchX:" + leftTouchX + "    tempTouchX2:" + tempTouchX2);
            if (position >= 0 && position < effectiveSize) {
                // Keeps the marker no further left than the first line piece recorded by
                // drawHeartRateValue; a non-positive reading falls back to tempTouchX instead.
                if (touchX < leftTouchX) {
                    if (points.get(position).getHeartRaveValue() > 0) {
                        touchX = leftTouchX;
                        tempTouchX = touchX;
                        DebugLog.i("leftTouchX");
                    } else {
                        touchX = tempTouchX;
                        DebugLog.i("leftTouchX");
                    }
                } else if (touchX > tempTouchX2) {
                    if (points.get(position).getHeartRaveValue() > 0) {
                        DebugLog.i("tempTouchX2");
                    } else {
                        DebugLog.i("tempTouchX2");
                    }
                }

                // If the selected reading is zero or less, the first positive reading in the list
                // is shown instead.
                if (touchY <= 0) {
                    for (ProHealthHeartRateItem healthHeartRateItem : points) {
                        if (healthHeartRateItem.getHeartRaveValue() > 0) {
                            touchY = healthHeartRateItem.getHeartRaveValue();
                            break;
                        }
                    }
                }
                touchPaint.setColor(Color.WHITE);
                touchPaint.setStrokeWidth(1);
                // y is the pixel row of the minimum boundary, so a reading v sits at y - (v -
                // scaleY[0]) * chartHeightSpan.
                int y = getHeight() - ScreenUtil.dp2px(bottom);
                if (touchY > 0) {
                    canvas.drawLine(touchX, y, touchX, ScreenUtil.dp2px(top) / 2, touchPaint);
                }
                Paint selectPaint = new Paint();
                selectPaint.setColor(Color.WHITE);
                selectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                selectPaint.setTextSize(20);
                String dateStr = ((int) touchY) + getContext().getString(R.string.heart_unit);
                // Formats minute-of-day as hours and minutes, e.g. 605 gives "10:05".
                String dateStr2 = StringUtil.format("%02d", points.get(position).getOffsetMinute() / 60) + ":" + StringUtil.format("%02d", points.get(position).getOffsetMinute() % 60);
                // The time label comes from the selected point, or from the first positive point
                // when the selected reading is not positive.
                ProHealthHeartRateItem currentPoint = points.get(position);
                dateStr2 = StringUtil.format("%02d", currentPoint.getOffsetMinute() / 60) + ":" + StringUtil.format("%02d", currentPoint.getOffsetMinute() % 60);
                if (currentPoint.getHeartRaveValue() <= 0) {
                    for (ProHealthHeartRateItem healthHeartRateItem : points) {
                        if (healthHeartRateItem.getHeartRaveValue() > 0) {
                            dateStr2 = StringUtil.format("%02d", healthHeartRateItem.getOffsetMinute() / 60) + ":" + StringUtil.format("%02d", healthHeartRateItem.getOffsetMinute() % 60);
                            break;
                        }
                    }
                }

                float dateWidth = selectPaint.measureText(dateStr);
                float dateWidth2 = selectPaint.measureText(dateStr2);
                // By default both labels start 5 dp to the right of the line.
                float leftSpace = touchX + ScreenUtil.dp2px(5);
                float leftSpace2 = touchX + ScreenUtil.dp2px(5);

                // The popup flips to the left of the line when either label plus 10 dp would pass
                // the view's right edge; each label then ends 5 dp left of the line.
                popup = popupLeft;
                if (touchX + ScreenUtil.dp2px(10) + dateWidth > getWidth()) {
                    leftSpace = touchX - ScreenUtil.dp2px(5) - dateWidth;
                    leftSpace2 = touchX - ScreenUtil.dp2px(5) - dateWidth2;
                    popup = popupRight;
                }
                if (touchX + ScreenUtil.dp2px(10) + dateWidth2 > getWidth()) {
                    leftSpace = touchX - ScreenUtil.dp2px(5) - dateWidth;
                    leftSpace2 = touchX - ScreenUtil.dp2px(5) - dateWidth2;
                    popup = popupRight;
                }
                if (touchY > 0) {
                    if (popup == popupRight) {
                        // The popup rect spans from above the value text to below the time text
                        // around the point's height, shifted up 17 dp for the right popup and 15
                        // dp for the left one; its width follows the value text with 2 dp of
                        // padding.
                        selectRect.bottom = (int) (y - (touchY - scaleY[0]) * chartHeightSpan + ScreenUtil.dp2px(11) + ScreenUtil.getTextHeight(selectPaint, dateStr) + ScreenUtil.dp2px(2) - ScreenUtil.dp2px(17));
                        selectRect.top = (int) (y - (touchY - scaleY[0]) * chartHeightSpan - ScreenUtil.getTextHeight(selectPaint, dateStr) - ScreenUtil.dp2px(2) - ScreenUtil.dp2px(17));
                        selectRect.left = (int) leftSpace - ScreenUtil.dp2px(2);
                        selectRect.right = (int) (leftSpace + dateWidth + ScreenUtil.dp2px(2));
                    } else {
                        selectRect.bottom = (int) (y - (touchY - scaleY[0]) * chartHeightSpan + ScreenUtil.dp2px(11) + ScreenUtil.getTextHeight(selectPaint, dateStr) + ScreenUtil.dp2px(2) - ScreenUtil.dp2px(15));
                        selectRect.top = (int) (y - (touchY - scaleY[0]) * chartHeightSpan - ScreenUtil.getTextHeight(selectPaint, dateStr) - ScreenUtil.dp2px(2) - ScreenUtil.dp2px(15));
                        selectRect.left = (int) leftSpace2 - ScreenUtil.dp2px(2);
                        selectRect.right = (int) (leftSpace2 + dateWidth + ScreenUtil.dp2px(2));
                    }
                    popup.setBounds(selectRect);
                    popup.draw(canvas);
                    // The time label's baseline is 11 dp below the value label's, and a 5 px dot
                    // marks the point itself.
                    canvas.drawText(dateStr2, leftSpace2,
                            y - (touchY - scaleY[0]) * chartHeightSpan + ScreenUtil.dp2px(11) - ScreenUtil.dp2px(17),
                            selectPaint);
                    canvas.drawCircle(touchX, y - (touchY - scaleY[0]) * chartHeightSpan, 5, selectPaint);
                    canvas.drawText(dateStr, leftSpace,
                            y - (touchY - scaleY[0]) * chartHeightSpan - ScreenUtil.dp2px(17),
                            selectPaint);
                }
            }
        }
    }


    float tempXx;
    /**
     * tempX1/tempY1 carry a point across segments whose other end is zero; while tempY1 is 0, no
     * point is being carried.
     */
    private float tempY1 = 0;
    private float tempX1 = 0;
    /**
     * Ends as the right x of the last line piece drawn.
     */
    private float tempTouchX2 = 0;
    /**
     * Left x of the first piece drawn since setDatas; haveRecordLeftTouchX stops later pieces from
     * overwriting it.
     */
    private float leftTouchX = 0;
    private boolean haveRecordLeftTouchX = false;
    /**
     * index and tempTouchX1b record the point index of the first carried point and keep that
     * record from being overwritten.
     */
    private int index = -1;
    private boolean tempTouchX1b = true;

    /**
     * Draws the line point to point, splitting each segment where it crosses a zone boundary so
     * each piece takes its zone's colour; along the way it records effectiveSize and the
     * horizontal range that drawTouch reads.
     */
    private void drawHeartRateValue(Canvas canvas) {
        hrPaint.setStrokeWidth(4);
        if (points != null && points.size() > 0) {
            // currentX is the plot's left edge plus 1 dp, so minute m maps to currentX + m *
            // chartWidthSpan.
            float currentX = ScreenUtil.dp2px(left) + ScreenUtil.dp2px(1);
            float bottomY = h - ScreenUtil.dp2px(bottom);
            // Starts at 0 if today's first point lies after the current minute, otherwise 1, and
            // grows to i + 1 for each later point reached.
            effectiveSize = isToday && TimeUtil.getToDayTotalMinutes(System.currentTimeMillis()) < points.get(0).getOffsetMinute() ? 0 : 1;
            for (int i = 0; i < points.size(); i++) {
                if (i == 0)
                    //第一个点
                    continue;
                // When a carried point exists, the segment starts from it instead of from the
                // previous point.
                float startX = tempX1;
                float startY = tempY1;
                if (tempY1 == 0) {
                    startX = points.get(i - 1).getOffsetMinute();
                    startY = points.get(i - 1).getHeartRaveValue();
                }
                float endX = points.get(i).getOffsetMinute();
                float endY = points.get(i).getHeartRaveValue();

                // For today, stops at the first point after the current minute, leaving later
                // points undrawn and effectiveSize at the count reached.
                if (isToday && TimeUtil.getToDayTotalMinutes(System.currentTimeMillis()) < endX) {
                    //未来
                    return;
                }
                effectiveSize = i + 1;
                // A segment with a zero end is not drawn; its non-zero end is carried forward
                // instead, further below.
                if (startY != 0 && endY != 0) {
                    tempY1 = 0;
                    tempX1 = 0;

                    // Walks the boundaries upward; each case draws one piece and trims the
                    // segment, so later boundaries see only the remainder.
                    for (int a = 1; a < scaleY.length; a++) {
                        if (startY <= scaleY[a] && endY >= scaleY[a] && startY != endY) {
                            // Linear interpolation of where the rising segment meets the boundary.
                            // E.g. (100 min, 50) to (110 min, 70) with a boundary of 60 gives 100
                            // + 10*10/20 = 105, so 100–105 is drawn in colors[1] and the start
                            // moves to (105, 60). At the next boundary the remainder falls into
                            // the third case and is drawn 105–110 in colors[2].
                            float currentEndX = (((scaleY[a] - startY) * (endX - startX)) / (endY - startY)) + startX;

                            hrPaint.setColor(colors[a]);
                            float left = currentX + startX * chartWidthSpan;
                            float top = bottomY - (startY - scaleY[0]) * chartHeightSpan;
                            float right = currentX + currentEndX * chartWidthSpan;
                            float bottom = bottomY - (scaleY[a] - scaleY[0]) * chartHeightSpan;
                            // Since endY is non-zero inside this block, tempTouchX2 ends as the
                            // right x of the last piece drawn.
                            if (endY != 0) {
                                tempTouchX2 = right;
                            } else if (startY != 0) {
                                tempTouchX2 = left;
                            }
                            // Set only once per setDatas, from the first piece drawn; this branch
                            // also seeds tempTouchX.
                            if (!haveRecordLeftTouchX) {
                                if (points.get(i - 1).getHeartRaveValue() != 0) {
                                    tempTouchX = leftTouchX = left;
                                    haveRecordLeftTouchX = true;
                                } else if (points.get(i).getHeartRaveValue() != 0) {
                                    tempTouchX = leftTouchX = left;
                                    haveRecordLeftTouchX = true;
                                }
                            }
                            canvas.drawLine(left,
                                    top,
                                    right,
                                    bottom,
                                    hrPaint);

                            startY = scaleY[a];
                            startX = currentEndX;
                        } else if (startY > scaleY[a] && endY < scaleY[a]) {
                            // E.g. (200 min, 130) to (210 min, 110) with a boundary of 120 gives
                            // 200 + 10*10/20 = 205.
                            float currentEndX = (((startY - scaleY[a]) * (endX - startX)) / (startY - endY)) + startX;

                            hrPaint.setColor(colors[a]);
                            float left = currentX + endX * chartWidthSpan;
                            float top = bottomY - (endY - scaleY[0]) * chartHeightSpan;
                            float right = currentX + currentEndX * chartWidthSpan;
                            float bottom = bottomY - (scaleY[a] - scaleY[0]) * chartHeightSpan;
                            if (endY != 0) {
                                tempTouchX2 = right;
                            } else if (startY != 0) {
                                tempTouchX2 = left;
                            }
                            if (!haveRecordLeftTouchX) {
                                if (points.get(i - 1).getHeartRaveValue() != 0) {
                                    leftTouchX = left;
                                    haveRecordLeftTouchX = true;
                                } else if (points.get(i).getHeartRaveValue() != 0) {
                                    leftTouchX = left;
                                    haveRecordLeftTouchX = true;
                                }
                            }
                            canvas.drawLine(left,
                                    top,
                                    right,
                                    bottom,
                                    hrPaint);
                            endY = scaleY[a];
                            endX = currentEndX;
                        } else if (startY <= scaleY[a] && endY <= scaleY[a] && startY >= scaleY[a - 1] && endY >= scaleY[a - 1]) {
                            hrPaint.setColor(colors[a]);
                            float left = currentX + startX * chartWidthSpan;
                            float top = bottomY - (startY - scaleY[0]) * chartHeightSpan;
                            float right = currentX + endX * chartWidthSpan;
                            float bottom = bottomY - (endY - scaleY[0]) * chartHeightSpan;
                            if (endY != 0) {
                                tempTouchX2 = right;
                            } else if (startY != 0) {
                                tempTouchX2 = left;
                            }
                            if (!haveRecordLeftTouchX) {
                                if (points.get(i - 1).getHeartRaveValue() != 0) {
                                    leftTouchX = left;
                                    haveRecordLeftTouchX = true;
                                } else if (points.get(i).getHeartRaveValue() != 0) {
                                    leftTouchX = left;
                                    haveRecordLeftTouchX = true;
                                }
                            }
                            canvas.drawLine(left,
                                    top,
                                    right,
                                    bottom,
                                    hrPaint);
                        }

                    }
                    continue;
                }
                // Carries the non-zero end forward so the next segment starts from it.
                if (endY != 0) {
                    tempY1 = endY;
                    tempX1 = endX;
                    if (tempTouchX1b) {
                        tempTouchX1b = false;
                        index = i;
                    }
                } else if (startY != 0) {
                    tempY1 = startY;
                    tempX1 = startX;
                    if (tempTouchX1b) {
                        tempTouchX1b = false;
                        index = i - 1;
                    }
                }

            }
        }
    }

    /**
     * Vertical axis from half the top margin down to the bottom of the plot.
     */
    private void drawY(Canvas canvas) {
        yPaint.setStrokeWidth(1);
        yPaint.setColor(Color.WHITE);
        canvas.drawLine(ScreenUtil.dp2px(left), ScreenUtil.dp2px(top) / 2, ScreenUtil.dp2px(left), h - ScreenUtil.dp2px(bottom),
                yPaint);
    }

    /**
     * Hour labels 0, 12 and 24 spaced half the plot width apart; the end labels are aligned left
     * and right so they stay inside the plot, and their baselines sit in the middle of the bottom
     * margin.
     */
    private void drawX(Canvas canvas) {
        xPaint.setColor(Color.WHITE);
        xPaint.setTextSize(textSize);
        int max = 24;
        int unitWidth;
        int[] aa = null;
        if (!TimeUtil.is24Hour((Activity) getContext())) {
            aa = new int[]{0, 12, 24};
        } else {
            aa = new int[]{0, 12, 24};
        }
        max = aa.length - 1;
        unitWidth = chartWidth / max;
        for (int a = 0; a < aa.length; a++) {
            if (a == 0) {
                xPaint.setTextAlign(Paint.Align.LEFT);
            } else if (a == aa.length - 1) {
                xPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                xPaint.setTextAlign(Paint.Align.CENTER);
            }
            canvas.drawText("" + aa[a], ScreenUtil.dp2px(left) + unitWidth * a, h - ScreenUtil.dp2px(bottom) / 2, xPaint);
        }
    }

    Paint linePaint = new Paint();

    /**
     * Draws a label and a dashed line across the plot for each inner zone boundary, scaleY[1] to
     * scaleY[3].
     */
    private void drawValueAndDottedLine(Canvas canvas) {
        xPaint.setColor(Color.WHITE);
        xPaint.setStrokeWidth(1.0f);
        xPaint.setTextAlign(Paint.Align.CENTER);
        xPaint.setTextSize(textSize * 1.0f);

        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(1.0f);
        linePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setTextSize(textSize * 1.0f);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 1));

        float chartHeightSpan = chartHeight / MAX_VALUE;
        // The ascent is negative, so subtracting baseLine from y moves the text down by about half
        // its height, centring it on the line.
        int baseLine = (int) (xPaint.ascent() + xPaint.descent()) / 2;
        int left = ScreenUtil.dip2px(this.left);
        // Here right is the plot width, so right + left is the plot's right edge.
        int right = w - left - ScreenUtil.dip2px(this.right);
        int xx = ScreenUtil.dp2px(6);
        int dottedLineCount = right / xx;
        float y = 0;
        float lastY = 0;
        for (int a = 1; a < scaleY.length - 1; a++) {
            // The y of a boundary at v bpm is h - v * chartHeightSpan - the bottom margin.
            y = h / 1f - scaleY[a] * chartHeightSpan - ScreenUtil.dp2px(bottom);
            if (a > 1) {
                // If a label would overlap the one below it, it is pushed up by the overlap plus 3
                // dp. E.g. with lastY 300, y 290 and a text height of 14, space is -4, and y
                // becomes 283 when 3 dp is 3 px.
                int space = (int) (lastY - y - ViewUtil.getTextRectHeight(xPaint, "" + (int) (scaleY[a])));
                if (space <= 0) {
                    y += space - ScreenUtil.dp2px(3);
                }
            }
            lastY = y;
            canvas.drawText("" + (int) (scaleY[a]), this.left, y - baseLine, xPaint);
            // Draws a solid 6 dp stub, then 6 dp dashes separated by 3 dp gaps, with the last dash
            // clipped at the right edge.
            float startX = left + xx;
            canvas.drawLine(left, y, startX, y, xPaint);
            for (int i = 1; i <= dottedLineCount; i++) {
                startX += xx / 2;
                float endX = startX + xx;
                if (endX >= right + left) {
                    canvas.drawLine(startX, y, right + left, y, xPaint);
                    break;
                }
                canvas.drawLine(startX, y, endX, y, xPaint);
                startX = endX;
            }
        }
    }

    /**
     * Replaces the data and zone boundaries, resets the recorded touch limits, and triggers a
     * redraw and relayout. Item offsets are accumulated from startTime, e.g. a startTime of 0 with
     * offsets 5, 5 and 10 gives minutes 5, 10 and 20.
     */
    public void setDatas(HeartRateInterval hrInterval, List<ProHealthHeartRateItem> items, int startTime, boolean isToday) {
        this.isToday = isToday;
        this.startTime = startTime;
        // Resetting these makes the next draw record leftTouchX again from the new data.
        tempTouchX2 = -1;
        leftTouchX = -1;
        haveRecordLeftTouchX = false;
        float MIN_VALUE = this.MIN_VALUE;//min hr
        float fatBurming_HR = hrInterval.getBurnFatThreshold();
        float aerobic_HR = hrInterval.getAerobicThreshold();
        float limit_HR = hrInterval.getLimintThreshold();
        float MAX_VALUE = hrInterval.getUserMaxHR();//max hr
        // The boundaries need to be ascending for the zone split in drawHeartRateValue to cover a
        // segment; the vertical scale still uses the MAX_VALUE field.
        scaleY = new float[]{MIN_VALUE, fatBurming_HR, aerobic_HR, limit_HR, MAX_VALUE};
        points.clear();
        tempPoints.clear();
        if (items != null && items.size() > 0) {
            for (int a = 0; a < items.size(); a++) {
                ProHealthHeartRateItem item = items.get(a);
                // The parameter startTime, not the field, keeps the running total, and points past
                // minute 1440 are dropped.
                startTime += item.getOffsetMinute();
                if (startTime <= 1440) {
                    ProHealthHeartRateItem item1 = new ProHealthHeartRateItem();
                    item1.setHeartRaveValue(item.getHeartRaveValue());
                    item1.setOffsetMinute(startTime);
                    points.add(item1);
                }
            }
        }
        // Drops zero readings, so points holds only non-zero values.
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i).getHeartRaveValue() != 0) {
                tempPoints.add(points.get(i));
            }
        }
        points.clear();
        points.addAll(tempPoints);

        invalidate();
        forceLayout();
        requestLayout();
    }

    private void drawExelBackground(Canvas canvas) {
        exelPaint.setColor(exelColor);
        canvas.drawRect(ScreenUtil.dp2px(left), ScreenUtil.dp2px(top), w - ScreenUtil.dp2px(right),
                h - ScreenUtil.dp2px(bottom), exelPaint);
    }

    float tempTouchY = -1, tempTouchX = -1;

    /**
     * Uses integer arithmetic, dividing minute * chartWidth down before adding the left margin,
     * e.g. minute 720 with a chartWidth of 1000 gives 500 px plus the margin.
     */
    private float minutToX(int minute, int chartWidth) {
        return (minute) * chartWidth / (24 * 60) + ScreenUtil.dp2px(left);
    }

    /**
     * Inverse of minutToX, truncated toward zero; an x left of the margin gives a negative or zero
     * minute.
     */
    private int xToMinute(float x, int chartWidth) {
        x -= ScreenUtil.dp2px(left);
        int minute = (int) (x * 60 * 24 / chartWidth);
        return minute;
    }

    private boolean isOnclick = true;

    /**
     * Every event stores the finger x and invalidates, so the marker follows the finger and
     * drawTouch snaps it; returning true keeps MOVE and UP events coming.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        float x = event.getX();
        touchX = x;
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchX1 = (int) event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                touchX2 = (int) event.getX();
                // Counts as a tap when the up x is within 9 px of the down x either way and the
                // isOnclick flag is set, which it is by default.
                boolean isOnclick = touchX2 - touchX1 < 10 && touchX2 - touchX1 > -10;
                if (isOnclick && isOnclick()) {
                    clickListener.doClick();
                }
                break;
        }
        invalidate();
        return true;

    }

    /**
     * Registers the listener for taps; onTouchEvent calls it directly, so it must be set before
     * the first tap.
     */
    public void doClick(TouchOrClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callback run when a tap is detected on the chart.
     */
    public interface TouchOrClickListener {
        void doClick();
    }
}
