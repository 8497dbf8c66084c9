package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallelia.veryfitpro.R;

import java.util.LinkedList;

/**
 * Date picker of the home popup (point_line_parent): a PointLineView of the days' values, the
 * chosen day's value as text and a "go to the day" button.
 */
public class PointLineParent extends LinearLayout {

    public enum PointLineTypeEnum {
        SPORT_TYPE, SLEEP_TYPE, HEART_TYPE
    }

    /**
     * Line colours by type: 0 sport, 1 sleep, 2 heart.
     */
    private int[] colors = {0x55F6725F, 0x5542ACE6, 0x55ED677C};
    /**
     * Text colours by type, in the same order.
     */
    static final int[] DATA_COLORS = {0xFFF6725F, 0xFF42ACE6, 0xFFED677C};

    private TextView data;
    private PointLineView pointLineView;
    private TextView gotoTheDay;
    private ImageView line1, line2;
    private PointLineTypeEnum type;
    private LinkedList<Integer> datas;
    private PointLineView.onDateScrolling selectLinstener;

    public PointLineParent(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The row is as high as its content, whatever height the layout's root asks for.
        addView(LayoutInflater.from(context).inflate(R.layout.point_line_parent, this, false),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        data = findViewById(R.id.data);
        pointLineView = findViewById(R.id.pointLineView);
        gotoTheDay = findViewById(R.id.gotoTheDay);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PointLine);
        data.setTextColor(typedArray.getColor(R.styleable.PointLine_dataColor, Color.BLACK));
        if (typedArray.hasValue(R.styleable.PointLine_dataTextSize)) {
            data.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.PointLine_dataTextSize, 0));
        }
        pointLineView.setColor(typedArray.getColor(R.styleable.PointLine_pointColor, Color.BLACK));
        gotoTheDay.setTextColor(typedArray.getColor(R.styleable.PointLine_gotoTheDayColor, Color.BLACK));
        if (typedArray.hasValue(R.styleable.PointLine_gotoTheDayTextSize)) {
            gotoTheDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.PointLine_gotoTheDayTextSize, 0));
        }
        typedArray.recycle();
        gotoTheDay.setClickable(true);

        pointLineView.setDateScrollingLinstener(new PointLineView.onDateScrolling() {
            @Override
            public void onScrolling(int tempIndex) {
                if (datas != null && datas.size() > 0) {
                    tempIndex = Math.max(0, Math.min(datas.size() - 1, tempIndex));
                    showValue(tempIndex);
                }
                if (selectLinstener != null) {
                    selectLinstener.onScrolling(tempIndex);
                }
            }
        });
    }

    public TextView getGoToTheDayView() {
        return gotoTheDay;
    }

    public void setOnDateScrollingLinstener(PointLineView.onDateScrolling linstener) {
        selectLinstener = linstener;
    }

    /**
     * The type's colour replaces the data colour from the attributes.
     */
    public void setType(PointLineTypeEnum type) {
        this.type = type;
        int index;
        if (type == PointLineTypeEnum.SLEEP_TYPE) {
            index = 1;
        } else if (type == PointLineTypeEnum.HEART_TYPE) {
            index = 2;
        } else {
            index = 0;
        }
        int dataColor = DATA_COLORS[index];
        line1.setBackgroundColor(colors[index]);
        line2.setBackgroundColor(colors[index]);
        data.setTextColor(dataColor);
        gotoTheDay.setTextColor(dataColor);
        pointLineView.initType(type);
        invalidate();
    }

    /**
     * pointLineView gets the index as it is; the text uses it clamped into the data range.
     */
    public void setCurrentItem(int index) {
        pointLineView.setCurrentItem(index);
        if (datas != null && datas.size() > 0) {
            showValue(Math.max(0, Math.min(datas.size() - 1, index)));
        }
    }

    /**
     * A null list is ignored and the previous data kept.
     */
    public void setDatas(LinkedList<Integer> list) {
        if (list != null) {
            datas = list;
            pointLineView.setDatas(datas);
            invalidate();
        }
    }

    private void showValue(int index) {
        int value = datas.get(index);
        if (type == PointLineTypeEnum.SLEEP_TYPE) {
            // Sleep values are minutes shown as hours plus minutes: 135 gives 2h15min.
            data.setText(value / 60 + getResources().getString(R.string.unit_hour_zh)
                    + (value % 60) + getResources().getString(R.string.unit_minute_zh));
        } else if (type == PointLineTypeEnum.HEART_TYPE) {
            data.setText(value + " " + getResources().getString(R.string.heart_rate_unit));
        } else {
            data.setText(value + " " + getResources().getString(R.string.unit_step));
        }
    }
}
