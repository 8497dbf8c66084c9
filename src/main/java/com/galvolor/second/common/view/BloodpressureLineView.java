/*
 * Draws a smooth line chart of recent values with a fading orange fill beneath the curve,
 * right-aligned so the last value sits at the right edge. setData supplies the values and the
 * y-axis maximum, and onSizeChanged records the view size and chart height once. getPoints turns
 * the values into pixel points, which drawScrollLine strokes as cubic curves and closes into a
 * filled area. setLiveData appends a value and redraws; points are recomputed there, in
 * startUpdate, or in onDraw while isfirst is still true.
 */
package com.galvolor.second.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class BloodpressureLineView extends View {

	private int canvasHeight;
	private int canvasWidth;
	private Paint mPaint;

	private Context mContext;

	private Point[] mPoints;
	/**
	 * Value shown at the top of the chart. It must not be 0, because onDraw divides the int 3 by
	 * it.
	 */
	private int maxValue; // y轴最大值
	private int averageValue;
	// 高度差值
	private int spacingHeight;
	private Linestyle mStyle = Linestyle.Curve; // 线的样式
	// 图表绘制高度(像素)
	private int bheight = 0;

	private DisplayMetrics dm;

	// 线形状的枚举类
	private enum Linestyle {
		Line, Curve
	}

	public BloodpressureLineView(Context context) {
		this(context, null);
	}

	Shader shader;
	public BloodpressureLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView();
		shaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	}
	
	private Resources res;

	private void initView() {
		res = mContext.getResources();
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);

		wm.getDefaultDisplay().getMetrics(dm);
		mPaint.setColor(0xFFFC6732);
		mPaint.setStrokeWidth(dip2px(2.5f));// 设置空心的边框宽度
		mPaint.setStyle(Paint.Style.STROKE);// 空心
	}
	
	private boolean isMeasure = true;
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// The size is captured only on the first call, and later size changes keep the first width
		// and height. bheight defaults to the height minus marginBottom unless setBheight has
		// already set it, so setMarginb and setBheight take effect only if called before layout.
		if (isMeasure) {
			canvasHeight = getHeight();
			canvasWidth = getWidth();
			DebugLog.i("血压曲线：屏幕高   getScreenH:" + ScreenUtils.getScreenH()
					+ "      getScreenW:" + ScreenUtils.getScreenW());
			DebugLog.i("血压曲线：   canvasHeight:" + canvasHeight
					+ "      canvasWidth:" + canvasWidth);
			if (bheight == 0) {
				bheight = canvasHeight - marginBottom;
			}
			isMeasure = false;
		}
	}
	private Paint shaderPaint;
	@Override
	protected void onDraw(Canvas canvas) {
		// 数组的长度即为横坐标点的个数

		if (isfirst) {
			// setData must have run before the first draw, because getPoints reads yRawData.
			points = getPoints();
		}
		
		int ph = bheight - (int) (bheight * (3/maxValue));
		int ph2 = bheight - (int) (bheight * (0.5/maxValue));
		int x = (canvasWidth / 20) * 1 + canvasWidth - (canvasWidth / 20) * 1;
		DebugLog.i("x:" + x + "     ph:" + ph + "      ph2:" + ph2 + "     屏幕高："+ ScreenUtils.getScreenH());
		
		
		
		// Baseline row for a value of 0.5, the same row on which drawScrollLine closes the fill.
		// For example, bheight 400 and maxValue 100 give 400 - 2 = 398.
		int i = bheight - (int) (bheight * (0.5/maxValue));
		// The gradient fades from 0x33 alpha to 0 between the top of the chart and the fill
		// baseline, and CLAMP keeps the end colours beyond those rows.
		Shader shader = new LinearGradient(0, marginTop, 0, marginTop + i, new int[]{0x33FC6732, 0x00FC6732}, null, Shader.TileMode.CLAMP);
		shaderPaint.setShader(shader);
		
		drawScrollLine(canvas);
	}
	
	Point startp = new Point();
	Point endp = new Point();
	Path path;
	int index = 2;
	
	private void drawScrollLine(Canvas canvas) {
		Path path3 = new Path();
		if (points.size() != 0) {
			// path3 collects the whole curve for the filled area, while each segment is stroked
			// separately below.
			path3.moveTo(points.get(0).x, points.get(0).y);
		}
		
		
		
		for (int i = 0; i < points.size() - 1; i++) {
			// 获取起始坐标点
			startp = points.get(i);
			endp = points.get(i + 1);

			// 中间值,两点间中点
			int wt = (startp.x + endp.x) / 2;

			// Both control points sit at the horizontal midpoint, one at the start height and one
			// at the end height, so each segment leaves and enters its points flat. For example,
			// from (360,200) to (380,100) the controls are (370,200) and (370,100).
			p3 = new Point();
			p4 = new Point();
			p3.y = startp.y;
			p3.x = wt;
			p4.y = endp.y;
			p4.x = wt;

			path = new Path();  
			
			
			// 画三阶贝塞尔曲线
			
			path3.lineTo(startp.x, startp.y);
			path3.cubicTo(p3.x, p3.y, p4.x, p4.y, endp.x, endp.y);
			
			path.moveTo(startp.x, startp.y);
			path.cubicTo(p3.x, p3.y, p4.x, p4.y, endp.x, endp.y);
			canvas.drawPath(path, mPaint);
			if (max < points.get(i).y) {
				max = points.get(i).y;
			}
			
			if (min > points.get(i).y) {
				min = points.get(i).y;
			}
		}
		if (points.size() != 0) {
			int ph = bheight - (int) (bheight * (3.0/maxValue));
			int ph2 = bheight - (int) (bheight * (0.5/maxValue));

			//画横线
			path3.lineTo(points.get(points.size() - 1).x, marginTop + ph2);
			//画第二条横线
			path3.lineTo(points.get(0).x, marginTop + ph2);
			DebugLog.i("：" + points.get(0).y);
			DebugLog.i("阴影区域：points.get(points.size()-1).x："+ points.get(points.size()-1).x + "     (points.get(points.size()-1).y)"+points.get(points.size()-1).y + "     ph2:" + ph2 + "     ph:" + ph + "     points.get(0).x:" + points.get(0).x);
		
			DebugLog.i("三角形points.get(0).y："+ points.get(0).y);
			path3.close();
			canvas.drawPath(path3, shaderPaint);
		}
	}
	
	private void drawLine(Canvas canvas) {
		Point p3 = new Point();
		Point p4 = new Point();
		for (int i = 0; i < mPoints.length - 1; i++) {
			// 获取起始坐标点
			Point startp = mPoints[i];
			Point endp = mPoints[i + 1];
			canvas.drawLine(startp.x, startp.y, endp.x, endp.y, mPaint);
		}
	}

	private void drawText(String text, int x, int y, Canvas canvas) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTextSize(dip2px(12));
		p.setColor(0xFFFF0000);
		p.setTextAlign(Paint.Align.LEFT);
		canvas.drawText(text, x, y, p);
	}

	private int max = 0, min = 0;
	Point p3, p4;

	private List<Point> getPoints() {
		DebugLog.i("yRawData.size():" + yRawData.size() );
		int length = yRawData.size();
		// 两点之间的间距
		int len = canvasWidth / 20;
		// The lists are cleared and refilled, so this method returns the same list object every
		// time and points keeps referring to it.
		if (xList != null && xList.size() > 0) {
			xList.clear();
		}
		if (pointArrayList != null && pointArrayList.size() > 0) {
			pointArrayList.clear();
		}
		DebugLog.i("单个曲线宽度："+len+"   图表宽度："+canvasWidth);

		for (int i = 0; i < length; i++) {
			// 计算观察点X坐标.
			if (i == 0) {
				// Points are right-aligned: the last value sits at canvasWidth and each earlier
				// one a step further left. For example, a width of 400 with 3 values gives x =
				// 360, 380 and 400.
				int x_point = canvasWidth - (length - (i + 1)) * len;
				xList.add(x_point);
			} else {
				int x_point = canvasWidth - (length - (i + 1)) * len;
				xList.add(x_point);
			}
			// 计算Y轴坐标
			int y_point = bheight - (int) (bheight * (yRawData.get(i) / maxValue));
			DebugLog.i("横坐标："+String.valueOf(xList.get(i))+"     i:"+i + "    纵坐标："+y_point+"    yRawData.get(i):"+String.valueOf(yRawData.get(i)));

			pointArrayList.add(new Point(xList.get(i), marginTop + y_point));
		}
		return pointArrayList;
	}
	boolean isfirst = true;
	/**
	 * 更新图像
	 */
	public void startUpdate() {
		
		// Does nothing until getPoints has filled xList at least once.
		if (xList.size() != 0) {

				isfirst = false;
			yy++;
			points = getPoints();
			invalidate();
		}		
	}

	public void setData(ArrayList<Double> yRawData, int total, int p) {
		// A reference to yRawData is kept rather than a copy, so setLiveData edits the caller's
		// list.
		this.maxValue = total;
		this.averageValue = p;
		 mPoints = new Point[yRawData.size()];
		
		this.yRawData = yRawData;
		// 计算高度差值
		spacingHeight = total / p;

	}
	
	/**
	 * 页面正在展示的时候接收实时数据
	 * @param data
	 */
	public void setLiveData(Double data) {
		// Trimming depends on the list size: once it holds 20 values, the oldest value is
		// dropped before each add.
		if (yRawData.size() > 19) {
			yRawData.remove(0);
		}
		yRawData.add(data);
		isfirst = false;
		yy++;
		// Every point is recomputed because, once the list is full, each value shifts one step to
		// the left.
		points = getPoints();
		invalidate();
	}
	
	private ArrayList<Double> yRawData;

	public void setTotalvalue(int total) {
		this.maxValue = total;
	}

	public void setPjvalue(int aveage) {
		this.averageValue = aveage;
	}

	// 设置上边拉高度(像素)
	public void setMargint(int marginTop) {
		this.marginTop = marginTop;
	}

	// 设置底边拉高度(像素)
	public void setMarginb(int marginButtom) {
		this.marginBottom = marginButtom;
	}

	public void setMstyle(Linestyle mstyle) {
		this.mStyle = mstyle;
	}

	public void setBheight(int bheight) {
		this.bheight = bheight;
	}

	private int marginTop = 0; // 上边拉高度
	private int marginBottom = 0;// 底边拉高度

	// 画X轴点的X座标数组
	private ArrayList<Integer> xList = new ArrayList<Integer>();
	
	// 默认的圆形半径
	private final static int CIRCLE_SIZE = 10;

	private int dip2px(float dpValue) {
		// Rounds to the nearest pixel: a density of 3 with 2.5 dp gives 7.5 + 0.5, which truncates
		// to 8.
		return (int) (dm.density * dpValue + 0.5f);
	}
	
	int yy = 0;
	// Point的列表
	List<Point> points;
	List<Point> pointArrayList  = new ArrayList<Point>();
	boolean isyy = true;
	
	boolean isFirst = true;
}
