/*
 * Draws an icon centered near the top and, below it, a value and its unit side by side, centered
 * as a pair. The icon, value, unit, text sizes and colors come from RunBottomView attributes read
 * by index, and the drawable is cast to BitmapDrawable. onSizeChanged computes the vertical
 * positions that onDraw uses, so drawing relies on a size change having happened first. setText
 * replaces the value and redraws.
 */
package com.galvolor.second.common.view;
import com.id.app.comm.lib.utils.ViewUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.galvolor.second.R;

public class PathRunBottomView extends View{

    private Drawable drawable;
    private float dataTextSize;
    private float unitTextSize;
    private int dataColor;
    private int unitColor;
    private String data;
    private String unit;
    private Paint dataPaint;
    private Paint unitPaint;

    private Bitmap bitmap;
    private float[] yHeights;
    private int w;
    private int h;
    private int len = 4;
    private float padding;

    public PathRunBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indices 0 to 6 are the drawable, value, unit, value size, unit size, value color and
        // unit color; sizes default to 16 and colors to 0, fully transparent.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RunBottomView);
        drawable = ta.getDrawable(0);
        dataTextSize = ta.getDimension(3, 16);
        unitTextSize = ta.getDimension(4, 16);
        dataColor = ta.getColor(5, 0);
        unitColor = ta.getColor(6, 0);

        data = ta.getString(1);
        unit = ta.getString(2);
        ta.recycle();

        dataPaint = new Paint();
        dataPaint.setAntiAlias(true);
        this.dataPaint.setColor(this.dataColor);
        this.dataPaint.setTextSize(this.dataTextSize);

        unitPaint = new Paint();
        unitPaint.setAntiAlias(true);
        this.unitPaint.setColor(this.unitColor);
        this.unitPaint.setTextSize(this.unitTextSize);

        this.bitmap = drawableToBitmap(this.drawable);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;
        // Row positions: the icon top is at 14, with a gap of 20 below the icon, and the text
        // baseline falls halfway between that point and the bottom. Example with a 60 px icon and
        // h 200: 0, 14, 94, 147.
        this.yHeights = new float[len];
        this.yHeights[0] = 0;
        this.yHeights[1] = this.yHeights[0] + 14;
        this.yHeights[2] = this.yHeights[1] + this.bitmap.getHeight() + 20;
        this.yHeights[3] = this.yHeights[2] + (h - this.yHeights[2]) / 2;
    }

    public void setText(String text) {
        this.data = text;
        // The text "--" is pushed down by half the unit's text height, and other values get no
        // offset; a null text throws here.
        if(this.data.equals("--")){
            this.padding = ViewUtil.getTextRectHeight(this.unitPaint, this.unit) / 2.0F;
        } else {
            this.padding = 0;
        }
        // postInvalidate may be called from a thread other than the UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        dataPaint.setTextAlign(Paint.Align.CENTER);
        // The icon is centered horizontally, using integer division of the width.
        canvas.drawBitmap(bitmap, this.w / 2 - this.bitmap.getWidth() / 2, this.yHeights[1], dataPaint);

        float dataWidth = ViewUtil.getTextRectWidth(this.dataPaint, this.data);
        float dataHeight = ViewUtil.getTextRectHeight(this.dataPaint, this.data);
        float unitWidth = ViewUtil.getTextRectWidth(this.unitPaint, this.unit);
        float unitHeight = ViewUtil.getTextRectHeight(this.unitPaint, this.unit);
        float surplusWidth = dataWidth - unitWidth;
        float surplusHeight = dataHeight - unitHeight;
        // The value is right aligned and the unit left aligned at the same x, so they meet at x +
        // surplusWidth / 2, which centers the pair on x. Example: value 80 wide, unit 40 wide, w
        // 300: they meet at 170 and span 90 to 210 around 150. All three branches give this
        // result.
        float x = this.w / 2;
        dataPaint.setTextAlign(Paint.Align.RIGHT);
        unitPaint.setTextAlign(Paint.Align.LEFT);
        if(surplusWidth > 0) {
            // data比unit宽
            canvas.drawText(this.data, surplusWidth / 2 + x, this.yHeights[3] + this.padding, dataPaint);
            // Raises the unit baseline by half the height difference between the value and unit
            // text.
            canvas.drawText(this.unit, surplusWidth / 2 + x, this.yHeights[3] - surplusHeight / 2, unitPaint);
        } else if(surplusWidth < 0) {
            canvas.drawText(this.data, surplusWidth / 2 + x, this.yHeights[3] + this.padding, dataPaint);
            canvas.drawText(this.unit, surplusWidth / 2 + x, this.yHeights[3] - surplusHeight / 2, unitPaint);
        } else {
            canvas.drawText(this.data, x, this.yHeights[3] + this.padding, dataPaint);
            canvas.drawText(this.unit, x, this.yHeights[3] - surplusHeight / 2, unitPaint);
        }
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        BitmapDrawable bd = (BitmapDrawable) drawable;
        // A drawable that is not a BitmapDrawable throws ClassCastException here; the result is
        // the drawable's own bitmap.
        return bd.getBitmap();
    }
}
