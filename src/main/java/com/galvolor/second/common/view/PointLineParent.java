/*
 * A compound chart header that inflates a point-line chart with a value label, a "go to the day"
 * text and two divider lines, and styles them from XML attributes. setType picks the metric
 * (steps, sleep or heart rate), which sets the label and divider colours and tells the chart which
 * mode to draw. setDatas hands the values to the chart. Scrolling the chart, setCurrentItem or
 * toggle then format the value at the chosen index into the label using that type's units. Call
 * setType before the data and index methods, or the label stays unchanged.
 */
package com.galvolor.second.common.view;
import com.vallelia.veryfitpro.customview.PointLineView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvolor.second.R;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.ui.HomeActivity;
import com.galvolor.second.ui.main.PointLineTypeEnum;

import java.util.LinkedList;

public class PointLineParent extends LinearLayout {


    public PointLineParent(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes the layout's children descendants of this view,
        // so the findViewById calls below only work after this line.
        LayoutInflater.from(context).inflate(R.layout.point_line_parent, this, true);
        data = (TextView) findViewById(R.id.data);
        pointLineView = (PointLineView) findViewById(R.id.pointLineView);
        gotoTheDay = (TextView) findViewById(R.id.gotoTheDay);
        line1 = (ImageView) findViewById(R.id.line1);
        line2 = (ImageView) findViewById(R.id.line2);

        // Attributes are read by position in the PointLine styleable. Sizes default to 20 pixels
        // and are applied with COMPLEX_UNIT_PX, so they are not scaled again. The array is
        // recycled once all six values are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PointLine);
        dataColor = typedArray.getColor(1, Color.BLACK);
        pointColor = typedArray.getColor(3, Color.BLACK);
        gotoTheDayColor = typedArray.getColor(5, Color.BLACK);
        dataTextSize = typedArray.getDimension(0, 20);
        pointTextSize = typedArray.getDimension(2, 20);
        gotoTheDayTextSize = typedArray.getDimension(4, 20);
        typedArray.recycle();


        data.setTextColor(dataColor);
        data.setTextSize(TypedValue.COMPLEX_UNIT_PX, dataTextSize);

        pointLineView.setColor(pointColor);

        gotoTheDay.setTextColor(gotoTheDayColor);
        gotoTheDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, gotoTheDayTextSize);
        gotoTheDay.setClickable(true);

        init();
    }

    private void init() {
        final String stepUnit = getResources().getString(R.string.unit_step);
        final String hourUnit = getResources().getString(R.string.unit_hour_zh);
        final String minUnit = getResources().getString(R.string.unit_minute_zh);
        final String hrUnit = getResources().getString(R.string.bmp);

        // The listener reformats the label for the index the chart reports, then records that
        // index and forwards it to any outside listener.
        pointLineView.setDateScrollingLinstener(new PointLineView.onDateScrolling() {

            @Override
            public void onScrolling(int tempIndex) {
                if (datas != null && datas.size() > 0) {
                    // Clamps into the list's range, e.g. with 7 values an index of 9 becomes 6 and
                    // -2 becomes 0.
                    tempIndex = Math.max(0, Math.min(datas.size() - 1, tempIndex));
                    if (type == PointLineTypeEnum.SPORT_TYPE) {
                        data.setText(String.valueOf(datas.get(tempIndex)) + " " + stepUnit);
                    } else if (type == PointLineTypeEnum.SLEEP_TYPE) {
                        int time = datas.get(tempIndex);
                        // The value is split by 60 into the hour and remainder parts, e.g. 135
                        // gives "2", the hour unit, "15", the minute unit.
                        data.setText(time / 60 + hourUnit + (time % 60) + minUnit);
                    } else if (type == PointLineTypeEnum.HEART_TYPE) {
                        if (datas.size() != 0) {
                            data.setText(String.valueOf(datas.get(tempIndex)) + " " + hrUnit);
                        }

                    }
                }
                // When there is no data the raw, unclamped index is stored and forwarded;
                // otherwise the clamped one is.
                PointLineParent.this.tempIndex = tempIndex;
                if (selectLinstener != null) {
                    selectLinstener.onScrolling(tempIndex);
                }
            }
        });
    }


    public TextView getGoToTheDayView() {
        return gotoTheDay;
    }

    private PointLineView.onDateScrolling selectLinstener;

    public void setOnDateScrollingLinstener(PointLineView.onDateScrolling linstener) {
        selectLinstener = linstener;
    }

    private PointLineTypeEnum type;

    /**
     * Semi-transparent divider colours, indexed by setLineColor: 0 for sport, 1 for sleep, 2 for
     * heart.
     */
    private int[] colors = {0x55F6725F, 0x5542ACE6, 0x55ED677C};

    /**
     * Any other or null type leaves the label and divider colours as they were, but the chart is
     * still given the type.
     */
    public void setType(PointLineTypeEnum type) {
        this.type = type;
        if (type == PointLineTypeEnum.SPORT_TYPE) {
            dataColor = getResources().getColor(R.color.sport_plp_color);
            setLineColor(0);
        } else if (type == PointLineTypeEnum.SLEEP_TYPE) {
            dataColor = getResources().getColor(R.color.sleep_plp_color);
            setLineColor(1);
        } else if (type == PointLineTypeEnum.HEART_TYPE) {
            dataColor = getResources().getColor(R.color.heart_plp_color);
            setLineColor(2);
        }
        data.setTextColor(dataColor);
        gotoTheDay.setTextColor(dataColor);
        // The line view is the main app's; its types have the same names.
        pointLineView.initType(com.vallelia.veryfitpro.customview.PointLineParent.PointLineTypeEnum.valueOf(type.name()));
        this.invalidate();
    }


    /**
     * Index of the entry last shown by a chart scroll or set through setShowingOffset;
     * setCurrentItem and toggle do not update it.
     */
    private int tempIndex;

    public int getShowingOffset() {
        return tempIndex;
    }

    /**
     * Only stores the value; it neither moves the chart nor changes the label.
     */
    public void setShowingOffset(int offsetIndex) {
        tempIndex = offsetIndex;
    }

    /**
     * Moves the chart to the index, which is passed unclamped, then writes the clamped entry into
     * the label using the current type's units.
     */
    public void setCurrentItem(int index) {
        final String stepUnit = getResources().getString(R.string.unit_step);
        final String hourUnit = getResources().getString(R.string.unit_hour_zh);
        final String minUnit = getResources().getString(R.string.unit_minute_zh);
        final String hrUnit = getResources().getString(R.string.bmp);
        pointLineView.setCurrentItem(index);
        if (datas != null && datas.size() > 0) {
            index = Math.max(0, Math.min(datas.size() - 1, index));
            if (type == PointLineTypeEnum.SPORT_TYPE) {
                data.setText(String.valueOf(datas.get(index)) + " " + stepUnit);
            } else if (type == PointLineTypeEnum.SLEEP_TYPE) {
                int time = datas.get(index);
                data.setText(time / 60 + hourUnit + (time % 60) + minUnit);
            } else if (type == PointLineTypeEnum.HEART_TYPE) {
                if (datas.size() != 0) {
                    data.setText(String.valueOf(datas.get(index)) + " " + hrUnit);
                }
            }
        }
    }


    /**
     * Both visibility branches move the chart the same way, so the result matches setCurrentItem:
     * chart moved, label refreshed from the clamped index.
     */
    public void toggle(int index) {
        if (this.getVisibility() == View.VISIBLE) {

            pointLineView.setCurrentItem(index);
        } else {

            pointLineView.setCurrentItem(index);
        }

        final String stepUnit = getResources().getString(R.string.unit_step);
        final String hourUnit = getResources().getString(R.string.unit_hour_zh);
        final String minUnit = getResources().getString(R.string.unit_minute_zh);
        final String hrUnit = getResources().getString(R.string.bmp);
        if (datas != null && datas.size() > 0) {
            index = Math.max(0, Math.min(datas.size() - 1, index));
            if (type == PointLineTypeEnum.SPORT_TYPE) {
                data.setText(String.valueOf(datas.get(index)) + " " + stepUnit);
            } else if (type == PointLineTypeEnum.SLEEP_TYPE) {
                int time = datas.get(index);
                data.setText(time / 60 + hourUnit + (time % 60) + minUnit);
            } else if (type == PointLineTypeEnum.HEART_TYPE) {
                if (datas.size() != 0) {
                    data.setText(String.valueOf(datas.get(index)) + " " + hrUnit);
                }
            }
        }
    }

    /**
     * Refreshes only the label from the clamped index without moving the chart.
     */
    private void setValue(int index) {
        final String stepUnit = getResources().getString(R.string.unit_step);
        final String hourUnit = getResources().getString(R.string.unit_hour_zh);
        final String minUnit = getResources().getString(R.string.unit_minute_zh);
        final String hrUnit = getResources().getString(R.string.bmp);
        if (datas != null && datas.size() > 0) {
            index = Math.max(0, Math.min(datas.size() - 1, index));
            if (type == PointLineTypeEnum.SPORT_TYPE) {
                data.setText(String.valueOf(datas.get(index)) + " " + stepUnit);
            } else if (type == PointLineTypeEnum.SLEEP_TYPE) {
                int time = datas.get(index);
                data.setText(time / 60 + hourUnit + (time % 60) + minUnit);
            } else if (type == PointLineTypeEnum.HEART_TYPE) {
                if (datas.size() != 0) {
                    data.setText(String.valueOf(datas.get(index)) + " " + hrUnit);
                }
            }
        }
    }

    private LinkedList<Integer> datas;

    /**
     * A null list is ignored and the previous data kept. The list is stored by reference, not
     * copied, so later changes by the caller reach this view and the chart.
     */
    public void setDatas(LinkedList<Integer> list) {
        if (list != null) {
            datas = list;
            // For steps with a connected device, the first entry is replaced in the caller's own
            // list by the stored real-time step count. This only happens if setType ran first.
            if (type == PointLineTypeEnum.SPORT_TYPE) {
                if(HomeActivity.isDeviceConnected()) {
                    if(datas.size() > 0) {
                        datas.set(0, AppSharedPreferencesUtils.getInstance().getRealStep());
                    }
                }
            }
            pointLineView.setDatas(datas);
            invalidate();
        }
    }

    /**
     * The index must be 0, 1 or 2 or the array access throws; both dividers always get the same
     * colour.
     */
    public void setLineColor(int index) {
        line1.setBackgroundColor(colors[index]);
        line2.setBackgroundColor(colors[index]);
    }

    private int pointColor;
    /**
     * Starts from the XML attribute and is replaced by the type colour in setType, which also
     * applies it to the "go to the day" text.
     */
    private int dataColor;
    private int gotoTheDayColor;
    private float pointTextSize;
    private float dataTextSize;
    private float gotoTheDayTextSize;
    private TextView data;
    private PointLineView pointLineView;
    private TextView gotoTheDay;
    private ImageView line1, line2;


}
