/*
 * Wraps a chart inside a horizontal scroll view inflated from a layout; setData hands the chart
 * its values and scrolls to the right end, so the newest points show. getMaxValue scans the string
 * maps of a data model, together with its target value, for the largest number.
 */
package com.galvolor.second.common.view;
import com.vallelia.veryfitpro.customview.BalanceChartSimpleView;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.ui.main.timeaxis.model.WeightDada;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BalanceView extends RelativeLayout {

    private HorizontalScrollView scrollView;
    private View view;
    private BalanceChartSimpleView simpleView;

    public BalanceView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        DebugLog.d(".......");
        // Inflating with this as root attaches the layout's children directly to this view.
        view = View.inflate(context, R.layout.view_balance1, this);
        simpleView = (BalanceChartSimpleView) findViewById(R.id.simplechartview);
        scrollView = (HorizontalScrollView) findViewById(R.id.scrollView);
    }

    public void setData(Map<String, Integer> value, List<String> xValue, List<Integer> yValue){
        simpleView.setValue(value,xValue,yValue);
        this.invalidate();
        // Scrolls by the chart's width from its last layout, which pins the view at its right end.
        scrollView.scrollTo(simpleView.getWidth(),0);
    }

    public float getMaxValue(WeightDada dataMode){
        // Starting at 0 means the result is never negative; null maps are skipped.
        float max = 0;
        ArrayList<Map<String, String>> arrayList = dataMode.getArrayList();
        for (int i = 0; i < arrayList.size(); i++) {
            Map<String, String> map = arrayList.get(i);
            if (map != null)
                for (String key : map.keySet()) {
                    float value = NumUtil.parseFloat(map.get(key));

                    if (value > max) {
                        max = value;
                    }
                }
        }

        // The target counts too, so a target above all readings still sets the maximum.
        if (dataMode.targetValue > max)
            max = dataMode.targetValue;

        return max;
    }
}
