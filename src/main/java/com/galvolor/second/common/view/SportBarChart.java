/*
 * Draws an animated chart of a day's step counts as 96 quarter-hour bars. onSizeChanged lays out
 * the vertical bands and bar slots, and initDatas sets the gridline values from the largest step
 * count. onDraw runs a small state machine driven by three ObjectAnimators: bars appear on the top
 * line spreading out from the middle (anim1), fall at random speeds to the axis (anim2), then grow
 * to their heights as yScale animates up (anim3). Each animator's setter stores its value and
 * calls invalidate, and each phase starts the next once its last frame is complete.
 */
package com.galvolor.second.common.view;
import com.id.app.comm.lib.utils.ViewUtil;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.solmeza.multi.nativedatabase.HealthSportItem;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.ScreenUtils;
import com.galvolor.second.common.utils.TimeUtil;

import java.util.List;
import java.util.Random;

public class SportBarChart extends View {

	private final int ANIM2PROGRESS_MAX = 30;
	
	private int bitmapW;
	private int bitmapH;

	private Paint barPaint;
	private Paint testPaint;
	private Paint linePaint;
	
	/*
	 * 头部标题,底部数据
	 */
	private Paint textPaint;
	private Paint dataPaint;
	private Paint unitPaint;
	
	private Bitmap sportBitmap;
	
	/*
	 * 目标完美
	 */
	private Bitmap finishBeforeBitmap;
	private Bitmap finishAfterBitmap;

	/**
	 * Size from onSizeChanged; calculate derives every layout value from it.
	 */
	private int w,h;

	/**
	 * One thirtieth of the height, taken by integer division before widening (h=700 gives 23);
	 * used as the spacing unit between bands.
	 */
	private float sportToOneLineH;
	private float yAxisLength;
	
	private float xWidth;
	private float xOffSet;
	private float topH;
	private float bottomH;
	private float centerH;
	/**
	 * Distance from the top plot line lineHeight[0] down to the axis lineHeight[2]; anim2 clamps
	 * each falling bar to it.
	 */
	private float yZero;
	/**
	 * Pixels per step. The final value maps MAX_VALUE to the full plot height, and anim3 animates
	 * it up from 0 through setYScale.
	 */
	private float yScale;
	/**
	 * barWid is half the slot width and serves as both the stroke width and the stub length of
	 * each bar.
	 */
	private float barWidth;
	private float barWid;

	private ObjectAnimator anim1;
	
	private int anim1Progress;
	private ObjectAnimator anim2;
	private ObjectAnimator anim3;
	private boolean animing2;
	
	private int MAX_VALUE;
	private int MIDDLE_VALUE;
	private int MIN_VALUE;
	
	/**
	 * Per-bar fall speed for anim2, built on first use.
	 */
	private int[] yVelocitys;
	
	private boolean isDrawTAB;
	/**
	 * False makes the next onDraw restart the animation sequence.
	 */
	private boolean initDraw;
	private boolean isToday;

	private int anim2Progress;
	private int middleIndex;
	private boolean isDouble;

	private int tempSteps;

	private float radTopPadding;

	/**
	 * yHeight holds the header top and the step text baseline; lineHeight holds the plot top,
	 * middle and axis line.
	 */
	private float[] yHeight = new float[4];
	private float[] lineHeight = new float[3];
	
	/**
	 * 96 quarter-hour slots, matching the 0 to 24 hour labels in drawX.
	 */
	private int barNum = 24 * 4;
	
	private float textSize;
	private int textColor;
	private int barColor;
	private Drawable topDrawable;

	private List<HealthSportItem> items;

	private boolean animing3;

	private boolean animing1 = true;
	
	public SportBarChart(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Attributes are read by index, so indexes 0 to 3 must follow the order declared in
		// R.styleable.SportBarChart: text size (default 28 px), text color, bar color, drawable.
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.SportBarChart);
		
		textSize = ta.getDimension(0, 28);
		textColor = ta.getColor(1, Color.WHITE);
		barColor = ta.getColor(2, 0xffef5440);
		topDrawable = ta.getDrawable(3);
		
		ta.recycle();
		
		initPaint();

		sportBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sport_bar_chart_top);

		finishBeforeBitmap =  BitmapFactory.decodeResource(getResources(), R.drawable.finish_before);
		finishAfterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.finish_after);
		
		radTopPadding = finishBeforeBitmap.getHeight()>finishBeforeBitmap.getWidth()?finishBeforeBitmap.getHeight():finishBeforeBitmap.getWidth();
	}

	private void initPaint() {
		barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		barPaint.setColor(barColor);
		
		testPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		testPaint.setColor(Color.WHITE);
		testPaint.setStrokeWidth(4f);
		
		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setColor(Color.BLACK);
		linePaint.setStrokeWidth(2f);
		
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(textColor);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(textSize);
		
		dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dataPaint.setColor(textColor);
		dataPaint.setTextAlign(Paint.Align.RIGHT);
		dataPaint.setTextSize(textSize * 1.8f);
		
		unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		unitPaint.setColor(textColor);
		unitPaint.setTextSize(textSize);
		unitPaint.setTextAlign(Paint.Align.LEFT);
	}

	@Override
	protected void onSizeChanged(int width, int height, int oldw, int oldh) {
		super.onSizeChanged(width, height, oldw, oldh);
		w = width;
		h = height;
		
		// calculate must run first because yScale comes from the lineHeight values it sets; data
		// given before layout has yScale 0 until this runs.
		calculate();
		
		initYscale();
	}

	private void calculate() {
		bitmapH = sportBitmap.getHeight();
		bitmapW = sportBitmap.getWidth();
		
		// The header band is as tall as sportBitmap and the bottom band as tall as the large step
		// text; the plot gets the rest.
		topH = bitmapH;
		bottomH = ViewUtil.getTextHeight(dataPaint);
		centerH = h - topH - bottomH;
		
		sportToOneLineH = h / 30;
		
		yHeight[0] = sportToOneLineH;
		yHeight[1] = topH + sportToOneLineH;
		yHeight[2] = topH + centerH;
		yHeight[3] = h - ScreenUtils.dp2px(3f);
		
		// The plot top sits two units below the header, and the axis two units above the bottom
		// band.
		lineHeight[0] = topH + sportToOneLineH + sportToOneLineH ;
		lineHeight[1] = lineHeight[0] + centerH / 2 - sportToOneLineH;
		lineHeight[2] = topH + (centerH - sportToOneLineH) - sportToOneLineH ;
		
		barPaint.setTextSize(textSize);
		// The width of "100" is the margin unit: bars span from 1.5 units on the left to 1.5 units
		// from the right edge, and Y labels are centered at 0.75 units.
		xOffSet = ViewUtil.getTextRectWidth(barPaint, "100");
		
		// Example: w=1080 and xOffSet=40 give barWidth 10 and barWid 5, so bar 0 is centered at
		// x=65 and bar 95 at x=1015.
		barWidth = (w - xOffSet * 3 ) / barNum;
		barWid = barWidth * 0.5f;

		yZero = (lineHeight[2] - lineHeight[0] );
		
		yAxisLength = lineHeight[2] - lineHeight[0];
		
		DebugLog.d("w= " + w + ",xOffSet= " + xOffSet + ",(w - 2 * xOffSet)= " + (w - 2 * xOffSet) + ",barWidth= " + barWidth + ",barWid= " + barWid );
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The first frame after a reset draws nothing and only starts anim1. Later frames draw the
		// running phase, or the static chart once no phase runs.
		if(!initDraw){
			DebugLog.d("onDraw......1");
			initDraw = true;
			startAnim1();
		}else if(animing1){
			DebugLog.d("onDraw......2");
			drawAnim1(canvas);
		}else if(animing2){
			DebugLog.d("onDraw......3");
			drawAnim2(canvas);
		}else{
			if(isDrawTAB){
				drawTitle(canvas);
			}
			drawCenterData(canvas);
			if(isDrawTAB){
				drawSportSteps(canvas);
			}
		}
	}

	private void drawNoData(Canvas canvas) {
		barPaint.setTextSize(textSize * 1.5f);
		barPaint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(getResources().getString(R.string.noData), w/2, h/2, barPaint);
	}

	/**
	 * Each bar inside the window widening around middleIndex falls from the top line by its speed
	 * times the steps it has spent in the window, clamped at the axis; bars outside the window
	 * stay on top.
	 */
	private void drawAnim2(Canvas canvas) {
		if(yVelocitys == null){
			initYvelocity();
		}
		
		boolean allFallen = true;

		int start = middleIndex - anim2Progress;
		int end = middleIndex + anim2Progress;

		start = Math.max(0, start);
		end = Math.min(end, barNum - 1);
		
		barPaint.setStrokeWidth(barWid);

		for (int i = start; i <= end; i++) {
			// Example: with yZero 500 and a divisor of 10, yVelocitys[i] is 50, so the bar drops
			// 10 px per step and reaches the axis about 50 steps after the window covers it.
			float y = yVelocitys[i] * 0.2f * (anim2Progress - Math.abs(i - middleIndex)) + barWid;
			y = Math.min(y, yZero);

			// Once one bar is still falling, allFallen stays false for the rest of the frame.
			if(allFallen){
				if(y == yZero){
					allFallen = true;
				}else{
					allFallen = false;
				}
			}
			
			float x = i * barWidth + barWid + 1.5f * xOffSet;
			canvas.drawLine(x, lineHeight[0] + y - barWid, x, lineHeight[0] + y, barPaint);
		}
		
		// Walks in from both ends to draw the bars left of start and right of end, still on the
		// top line.
		int j = barNum - 1;
		for (int i = 0; i < start || j > end; i++, j--) {
			float xLeft = i * barWidth + barWid + 1.5f * xOffSet;
			float xRight = j * barWidth + barWid + 1.5f * xOffSet;
			canvas.drawLine(xLeft, lineHeight[0] + barWid, xLeft, lineHeight[0], barPaint);
			canvas.drawLine(xRight, lineHeight[0] + barWid, xRight, lineHeight[0], barPaint);
		}

		if (start == 0 && end == barNum - 1) {
			
			//全部落完
			if(allFallen){
				anim2Progress = 0;
				animing2 = false;
				anim2.cancel();

				// Bars grow with anim3 only when items exist; otherwise a redraw shows the static
				// chart.
				if (items != null && MAX_VALUE != 0) {
					startAnim3();
				}else{
					invalidate();
				}
			}else{
				// Not all bars are down yet, so progress jumps ahead and the next frame clamps
				// every bar to the axis.
				anim2Progress = 100000;
				invalidate();
			}
		}
	}

	private void startAnim3() {
		if (anim3 != null) {
			anim3.cancel();
		}
		// Drives the "yScale" property through setYScale from 0 to the final scale in 500 ms, so
		// bars and gridlines rise from the axis.
		anim3 = ObjectAnimator.ofFloat(this, "yScale",0,(lineHeight[2] - lineHeight[0]) / MAX_VALUE)
				.setDuration(500);

		anim3.start();

	}

	/**
	 * Must stay public under this name, because ObjectAnimator finds it from the property name.
	 */
	public void setYScale(float yScale) {
		this.yScale = yScale;
		invalidate();
	}

	/**
	 * Draws a barWid square on the top line for each slot within anim1Progress of middleIndex.
	 * When the window reaches both ends, it hands off to anim2 in the same frame.
	 */
	private void drawAnim1(Canvas canvas) {
		int start = middleIndex - anim1Progress;
		int end = middleIndex + anim1Progress;
		
		start = Math.max(0, start);
		end = Math.min(end, barNum - 1);

		barPaint.setStrokeWidth(barWid);

		for(int i =start;i<=end;i++){
			float x = i * barWidth + barWid + 1.5f * xOffSet;
			
			canvas.drawLine(x, lineHeight[0], x, lineHeight[0] + barWid, barPaint);
		}

		if(start==0&&end==barNum - 1){
			animing1 = false;
			anim1.cancel();
			startAnim2();
		}
	}

	private void startAnim2() {
		animing2 = true;
		if (anim2 != null) {
			anim2.cancel();
		}
		// Runs to 48 + 90 = 138. The slowest bar at the far edge (divisor 14, 48 slots out) lands
		// near step 118.
		anim2 = ObjectAnimator.ofInt(this, "anim2Progress", 1, (int)(barNum/2 + 90*1.0f))
				.setDuration(2 * 1000);
		anim2.start();
	}

	private void startAnim1() {
		animing1 = true;
		if(anim1 != null){
			anim1.cancel();
		}
		// 0 to 49 is enough: start reaches 0 at 47 and end reaches 95 at 48.
		anim1 = ObjectAnimator.ofInt(this, "anim1Progress", 0,(int)(barNum/2 + 1)).setDuration(500);
		anim1.start();
	}

	public void closeAnimin(){
		if(anim1 != null){
			anim1.cancel();
		}
		if(anim2 != null){
			anim2.cancel();
		}
		if(anim3 != null){
			anim3.cancel();
		}
	}
	
	/**
	 * Found by ObjectAnimator from the name "anim1Progress", so the name and int parameter must
	 * match.
	 */
	public void setAnim1Progress(int anim1Progress) {
		this.anim1Progress = anim1Progress;
		invalidate();
	}
	
	public void setAnim2Progress(int anim2Progress) {
		this.anim2Progress = anim2Progress;
		invalidate();
	}

	/**
	 * The loop rejects draws 0 to 5, leaving a divisor from 6 to 14; storing yZero divided by it
	 * makes every bar fall the full height in 30 to 70 progress steps.
	 */
	private void initYvelocity() {
		yVelocitys = new int[barNum];
		
		Random random = new Random();
		
		for(int i =0;i<yVelocitys.length;i++){
			while(yVelocitys[i] < 6){
				yVelocitys[i] = random.nextInt(15);
			}
			yVelocitys[i] = (int)(yZero / yVelocitys[i]);
		}
	}
	
	/**
	 * Order matters: drawY leaves barPaint at stroke 1 and base text size for drawX's axis and
	 * labels, and drawXLine resets the barWid stroke that drawX leaves.
	 */
	private void drawCenterData(Canvas canvas) {
		drawY(canvas);
		drawX(canvas);
		drawXLine(canvas);
	}

	private void drawXLine(Canvas canvas) {
		//轴线
		barPaint.setStrokeWidth(1f);
		canvas.drawLine(1.5f * xOffSet, lineHeight[2] - yScale * MAX_VALUE, w - xOffSet * 1.5f, lineHeight[2] - yScale * MAX_VALUE, barPaint);
		canvas.drawLine(1.5f * xOffSet, lineHeight[2] - yScale * MIDDLE_VALUE, w - xOffSet * 1.5f, lineHeight[2] - yScale * MIDDLE_VALUE, barPaint);
		canvas.drawLine(1.5f * xOffSet, lineHeight[2] - yScale * MIN_VALUE, w - xOffSet * 1.5f, lineHeight[2] - yScale * MIN_VALUE, barPaint);
	}

	private void drawX(Canvas canvas) {
		canvas.drawLine(1.5f * xOffSet, lineHeight[2], w - 1.5f * xOffSet, lineHeight[2], barPaint);
		
		// Six equal gaps hold seven hour labels (0, 4, ..., 24); the end labels are aligned inward
		// so they stay within the plot width.
		xWidth = w - 3 * xOffSet;
		int xLength = 7;
		float xWidthSpace = xWidth / (xLength - 1);
		float ySpace = ViewUtil.getTextHeight(barPaint);
		
		for(int i =0;i<xLength;i++){
			float xWidthOffset = i * xWidthSpace + 1.5f * xOffSet;
			if(i == 0){
				barPaint.setTextAlign(Paint.Align.LEFT);
			}else if(i == xLength - 1){
				barPaint.setTextAlign(Paint.Align.RIGHT);
			}else{
				barPaint.setTextAlign(Paint.Align.CENTER);
			}
			
			canvas.drawText(i*4 + "", xWidthOffset, lineHeight[2] + ySpace, barPaint);
		}
		
		//每15分钟画一条记录的线
		barPaint.setStrokeWidth(barWid);
		barPaint.setTextAlign(Paint.Align.CENTER);
		
		int recordNum = -1;
		if(isToday){
			recordNum = TimeUtil.getToDayTotalMinutes(System.currentTimeMillis()) / 15;
		}else{
			recordNum = barNum;
		}
		
		// Each slot gets a stub of length barWid on the axis. Item i, if present, adds a bar of
		// stepCount times yScale, so items past index 95 are not drawn.
		for(int i = 0;i<barNum;i++){
			
			float startX = i * barWidth + barWid + 1.5f * xOffSet;
			float startY = lineHeight[2];
			float stopX = i * barWidth + barWid + 1.5f * xOffSet;
			float stopY = lineHeight[2] - barWid;
			
			canvas.drawLine(startX, startY, stopX, stopY, barPaint);
			
			if(items != null && items.size() > 0){
				if(i < items.size()){
					float yScale = this.yScale;
					int stepCount = items.get(i).getStepCount();
					int lineLeng = (int) (stepCount * yScale);
					canvas.drawLine(startX, startY, stopX, startY - lineLeng, barPaint);
				}
			}
		}
	}

	private void drawY(Canvas canvas) {
		barPaint.setStrokeWidth(1f);
		barPaint.setTextSize(textSize * 1.0f);
		barPaint.setTextAlign(Paint.Align.CENTER);
		
		// Half of ascent plus descent is negative, so subtracting it lowers each baseline and
		// centers the label on its gridline.
		float ySpace = (barPaint.ascent() + barPaint.descent()) / 2;
		
		//文字
		canvas.drawText(MAX_VALUE + "", xOffSet * 0.75f, lineHeight[2] - yScale * MAX_VALUE - ySpace, barPaint);
		canvas.drawText( MIDDLE_VALUE + "", xOffSet * 0.75f, lineHeight[2] - yScale * MIDDLE_VALUE - ySpace, barPaint);
		canvas.drawText( MIN_VALUE + "", xOffSet * 0.75f, lineHeight[2] - yScale * MIN_VALUE - ySpace, barPaint);
		canvas.drawText("0", xOffSet * 0.75f, lineHeight[2] - ySpace, barPaint);
		
		// The vertical axis runs from the X axis to one unit above the MAX gridline.
		canvas.drawLine(1.5f * xOffSet, lineHeight[2], 1.5f * xOffSet, lineHeight[2] - yScale * MAX_VALUE - sportToOneLineH, barPaint);
	}

	/**
	 * Splits tempSteps plus the unit string into its leading run of characters accepted by
	 * NumUtil.strIsChangeInt and the rest. index stays 0 both when every character is accepted and
	 * when the first one is rejected, so the unit part is then the whole string.
	 */
	private void drawSportSteps(Canvas canvas) {
		String data = tempSteps + getResources().getString(R.string.step_str);
		
		StringBuffer sb = new StringBuffer("");
		int index = 0;
		for(int i = 0;i<data.length();i++){
			String str = data.substring(i,i+1);
			if(!NumUtil.strIsChangeInt(str)){
				index = i;
				break;
			}
			sb.append(str);
		}
		
		String needData = sb.toString();
		String needUnit = data.substring(index);
		
		float dataWidth = ViewUtil.getTextRectWidth(dataPaint, needData);
		float unitWidth = ViewUtil.getTextRectWidth(unitPaint, needUnit);
		
		float dataHeight = ViewUtil.getTextRectHeight(dataPaint, needData);
		float unitHeight = ViewUtil.getTextRectHeight(unitPaint, needUnit);
		
		// The number is right-aligned and the unit left-aligned at the same x, so shifting by half
		// the width difference centers the pair. Widths 120 and 40 put the join at w/2+40, and the
		// pair spans w/2-80 to w/2+80.
		float surplusWidth = dataWidth - unitWidth;
		// Raising the unit baseline by half the height difference centers it vertically against
		// the taller number.
		float surplusHeight= dataHeight - unitHeight;
		
		if(surplusWidth > 0){
			canvas.drawText(needData, w /2 + surplusWidth /2, yHeight[3] , dataPaint);
			canvas.drawText(needUnit, w /2 + surplusWidth/2, yHeight[3] - surplusHeight/2, unitPaint);
		}else if(surplusWidth < 0){
			canvas.drawText(needData, w /2 + surplusWidth /2, yHeight[3] , dataPaint);
			canvas.drawText(needUnit, w /2 + surplusWidth/2, yHeight[3] - surplusHeight/2, unitPaint);
		}else{
			canvas.drawText(needData, w /2 , yHeight[3] , dataPaint);
			canvas.drawText(needUnit, w /2 , yHeight[3] - surplusHeight/2, unitPaint);
		}
	}

	private void drawTitle(Canvas canvas) {
		int x = w/2 - bitmapW/2;
		canvas.drawBitmap(sportBitmap, x, yHeight[0], textPaint);
	}

	public void setTempSteps(int tempSteps) {
		this.tempSteps = tempSteps;
		invalidate();
	}

	/**
	 * The scale comes from the largest step count: MAX 900 gives gridlines at 600 and 300. With no
	 * positive count, 3000/2000/1000 is used.
	 */
	public void initDatas(List<HealthSportItem> items,boolean isToday) {
		this.isToday = isToday;
		
		this.items = items;
		
		this.MAX_VALUE = 0;
		
		if(items != null && items.size() > 0){
			for(int i = 0;i<items.size();i++){
				HealthSportItem item = items.get(i);
				if(item.getStepCount() > MAX_VALUE){
					MAX_VALUE = item.getStepCount();
				}
			}
		}else{
			this.MAX_VALUE = 0;
		}
		
		if(MAX_VALUE != 0){
			isDrawTAB = true;
			this.MIDDLE_VALUE = MAX_VALUE * 2 / 3;
			this.MIN_VALUE = MAX_VALUE / 3;
		}else{
			isDrawTAB = true;
			this.MAX_VALUE = 3000;
			this.MIDDLE_VALUE = 2000;
			this.MIN_VALUE = 1000;
		}
		
		isDouble = barNum % 2 == 0;
		// For 96 bars, isDouble is true and middleIndex is 47, the left of the two middle slots.
		middleIndex = barNum / 2 - (isDouble ? 1:0);
		
		// A running anim3 is cancelled first so it cannot overwrite the new yScale.
		if (anim3 != null) {
			anim3.cancel();
		}
		initYscale();
		
		initDraw = false;
		// Today's data skips the intro animations and draws the static chart at once; other days
		// replay them from anim1.
		if(isToday){
			initDraw = true;
			animing1 = false;
			animing2 = false;
		}
		
		invalidate();
	}

	private void initYscale() {
		if(MAX_VALUE != 0){
			yScale = (lineHeight[2] - lineHeight[0]) / MAX_VALUE;
		}
	}

	/**
	 * The intro sequence restarts on the next draw.
	 */
	public void startAnimSet() {
		setVisibility(View.VISIBLE);
		initDraw = false;
		invalidate();
	}
}
