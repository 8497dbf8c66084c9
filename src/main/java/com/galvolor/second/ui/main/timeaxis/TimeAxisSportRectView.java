package com.galvolor.second.ui.main.timeaxis;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.galvolor.second.R;
import com.galvolor.second.common.utils.CanvasUtil;
import com.id.app.comm.lib.utils.ViewUtil;

public class TimeAxisSportRectView extends View {

    /**
     * Left x of every bar in pixels; the value text starts 24 px past the bar's computed width
     * from here.
     */
    private float rectLeftPadding = 60;
    private int len = 8;
    /**
     * Passed with w to CanvasUtil for both drawing the bar and measuring its width.
     */
    private float rectProportion = 0.6f;
    private float rectPadding = 60;
    private float[] yCoordinates;
    private Paint mPaint;
    private int w;
    private int h;
    private float yScale;
    /**
     * Highest value passed to the latest initDatas call; bars are scaled to it.
     */
    private int MAX_VALUE = 0;
    private float dataSize;
    private float unitSize;
    private float textSize;
    private int peakColor;
    private int cardioColor;
    private int fatColor;
    private int textColor;
    private int valueColor;
    private float textPadding = 10;
    /**
     * Entries as last passed to initDatas; their order picks both colour and row.
     */
    private DataMode dataModes[];

    public TimeAxisSportRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Styleable indices 0 to 7 are read by position, with 0 as the default colour and 16 px as
        // the default size.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TimeAxisSportRectView);
        peakColor = ta.getColor(0, 0);
        cardioColor = ta.getColor(1, 0);
        fatColor = ta.getColor(2, 0);
        dataSize = ta.getDimension(5, 16);
        unitSize = ta.getDimension(6, 16);
        textSize = ta.getDimension(7, 16);
        textColor = ta.getColor(3, 0);
        valueColor = ta.getColor(4, 0);
        ta.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    public static class DataMode {
        public int value;
        public String title;

        public DataMode(int value, String title) {
            this.value = value;
            this.title = title;
        }

        @Override
        public String toString() {
            return "DataMode{" +
                    "value=" + value +
                    ", title='" + title + '\'' +
                    '}';
        }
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
        // Row lines are rebuilt on each draw from h; with h 700 they are 0, 100, ..., 700 and
        // yScale is 100, so the bar of entry 0 sits on 100 and its title on 200.
        yCoordinates = new float[len];

        for (int i = 0; i < len; i++) {
            yCoordinates[i] = (h * i) / (len - 1);
        }

        yScale = h / (len - 1);
        if(dataModes!=null&&dataModes.length>0){
            for (int j = 0; j < dataModes.length; j++) {
                DataMode dataMode = dataModes[j];
                // Indices past 2 keep whatever colour the paint last had.
                switch (j){
                    case 0:
                        mPaint.setColor(peakColor);
                        break;
                    case 1:
                        mPaint.setColor(cardioColor);
                        break;
                    case 2:
                        mPaint.setColor(fatColor);
                        break;
                }
                float rectStartX = rectLeftPadding;
                float rectStartY = yCoordinates[j*2+1];
                CanvasUtil.drawRect(canvas, rectStartX, rectStartY, yScale, dataMode.value, MAX_VALUE, w,rectProportion,yScale/6, mPaint);
                String unit = getResources().getString(R.string.unit_minute_zh);
                mPaint.setTextSize(dataSize);
                mPaint.setColor(valueColor);
                float textX = rectLeftPadding + 24 + CanvasUtil.calculateRectW(dataMode.value,MAX_VALUE,w,rectProportion);
                // The value baseline is the bar line plus the height of the title text measured at
                // dataSize.
                float textY = yCoordinates[j*2+1] + ViewUtil.getTextRectHeight(mPaint, dataMode.title);
                canvas.drawText(String.valueOf(dataMode.value), textX,textY, mPaint);
                // The unit follows the measured width of the value plus textPadding; the width is
                // taken at dataSize, before the switch to unitSize.
                float textUnitX = ViewUtil.getTextRectWidth(mPaint, String.valueOf(dataMode.value)) + textX +textPadding;
                mPaint.setTextSize(unitSize);
                canvas.drawText(unit, textUnitX,textY, mPaint);
                mPaint.setColor(textColor);
                mPaint.setTextSize(textSize);
                // The title goes on the next even line, at the same x as the value.
                float title_textY = yCoordinates[(j+1)*2];
                canvas.drawText(dataMode.title, textX,title_textY, mPaint);
            }
        }
    }

    /**
     * Only stores the entries and recomputes MAX_VALUE; the view shows them at its next onDraw. A
     * null or empty list, or values all at or below zero, leaves the maximum at 0, and values 30,
     * 45 and 10 give 45.
     */
    public void initDatas(DataMode... dataModes) {
        this.dataModes = dataModes;
        MAX_VALUE = 0;
        if(dataModes!=null&&dataModes.length>0){
            for (int i = 0; i < dataModes.length; i++) {
                DataMode dataMode = dataModes[i];
                if (dataMode.value > MAX_VALUE) {
                    MAX_VALUE = dataMode.value;
                }
            }
        }
    }
}
