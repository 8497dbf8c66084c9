/*
 * Draws a weekly weight line chart: a vertical axis, day labels with vertical grid lines, a dashed
 * line and icon at the target weight, last and target weight captions, and dots joined by a
 * polyline. initData must supply the day labels, weights and target before the first measure,
 * because onMeasure calls initChartXY, which scans the weights for the Y maximum. onDraw runs its
 * helpers in a fixed order. drawXYAxisLine sets xScaleWidth, which later helpers use as the left
 * edge, and drawPoints fills the x and y arrays that drawLineChart reads. A weight of 0 is treated
 * as no data, so it gets no dot and no line segment.
 */
package com.galvolor.second.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.galvolor.second.R;

public class MyWeightChart extends View {
	// 画笔
	private Paint paintXYAxisLine;// XY轴线画笔
	private Paint paintXYAxisScale;// XY刻度画笔
	private Paint paintDashHrLine;// 虚线画笔
	private Paint paintChartLine;// 折线画笔
	private Paint paintPeakValue;// 峰值画笔

	// 路径
	private Path pathChartLine;// 折线路径

	// 变量 --->根据其字面意义能看出来用途
	private Context mContext;
	private Resources res;

	/**
	 * BASE_YCHART is the pixel y of the baseline and BASE_XCHART is a left offset; the drawn axis
	 * sits at BASE_XCHART - xScaleWidth.
	 */
	private float BASE_YCHART = 0;
	private float BASE_XCHART = 0;

	private float TOTAL_HEIGHT_CHART = 0;
	private float TOTAL_WIDTH_CHART = 0;

	private int containerWidth;// 组建的高宽
	private int containerHeight;

	private String[] weekDay;// 横坐标，星期几
	private float[] weightValue;// 体重折线数据
	private float targetWeight;// 目标体重
	/**
	 * maxY starts at 0 and initMaxY only ever raises it, never resetting it, so a later measure
	 * keeps the largest value from any earlier data.
	 */
	private float maxY = 0;

	/**
	 * Width of the first day label in the scale paint, set by drawXYAxisLine on each draw.
	 */
	private float xScaleWidth = 0;// X轴刻度长度

	/**
	 * Pixel coordinates of each dot, rebuilt by drawPoints; the arrays are one slot longer than
	 * weightValue, and the last slot stays 0 and is not read.
	 */
	private float[] x;
	private float[] y;// 坐标点的x y值

	private Bitmap mapTarget;

	public MyWeightChart(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		res = getResources();
		init();
	}

	/**
	 * Stores the arrays as given and requests no redraw; the Y maximum is only derived on the next
	 * measure.
	 */
	public void initData(String[] weekDay, float[] weightValue, float weightTarget) {
		this.weekDay = weekDay;
		this.weightValue = weightValue;
		this.targetWeight = weightTarget;
	}

	private void init() {
		paintXYAxisLine = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintXYAxisScale = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintDashHrLine = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintChartLine = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintPeakValue = new Paint(Paint.ANTI_ALIAS_FLAG);
		pathChartLine = new Path();

		paintXYAxisLine.setColor(Color.WHITE);
		paintXYAxisLine.setStyle(Paint.Style.FILL);
		paintXYAxisLine.setStrokeWidth(2);// 画笔宽度

		paintXYAxisScale.setColor(Color.WHITE);
		paintXYAxisScale.setStyle(Paint.Style.STROKE);
		paintXYAxisScale.setTextAlign(Paint.Align.CENTER);
		paintXYAxisScale.setTextSize(20);
		paintXYAxisScale.setStrokeWidth(1);// 画笔宽度

		paintDashHrLine.setColor(Color.WHITE);
		paintDashHrLine.setStyle(Paint.Style.FILL);
		paintDashHrLine.setStrokeWidth(2);// 画笔宽度
		paintDashHrLine.setPathEffect(new DashPathEffect(new float[] { 10, 10 },
				1));// 虚线

		paintPeakValue.setColor(Color.WHITE);
		paintPeakValue.setStyle(Paint.Style.FILL);
		paintPeakValue.setStrokeWidth(1);
		paintPeakValue.setTextSize(20);

		paintChartLine.setColor(Color.WHITE);
		paintChartLine.setStyle(Paint.Style.STROKE);
		paintChartLine.setStrokeWidth(2);// 画笔宽度

		// 加载图标
		mapTarget = BitmapFactory.decodeResource(getResources(),
				R.drawable.ic_weight_target);
	}

	// 初始化xy轴数据
	private void initChartXY() {
		// 实现原点偏移、避开y刻度文字位置
		BASE_XCHART = (float) (dip2px(mContext, 20) * 1.0);
		// Example with height 1000 and density 2: the baseline is at 900 and the plot height is
		// 800 - 80 = 720, so the axis top sits at y 180.
		BASE_YCHART = (float) (containerHeight * 0.9);

		// y轴总高度
		TOTAL_HEIGHT_CHART = (float) (containerHeight * 0.8 - dip2px(mContext,
				40));
		// 实现右偏移，显示数次文字
		TOTAL_WIDTH_CHART = (float) ((containerWidth - BASE_XCHART) * 1.0);

		// 求y轴最大值
		initMaxY();

	}

	// 求y轴最大值
	private void initMaxY() {
		// 求体重值最大值
		for (int i = 0; i < weightValue.length; i++) {
			if (weightValue[i] > maxY) {
				maxY = weightValue[i];
			}
		}
		// 与目标体重比较
		if (targetWeight > maxY) {
			maxY = targetWeight;
		}
	}

	// 根据y轴最大值求出新的Y
	private float getNewY(float valueY) {
		// Scales a weight to a pixel height above the baseline, e.g. 60 with maxY 80 and plot
		// height 720 gives 540; callers subtract it from BASE_YCHART because canvas y grows
		// downward.
		return (valueY / maxY * TOTAL_HEIGHT_CHART);
	}

	// 根据x轴宽度求出新的X
	private float getNewX(float valueX) {
		// Seven evenly spaced slots, index 0 to 6, across TOTAL_WIDTH_CHART measured from x 0;
		// with width 600, index 3 lands at 300. Callers place index 0 at the axis instead.
		return (TOTAL_WIDTH_CHART) * valueX / 6;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 通过setMeasuredDimension知道整个组建的绘制的大概大小
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		containerWidth = MeasureSpec.getSize(widthMeasureSpec);
		// Takes the spec sizes directly, whatever the mode, and recomputes the layout on every
		// measure pass.
		containerHeight = MeasureSpec.getSize(heightMeasureSpec);
		// 初始化xy轴数据，注意原点位置与Y轴高度
		initChartXY();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// 画y轴
		drawXYAxisLine(canvas);
		// 画x刻度
		drawXAxisScale(canvas);
		// 画y刻度,目标体重值和图标
		drawYAxisScale(canvas);
		// 画目标值虚线
		drawPeakDash(canvas);
		// 画周几刻度线
		drawWeekDayLine(canvas);
		// 画体重值文字
		drawTitleValue(canvas);
		// 画坐标点
		drawPoints(canvas);
		// 开始创建体重折线路径
		drawLineChart(canvas);
	}

	/**
	 * Captions sit 40dp above the axis top: the last weight and its label on the left at the axis,
	 * and the target weight and its label on the right, ending at TOTAL_WIDTH_CHART. With the
	 * numbers above, the first line's baseline is at 180 - 80 = 100.
	 */
	private void drawTitleValue(Canvas canvas) {
		// 画左右注释：上次体重和目标体重
		float paddingHeight = BASE_YCHART - TOTAL_HEIGHT_CHART
				- dip2px(mContext, 40);// 偏移量
		// Ascent is negative, so descent - ascent is the full line height, used to put each second
		// caption line one line lower.
		float fontHeight = getFontHeight(paintPeakValue);
		canvas.drawText(getLastWeight() + res.getString(R.string.unit_kg), BASE_XCHART - xScaleWidth,
				paddingHeight, paintPeakValue);
		canvas.drawText(getResources().getString(R.string.last_time_weight), BASE_XCHART - xScaleWidth,
				paddingHeight + fontHeight, paintPeakValue);

		String resReplace = this.targetWeight + res.getString(R.string.unit_kg);
		canvas.drawText(resReplace, TOTAL_WIDTH_CHART
				- paintPeakValue.measureText(resReplace), paddingHeight,
				paintPeakValue);
		// Uses the width of the target value text, not the label, so both right-hand lines start
		// at the same x.
		canvas.drawText(res.getString(R.string.target_weight), TOTAL_WIDTH_CHART
				- paintPeakValue.measureText(resReplace), paddingHeight
				+ fontHeight, paintPeakValue);
	}

	private void drawXYAxisLine(Canvas canvas) {
		// 画y轴
		xScaleWidth = paintXYAxisScale.measureText(weekDay[0]);
		canvas.drawLine(
				BASE_XCHART - xScaleWidth,
				BASE_YCHART,
				BASE_XCHART - xScaleWidth,
				(BASE_YCHART - TOTAL_HEIGHT_CHART),
				paintXYAxisLine);
	}

	private void drawXAxisScale(Canvas canvas) {
		// 画x刻度
		canvas.drawText(
				weekDay[0],
				BASE_XCHART - xScaleWidth,
				BASE_YCHART + dip2px(mContext, 8),
				paintXYAxisScale);
		for (int i = 1; i < weekDay.length; i++)
		{
			// The index 0 label is placed at the axis, and the other labels are centered on
			// getNewX(i) because the scale paint is center aligned.
			canvas.drawText(weekDay[i], getNewX(i),
					BASE_YCHART + dip2px(mContext, 8), paintXYAxisScale);
		}
	}

	private void drawWeekDayLine(Canvas canvas) {
		// 画周几刻度线--->其中BASE_YCHART代表底部高度，也就是原点y值
		for (int i = 1; i < weekDay.length; i++) {
			canvas.drawLine(getNewX(i), BASE_YCHART, getNewX(i), BASE_YCHART
					- TOTAL_HEIGHT_CHART, paintXYAxisLine);
		}
	}

	private void drawYAxisScale(Canvas canvas) {
		// 画目标体重值和目标图标
		canvas.drawText(this.targetWeight
				+ getResources().getString(R.string.weight_unit), BASE_XCHART,
				BASE_YCHART - getNewY(this.targetWeight) - dip2px(mContext, 5),
				paintXYAxisScale);
		// The icon is centered on the axis at the target weight's height; the value text above it
		// starts at BASE_XCHART, 5dp over the dashed line.
		canvas.drawBitmap(mapTarget, BASE_XCHART - xScaleWidth
				- mapTarget.getWidth() / 2, BASE_YCHART
				- getNewY(this.targetWeight) - mapTarget.getHeight() / 2,
				paintXYAxisScale);

	}

	private void drawPeakDash(Canvas canvas) {

		// 画目标值虚线
		canvas.drawLine(BASE_XCHART - xScaleWidth, BASE_YCHART
				- getNewY(this.targetWeight), TOTAL_WIDTH_CHART, BASE_YCHART
				- getNewY(this.targetWeight), paintDashHrLine);

	}

	private void drawPoints(Canvas canvas) {
		// 画坐标点
		x = new float[weightValue.length + 1];// 利用数组保存好x值 0.......6
		y = new float[weightValue.length + 1];
		x[0] = BASE_XCHART - xScaleWidth;
		// Index 0 sits on the axis, and the later indices follow getNewX.
		y[0] = BASE_YCHART - getNewY(weightValue[0]);
		for (int i = 1; i < x.length - 1; i++) {
			x[i] = getNewX(i);
			y[i] = BASE_YCHART - getNewY(weightValue[i]);
		}
		// 画点
		paintXYAxisScale.setColor(Color.WHITE);
		paintXYAxisScale.setStyle(Paint.Style.FILL);
		for (int i = 0; i < x.length - 1; i++) {
			if (weightValue[i] != 0) {
				canvas.drawCircle(x[i], y[i], dip2px(mContext, 3),
						paintXYAxisScale);
			}
		}
		// 画点结束继续画刻度继续设置画笔数据
		paintXYAxisScale.setColor(Color.WHITE);
		paintXYAxisScale.setStyle(Paint.Style.STROKE);

	}

	private void drawLineChart(Canvas canvas) {

		pathChartLine.reset();
		// flag records whether any positive weight exists; if none does, no path is drawn.
		boolean flag = false;
		for (int j = 0; j < weightValue.length; j++) {
			if (weightValue[j] > 0) {
				pathChartLine.moveTo(x[j], y[j]);
				flag = true;
				break;
			}
		}
		if (flag) {
			// The first point is added again by lineTo as a zero-length segment; zero weights are
			// skipped, so the line joins the remaining points directly across gaps.
			for (int i = 0; i < x.length - 1; i++) {
				if (weightValue[i] != 0) {
					pathChartLine.lineTo(x[i], y[i]);
				}
			}
			canvas.drawPath(pathChartLine, paintChartLine);
		}
	}

	private int dip2px(Context context, float dipValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adds 0.5 before truncating so the result rounds, e.g. 3dp at density 1.5 gives 4.5 + 0.5
		// = 5 px.
		return (int) (dipValue * scale + 0.5f);
	}

	// Latest nonzero weight; a weight of 0 counts as no data.
	private float getLastWeight() {
		for (int i = weightValue.length - 1; i >= 0; i--) {
			if (weightValue[i] != 0) {
				return weightValue[i];
			}
		}
		return 0;
	}

	private float getFontHeight(Paint paint) {
		Paint.FontMetrics fm = paint.getFontMetrics();
		return (float) Math.ceil(fm.descent - fm.ascent);
	}
}
