/*
 * Draws a horizontal row of legend entries, each a colored square followed by its label, spread
 * evenly across the view's width. The constructor reads the text size and color from styled
 * attributes and builds one paint for the squares and one for the labels. onSizeChanged caches the
 * size that onDraw later uses for layout. initDatas only stores the entries and does not request a
 * redraw, so new entries appear on the next draw pass.
 */
package com.galvolor.second.common.view;
import com.id.app.comm.lib.utils.ViewUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;

public class CustomIconAndTextView extends View {
    private float symbolSize = 12f;
    private Paint symbolPaint;
    private Paint textPaint;
    private DataMode[] dataModes;
    private String text;
    private int textColor;
    private float textSize;
    private int w;
    private int h;

    public CustomIconAndTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomIconAndTextView);
        // Attribute indices are positional: 0 is the text, 2 is the color and 1 is the size, and
        // the size falls back to 16 px.
        text = ta.getString(0);
        textColor = ta.getColor(2, 0);
        textSize = ta.getDimension(1, 16);
        ta.recycle();
        initPaint();
        // A color of 0 is treated as unset, so the label paint keeps its default color.
        if (textColor != 0) {
            textPaint.setColor(textColor);
        }

    }

    private void initPaint() {
        symbolPaint = new Paint();
        symbolPaint.setTextSize(textSize);
        symbolPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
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
        if (null != dataModes) {
            // Each entry gets an equal slot, and the label is centered in it. For example, w=300
            // with three entries gives slots of 100 and label centers at 50, 150 and 250.
            float xSpace = w / dataModes.length;
            for (int i = 0; i < dataModes.length; i++) {
                DataMode dataMode = dataModes[i];
                float x = xSpace * (i + 0.5f);
                float textWidth = ViewUtil.getTextRectWidth(textPaint, dataMode.title);
                float textHeight = ViewUtil.getTextHeight(textPaint);
                float centHeight = textPaint.ascent() + textPaint.descent();
                DebugLog.d("宽度=" + textWidth);
                symbolPaint.setColor(dataMode.symbolColor);
                // An entry with color 0 shows its label only, with no square.
                if (dataMode.symbolColor != 0) {
                    // The square is 2*symbolSize (24 px) wide and twice symbolSize tall, centered
                    // vertically, and its right edge sits 5 px left of the label's left edge.
                    float left = x - textWidth / 2 - 2 * symbolSize - 5;
                    float top = h / 2 - symbolSize;
                    float bottom = h / 2 + symbolSize;
                    float right = x - textWidth / 2 - 5;
                    canvas.drawRect(left, top, right, bottom, symbolPaint);
                }
                // The baseline combines the view height, the measured text height and the
                // ascent-plus-descent sum to place the label vertically in the middle.
                canvas.drawText(dataMode.title, x, (h + textHeight + centHeight) / 2, textPaint);
            }
        }
    }

    public void initDatas(DataMode... datas) {
        dataModes = datas;
    }

    /**
     * Holds one legend entry, where symbolColor 0 means no square is drawn.
     */
    public static class DataMode {
        public String title;
        public int symbolColor = 0;

        public DataMode(int color, String title) {
            symbolColor = color;
            this.title = title;
        }
    }
}
