/*
 * Lays out equal columns, one for each DataModel, each showing an icon, a value below it and a
 * unit below that, all centered on the column. initDatas sets the models and the column width, and
 * updateDatas changes one value in place and redraws. The column width comes from the view width,
 * so it is recomputed both when models are set and when the size changes.
 */
package com.galvolor.second.common.view;
import com.id.app.comm.lib.utils.ViewUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.galvolor.second.R;

public class PathSportView extends View {

    /**
     * Holds one column's icon resource id, value text and unit text; the fields are public and
     * mutable.
     */
    public static class DataModel {
        public int resourceId;
        public String value;
        public String unit;

        public DataModel(int resourceId, String value, String unit) {
            this.resourceId = resourceId;
            this.value = value;
            this.unit = unit;
        }
    }

    private Paint mPaint;
    private float valueTextSize = 68f;
    private float unitTextSize = 28f;
    private DataModel[] dataModels;
    private float xScale;
    private int valueTextColor;
    private int unitTextColor;

    public PathSportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PathSportView);
        valueTextColor = ta.getColor(0, 0);
        unitTextColor = ta.getColor(1, 0);
        ta.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // Center alignment makes the drawText x the text's center, matching how the icon is
        // centered.
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if(dataModels != null && dataModels.length > 0) {
            // Integer division sets the column width, for example 1080 / 4 = 270. It is also
            // recomputed in initDatas from the current width when models are set.
            xScale = w / dataModels.length;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(dataModels != null && dataModels.length > 0) {
            for(int i = 0; i < dataModels.length; i++) {
                DataModel data = dataModels[i];
                // Column center, e.g. xScale 270 and i 1 give 405.
                float x = xScale * (i + 0.5f);
                float y = 0;
                // Decodes the icon again on every draw for every column.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), data.resourceId);
                canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2.0f, y, mPaint);

                mPaint.setColor(valueTextColor);
                mPaint.setTextSize(valueTextSize);
                // The value baseline sits below the icon by the value text height plus 48 px, and
                // the unit below that by its own height plus 20 px.
                y += bitmap.getHeight() + ViewUtil.getTextRectHeight(mPaint, data.value) + 48;
                canvas.drawText(data.value, x, y, mPaint);

                mPaint.setColor(unitTextColor);
                mPaint.setTextSize(unitTextSize);
                y += ViewUtil.getTextRectHeight(mPaint, data.unit) + 20;
                canvas.drawText(data.unit, x, y, mPaint);
            }
        }
    }

    public void updateDatas(String value, int index) {
        if(dataModels != null) {
            // index must be inside the models array or this throws; the stored DataModel is
            // changed in place.
            DataModel dataModel = dataModels[index];
            dataModel.value = value;
            invalidate();
        }
    }

    public void initDatas(DataModel... dataModels) {
        this.dataModels = dataModels;
        if(dataModels != null && dataModels.length > 0) {
            // Before layout getWidth returns 0, so xScale stays 0 until onSizeChanged runs; a null
            // or empty argument keeps the previous xScale, and onDraw then draws nothing.
            xScale = getWidth() / dataModels.length;
        }
        invalidate();
    }
}
