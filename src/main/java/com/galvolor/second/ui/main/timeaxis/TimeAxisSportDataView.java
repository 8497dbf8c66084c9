/*
 * Draws a sport summary as five icon-value-unit groups taken from a SportData, on two rows.
 * Calories and steps meet at the centre of the top row; distance, minutes and speed sit left,
 * centre and right on the second row. onSizeChanged splits the height into row tops and a row
 * height. onDraw draws nothing until setDatas has supplied data, and drawIcon2Text lays out each
 * group from an anchor x in one of three alignments. All groups share one Paint, and each call
 * sets its alignment, colour and size before use.
 */
package com.galvolor.second.ui.main.timeaxis;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solmeza.multi.entity.SportData;
import com.galvolor.second.R;
import com.galvolor.second.common.utils.CanvasUtil;
import com.id.app.comm.lib.utils.ViewUtil;

public class TimeAxisSportDataView extends View {
    /**
     * Top y of each row, filled in onSizeChanged; with len 3 and h 100 it holds 0, 50 and 100, and
     * indices 0 and 1 are the two rows drawn.
     */
    private float[] yCoordinates;

    /**
     * Number of row lines; len - 1 is the divisor for the row height, so it must stay above 1.
     */
    private int len = 3;
    private Bitmap bitmap;
    private Paint mPaint;
    private int w;
    private int h;
    private float yScale;
    private SportData sportData;
    /**
     * Horizontal inset in pixels: the top-row groups stop 2 * padding either side of the centre,
     * and the second row stays padding from each edge.
     */
    private float padding = 10f;
    private float dataSize;
    private float unitSize;
    private int dataColor;
    private int unitColor;
    private static final int LEFT=1;
    private static final int CENTER=2;
    private static final int RIGHT=3;
    public TimeAxisSportDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Styleable indices 0 to 3 are read by position; colours default to 0 and sizes to 16 px
        // when an attribute is absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TimeAxisSportDataView);
        dataColor = ta.getColor(3, 0);
        unitColor = ta.getColor(1, 0);
        dataSize = ta.getDimension(2, 16);
        unitSize = ta.getDimension(0, 16);
        ta.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
        yCoordinates = new float[len];

        for (int i = 0; i < len; i++) {
            // Integer arithmetic: h 101 gives 0, 50 and 101, so the last entry is the bottom edge
            // while yScale below rounds down to 50.
            yCoordinates[i] = (h * i) / (len - 1);
        }

        yScale = h / (len - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(sportData!=null){
            // Anchor for a RIGHT group: the calories unit ends here, left of the centre gap.
            float startX = w / 2 - padding * 2;
            // Each icon is decoded again on every draw and handed to drawIcon2Text through the
            // bitmap field.
            bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.time_carloy);
            drawIcon2Text(canvas, startX, yCoordinates[0],bitmap,String.valueOf(sportData.calories),getResources().getString(R.string.unit_calories),dataColor,unitColor,dataSize,unitSize,mPaint,yScale,RIGHT);

            startX = w / 2 + padding * 2;
            bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.time_step);
            drawIcon2Text(canvas,startX, yCoordinates[0],bitmap,String.valueOf(sportData.step),getResources().getString(R.string.step_str),dataColor,unitColor,dataSize,unitSize,mPaint,yScale,LEFT);

            startX = padding;
            bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.time_location);
            // Divides distance by 1000 and shows two decimals under the kilometre string; 1234
            // becomes "1.23" in a locale with a point separator.
            drawIcon2Text(canvas,startX, yCoordinates[1],bitmap,String.format("%.2f",sportData.distance/1000f),getResources().getString(R.string.kilometre),dataColor,unitColor,dataSize,unitSize,mPaint,yScale,LEFT);

            startX = w / 2;
            bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.time_mins);
            // Integer division by 60 drops the remainder, so 150 shows as 2.
            drawIcon2Text(canvas,startX, yCoordinates[1],bitmap,String.valueOf(sportData.durations/60),getResources().getString(R.string.unit_minute),dataColor,unitColor,dataSize,unitSize,mPaint,yScale,CENTER);

            startX = w - padding;
            bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.time_speed);
            // Speed is distance over durations with one decimal; 1500 and 600 give "2.5", and a
            // zero duration shows "0.0" instead of dividing by zero.
            drawIcon2Text(canvas,startX, yCoordinates[1],bitmap,String.format("%.1f",sportData.durations!=0?(sportData.distance)/(float)sportData.durations:0f),getResources().getString(R.string.time_speed_unit),dataColor,unitColor,dataSize,unitSize,mPaint,yScale,RIGHT);
        }
    }

    /**
     * Places an icon, a value and a unit on one line from startX. LEFT builds rightwards from it,
     * RIGHT builds leftwards so the unit ends there, and CENTER puts the middle of the value on it
     * with the icon to the left and the unit to the right. Icon y uses getBitmapSurplusHeight and
     * text baselines use getTextSurplusHeight, both relative to the row top startY and the row
     * height yScale.
     */
    private void drawIcon2Text(Canvas canvas,float startX,float startY,Bitmap bitmap,String data,String unit,int dataColor,int unitColor,float dataSize,float unitSize,Paint paint,float yScale,int direction){
        float bitmapStartX;
        float textStartX;
        float bitmapY;
        float textY;
        if(direction==LEFT){
            paint.setTextAlign(Paint.Align.LEFT);
            bitmapStartX = startX;
            bitmapY=startY+CanvasUtil.getBitmapSurplusHeight(yScale,bitmap)/2-bitmap.getHeight()/2;
            canvas.drawBitmap(bitmap, bitmapStartX, bitmapY,paint);
            textStartX = bitmapStartX + bitmap.getWidth();
            paint.setColor(dataColor);
            paint.setTextSize(dataSize);
            textY=startY+yScale-CanvasUtil.getTextSurplusHeight(paint,yScale,data)/2;
            canvas.drawText(data,textStartX, textY,paint);
            // The value width is measured before the paint switches to unitSize, so the unit
            // starts right after the value as drawn.
            textStartX = textStartX + ViewUtil.getTextRectWidth(paint,data);
            paint.setColor(unitColor);
            paint.setTextSize(unitSize);
            textY=startY+yScale-CanvasUtil.getTextSurplusHeight(paint,yScale,data)/2;
            canvas.drawText(unit,textStartX, textY,paint);
        }else if(direction==RIGHT){
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(unitColor);
            paint.setTextSize(unitSize);
            textY=startY+yScale-CanvasUtil.getTextSurplusHeight(paint,yScale,data)/2;
            canvas.drawText(unit,startX, textY,paint);
            // With RIGHT alignment drawText ends the text at x, so the right edge of the value
            // moves left by the unit width measured at unitSize.
            textStartX = startX-ViewUtil.getTextRectWidth(paint,unit);
            paint.setColor(dataColor);
            paint.setTextSize(dataSize);
            textY=startY+yScale-CanvasUtil.getTextSurplusHeight(paint,yScale,data)/2;
            canvas.drawText(data,textStartX, textY,paint);
            textStartX = textStartX-ViewUtil.getTextRectWidth(paint,data);
            // The icon ends where the value text begins.
            bitmapStartX = textStartX - bitmap.getWidth();
            bitmapY=startY+CanvasUtil.getBitmapSurplusHeight(yScale,bitmap)/2-bitmap.getHeight()/2;
            canvas.drawBitmap(bitmap, bitmapStartX, bitmapY,paint);
        }else{
            //绘制数字
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(dataColor);
            paint.setTextSize(dataSize);
            textY=startY+yScale-CanvasUtil.getTextSurplusHeight(paint,yScale,data)/2;
            canvas.drawText(data,startX, textY,paint);
            //绘制图标
            paint.setTextAlign(Paint.Align.RIGHT);
            // The width is measured at dataSize; half of it to the left of the centred value,
            // minus the icon width, gives the left edge of the icon.
            bitmapStartX = startX-ViewUtil.getTextRectWidth(paint,data)/2-bitmap.getWidth();
            bitmapY=startY+CanvasUtil.getBitmapSurplusHeight(yScale,bitmap)/2-bitmap.getHeight()/2;
            canvas.drawBitmap(bitmap, bitmapStartX, bitmapY,paint);
            //绘制单位
            paint.setTextAlign(Paint.Align.LEFT);
            // LEFT alignment makes the unit start at the right edge of the value.
            textStartX = startX+ViewUtil.getTextRectWidth(paint,data)/2;
            paint.setColor(unitColor);
            paint.setTextSize(unitSize);
            textY=startY+yScale-CanvasUtil.getTextSurplusHeight(paint,yScale,data)/2;
            canvas.drawText(unit,textStartX, textY,paint);
        }
    }

    /**
     * Replaces the shown data and requests a redraw; passing null leaves the view blank on the
     * next draw.
     */
    public void setDatas(SportData sportData){
        this.sportData=sportData;
        invalidate();
    }
}
