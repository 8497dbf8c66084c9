/*
 * Empty view that only passes context and attributes to View and draws nothing itself.
 */
package com.galvolor.second.ui.main.timeaxis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TimeAxisSportHeartChartView extends View {

    public TimeAxisSportHeartChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
