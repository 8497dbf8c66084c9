package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The weekday toggles of the alarm screen; they work as WeekDayCheck.
 */
public class WeekDayCheckAlarm extends WeekDayCheck {

    public WeekDayCheckAlarm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
