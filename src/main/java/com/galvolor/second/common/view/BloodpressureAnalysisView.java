/*
 * Draws a blood pressure chart on a fixed 0–280 scale. It draws a tinted plot area and a labelled
 * x axis with one column per reading. For each reading it draws a diastolic circle joined by a
 * line to a systolic circle, and it adds value labels and two dashed alert lines, then the y axis.
 * The alert levels come from saved preferences or, when the saved systolic value is 0, from
 * ShrinkAndDiastolicUtil, and they are fixed into the tick array in the constructor. setData
 * stores a reversed copy of the readings and a display type and requests a redraw; onDraw
 * recomputes the plot size on every pass from the width and height kept by onSizeChanged.
 */
package com.galvolor.second.common.view;
import com.id.app.comm.lib.utils.ViewUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.beans.BloodDataBean;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.ScreenUtils;
import com.galvolor.second.common.utils.ShrinkAndDiastolicUtil;
import com.galvolor.second.common.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BloodpressureAnalysisView extends View {
	/**
	 * When type is 0, readings are labelled with HH:mm on a 24-hour device and hh:mm otherwise;
	 * any other type uses the MM-dd format below.
	 */
	public static SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
	public static SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("hh:mm");
	SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
	private Paint xPaint, yPaint, exelPaint, touchPaint, hrPaint;
	private int exelColor = 0x3bffffff;
	private int w, h,chartHeight,chartWidth;
	/**
	 * Margins in dp, converted with ScreenUtils.dp2px when drawing; the plot spans from left to
	 * width minus right and from top to height minus bottom.
	 */
	private int left = 30, top = 0, right = 20, bottom = 30;
	private float MIN_VALUE = 0;
	private float MAX_VALUE = 280;
	private float MIN_BLOOD_ALERT = 81;
	private float MAX_BLOOD_ALERT = 140;
	/**
	 * Entries 2 and 5 are the diastolic and systolic alert levels and are drawn as dashed lines;
	 * the label loop runs from index 1 to length - 2, so the first and last entries are never
	 * drawn.
	 */
	private float[] scaleY;
	private float time_textsize = 22;
	private int circleRadius = 8;
	private int[] colors = { 0xFF3AA820, 0xFF57AEE5, 0xFFFBCE48, 0xFFF46C0C,
			0xFFEC310C, 0xFFFB8720 };
	private int textlineColor = 0xff929292;
	private boolean isOnclick = true;
	private List<BloodDataBean> list = new ArrayList<BloodDataBean>();
	Paint bloodPaint = new Paint();
	Paint linePaint = new Paint();

	public boolean isOnclick() {
		return isOnclick;
	}

	public BloodpressureAnalysisView(Context context, AttributeSet attrs) {
		super(context, attrs);
		time_textsize = getResources().getDimension(R.dimen.y10);
		MIN_BLOOD_STR = getResources().getString(R.string.min_cordon);
		MAX_BLOOD_STR = getResources().getString(R.string.max_cordon);
		DebugLog.d("获取收缩压值："+(Integer) SPUtils.get("SHRINK_BLOODPRESSURE", 0));
		// A saved systolic value of 0 means nothing was stored, so both levels come from the util:
		// index 1 is the lower (diastolic) level and index 0 the upper (systolic) level.
		if ((Integer) SPUtils.get("SHRINK_BLOODPRESSURE", 0) == 0) {//没有保存的值时取默认
			int[] shrinkAndDiastolic = ShrinkAndDiastolicUtil.getShrinkAndDiastolic();
			MIN_BLOOD_ALERT =shrinkAndDiastolic[1];

			MAX_BLOOD_ALERT =  shrinkAndDiastolic[0];
		} else {//取保存的
			MIN_BLOOD_ALERT = (Integer) SPUtils.get("DIASTOLIC_BLOODPRESSURE", 0);

			MAX_BLOOD_ALERT = (Integer) SPUtils.get("SHRINK_BLOODPRESSURE", 0);
		}	
		
		// The alert values are copied into this array here, so later changes to the alert fields
		// would not move the lines.
		scaleY = new float[] { MIN_VALUE, 10, MIN_BLOOD_ALERT, 70, 130,
				MAX_BLOOD_ALERT, 190, 250, 280 };
		initPaint();
	}

	private void initPaint() {
		// 初始化表格背景paint
		exelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// 初始化X轴上的文字paint
		xPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// 初始化坐标轴paint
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
		// The drawing order sets the layering: the background goes first and the y axis last, so
		// the axis sits over the points and dashed lines.
		chartWidth = w - ScreenUtils.dp2px(right) - ScreenUtils.dp2px(left);
		chartHeight = h - ScreenUtils.dp2px(bottom)
				- ScreenUtils.dp2px(top);
		drawExelBackground(canvas);
		drawX(canvas);
		drawValueAndDottedLine(canvas);
		drawY(canvas);
	}

	private void drawY(Canvas canvas) {
		yPaint.setStrokeWidth(1);
		yPaint.setColor(textlineColor);

		canvas.drawLine(ScreenUtils.dp2px(left), ScreenUtils.dp2px(top),
				ScreenUtils.dp2px(left), h - ScreenUtils.dp2px(bottom),
				yPaint);// 画y轴
	}

	private void drawX(Canvas canvas) {
		yPaint.setColor(textlineColor);
		canvas.drawLine(ScreenUtils.dp2px(left), h - ScreenUtils.dp2px(bottom),
				w - ScreenUtils.dp2px(right), h - ScreenUtils.dp2px(bottom),
				yPaint);// 画x轴
		xPaint.setColor(textlineColor);
		// 设置x轴上文字的大小
		xPaint.setTextSize(time_textsize);

		// Pixels per unit of pressure. For example, a chartHeight of 560 px over the 0–280 range
		// gives 2 px per unit, so a value of 80 lands 160 px above the x axis.
		float yLineSpace = (float) chartHeight / (MAX_VALUE - MIN_VALUE);
		if (list != null && list.size() != 0) {
			int length = list.size();
			// At least seven column slots are laid out, so a few readings do not stretch across
			// the width. With 3 readings the width is split into 7 slots and only the first 3 are
			// drawn.
			if (length < 7){
				length = 7;
			}
			int xWidthSpace = chartWidth / length;
			xPaint.setTextAlign(Paint.Align.LEFT);

			xPaint.setStrokeWidth(1);
			String time;
			for (int i = 0; i < length; i++) {
				if (i<list.size()) {//防止出现集合越界的情况
					if (type == 0) {
						if (TimeUtil.is24Hour()) {
							time = simpleDateFormat2.format(list.get(i).time);

							// With more than 15 columns only the first, middle and last labels are
							// drawn; for 20 readings that is i = 0, 10 and 19. Every reading still
							// gets its points.
							if (length > 15) {
								if (i == 0||i==length/2||i==length-1) {
									canvas.drawText(time,
											ScreenUtils.dp2px(left) + xWidthSpace * i, h
													- ScreenUtils.dp2px(bottom) / 2,
													xPaint);
								}
							}else {
								canvas.drawText(time,
										ScreenUtils.dp2px(left) + xWidthSpace * i, h
												- ScreenUtils.dp2px(bottom) / 2,
												xPaint);
							}
							drawBloodpoints(canvas, xWidthSpace,yLineSpace, time,i);
						}else {
							// The 12-hour branch labels every column, whatever the count.
							time = simpleDateFormat3.format(list.get(i).time);
							canvas.drawText(time,
									ScreenUtils.dp2px(left) + xWidthSpace * i, h
											- ScreenUtils.dp2px(bottom) / 2,
											xPaint);
							drawBloodpoints(canvas, xWidthSpace,yLineSpace, time,i);
						}
					}else {
						time = simpleDateFormat.format(list.get(i).time);
						if (length > 15) {
							if (i == 0||i==length/2||i==length-1) {
								canvas.drawText(time,
										ScreenUtils.dp2px(left) + xWidthSpace * i, h
												- ScreenUtils.dp2px(bottom) / 2,
												xPaint);
							}
						}else {
							canvas.drawText(time,
									ScreenUtils.dp2px(left) + xWidthSpace * i, h
											- ScreenUtils.dp2px(bottom) / 2,
											xPaint);
						}
						drawBloodpoints(canvas, xWidthSpace,yLineSpace, time,i);
					}
				}
			}
		}
	}
	/**
	 * 绘制收缩压和回缩压
	 * @param canvas
	 * @param xWidthSpace
	 * @param yLineSpace
	 * @param xLabels
	 * @param i
	 */
	public void drawBloodpoints(Canvas canvas,int xWidthSpace,float yLineSpace,String xLabels, int i) {
		bloodPaint.setStyle(Paint.Style.STROKE);
		bloodPaint.setStrokeWidth(2);
		//画回缩压
		bloodPaint.setColor(0xFFFFC3AD);
		// The x position is the column start plus half the label width, which centres the marks
		// under the left-aligned label; the label string is passed in only to measure that width.
		// The y position is measured up from the x axis.
		float startY = h - list.get(i).diastolic * yLineSpace - ScreenUtils.dp2px(bottom);
		canvas.drawCircle(ScreenUtils.dp2px(left)
				+ xWidthSpace * i +ViewUtil.getTextRectWidth(xPaint, xLabels + "") /2.0F, startY,
				getResources().getDimension(R.dimen.y6), bloodPaint);
		
		//画收缩压
		float endy = h - list.get(i).systolic * yLineSpace- ScreenUtils.dp2px(bottom);
		// The connecting line starts one radius (dimen y6) above the diastolic centre and ends one
		// radius below the systolic centre, so it runs between the circle edges instead of through
		// them.
		canvas.drawLine(
				ScreenUtils.dp2px(left) + xWidthSpace * i +ViewUtil.getTextRectWidth(xPaint, xLabels + "") /2.0F, startY-getResources().getDimension(R.dimen.y6),
				ScreenUtils.dp2px(left) + xWidthSpace * i +ViewUtil.getTextRectWidth(xPaint, xLabels + "") /2.0F, endy+ getResources().getDimension(R.dimen.y6), 
				bloodPaint);
		bloodPaint.setColor(0xFFFC5E27);
		canvas.drawCircle(ScreenUtils.dp2px(left)
				+ xWidthSpace * i +ViewUtil.getTextRectWidth(xPaint, xLabels + "") /2.0F, endy,
				getResources().getDimension(R.dimen.y6), bloodPaint);
	}
	/**
	 * Text size for the y-axis labels; drawX resets xPaint to time_textsize at the start of each
	 * pass.
	 */
	private float textSize = getResources().getDimension(R.dimen.y20);
	private String MIN_BLOOD_STR;
	private String MAX_BLOOD_STR;
	private void drawValueAndDottedLine(Canvas canvas) {

		xPaint.setColor(textlineColor);
		xPaint.setStrokeWidth(1);
		xPaint.setTextAlign(Paint.Align.CENTER);
		xPaint.setTextSize(1 * textSize);
		linePaint.setColor(textlineColor);
		linePaint.setStrokeWidth(1);
		linePaint.setTextAlign(Paint.Align.CENTER);
		linePaint.setTextSize(1 * textSize);
		
		linePaint.setStyle(android.graphics.Paint.Style.STROKE);// 设置空心
		// 由5px线段一个5px空白线段组成
		linePaint.setPathEffect(new DashPathEffect(new float[] { 5, 5, 5, 5 }, 1));// 设置虚线
		
		float yLineSpace = (float) chartHeight/ (MAX_VALUE - MIN_VALUE);
		xPaint.ascent();
		xPaint.descent();
		// Half the label height is added to each tick's y so that the numeric labels sit
		// vertically centred on their tick.
		float centHeight = ViewUtil.getTextRectHeight(xPaint, (int) scaleY[0] + "") / 2.0F;
		int paddingLeft = ScreenUtils.dip2px(left);
		int yWidth = w - paddingLeft - ScreenUtils.dip2px(right);
		int ySpace = ScreenUtils.dp2px(6);
		// Number of dash steps that fit. Each step is a 6 dp dash followed by a 3 dp gap, and the
		// loop stops early once a dash reaches the right edge.
		int len = yWidth / ySpace;
		for (int i = 1; i < scaleY.length - 1; i++) {
			xPaint.setTextAlign(Paint.Align.CENTER);
			float startY = h - (scaleY[i]- MIN_VALUE) * yLineSpace
					- ScreenUtils.dp2px(bottom);
			if (i == 2 || i == 5) {
				// 警戒线: 用短线段拼成虚线
				xPaint.setTextAlign(Paint.Align.CENTER);
				float startX = paddingLeft;
				float stopX = paddingLeft + ySpace;
				canvas.drawLine(startX, startY, stopX, startY, xPaint);
				for (int j = 1; j <= len; j++) {
					startX = stopX + ySpace / 2;
					stopX = startX + ySpace;
					 // The last dash is clipped to the plot's right edge, which leaves stopX at
					 // that edge for the label drawn after the loop.
					 if (stopX >= yWidth + paddingLeft) {
					 stopX = yWidth + paddingLeft;
					 canvas.drawLine(startX, startY, stopX, startY, xPaint);
					 break;
					 }
					canvas.drawLine(startX, startY, stopX, startY, xPaint);
					}
					// Labels are matched by value, not by index, and are right-aligned at stopX,
					// y4 above the line. If both alert levels are equal, both lines get the lower
					// label.
					if (scaleY[i] == MIN_BLOOD_ALERT){
						xPaint.setTextAlign(Paint.Align.RIGHT);
						canvas.drawText(MIN_BLOOD_STR, stopX, startY-getResources().getDimension(R.dimen.y4), xPaint);
					}else if(scaleY[i]==MAX_BLOOD_ALERT){
						xPaint.setTextAlign(Paint.Align.RIGHT);
						canvas.drawText(MAX_BLOOD_STR ,stopX, startY-getResources().getDimension(R.dimen.y4), xPaint);
					}
			}else {
				xPaint.setTextAlign(Paint.Align.CENTER);
				// Ticks that are not alert levels show their value as a centred integer label near
				// the left margin.
				canvas.drawText((int) scaleY[i] + "",left, startY + centHeight, xPaint);
			}		
		}
	}
	int type;
	/**
	 * Copies the readings into the view's own list, so later changes to newDayList do not reach
	 * the chart. The list is then reversed, so the last input element is drawn in the first
	 * column.
	 */
	public void setData(List<BloodDataBean> newDayList, int type) {
		list.clear();
		list.addAll(newDayList);
		this.type = type;
		Collections.reverse(list);
		invalidate();
	}

	// 画表格背景,
	private void drawExelBackground(Canvas canvas) {

		// Fills only the plot area inside the margins, using translucent white with alpha 0x3b.
		exelPaint.setColor(exelColor);

		canvas.drawRect(ScreenUtils.dp2px(left), ScreenUtils.dp2px(top), w
				- ScreenUtils.dp2px(right), h - ScreenUtils.dp2px(bottom),
				exelPaint);
	}
}
