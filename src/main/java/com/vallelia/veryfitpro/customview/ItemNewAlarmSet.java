package com.vallelia.veryfitpro.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.veryfitpro.R;

import java.util.Locale;

/**
 * Row of the alarm editor (item_new_alarm_set): a title, the current choice and an open/closed
 * marker.
 */
public class ItemNewAlarmSet extends RelativeLayout {

    private ValueStateTextView mValueState;
    private TextView mAlarmSetTitleTv;
    private TextView mAlarmSetTypeTv;

    public ItemNewAlarmSet(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The row is as high as its content, whatever height the layout's root asks for.
        addView(LayoutInflater.from(context).inflate(R.layout.item_new_alarm_set, this, false),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mAlarmSetTitleTv = findViewById(R.id.alarm_set_title_tv);
        mAlarmSetTypeTv = findViewById(R.id.alarm_set_type_tv);
        mValueState = findViewById(R.id.value_state);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemLableValue);
        if (typedArray.hasValue(R.styleable.ItemLableValue_lable_text)) {
            mAlarmSetTitleTv.setText(typedArray.getString(R.styleable.ItemLableValue_lable_text));
        }
        typedArray.recycle();
    }

    public void setValueState(boolean isOpen) {
        mValueState.setOpen(isOpen);
    }

    public void setAlartRemind(String alarmType) {
        mAlarmSetTypeTv.setText(alarmType != null ? alarmType : "");
    }

    /**
     * Shows the time in the phone's 12/24-hour format, e.g. "07:05" or "07:05 PM".
     */
    public void setAlartTime(int alarmHour, int alarmMinute, Activity activity) {
        if (TimeUtil.is24Hour(activity)) {
            mAlarmSetTypeTv.setText(String.format(Locale.US, "%02d:%02d", alarmHour, alarmMinute));
        } else {
            int hour = alarmHour % 12 == 0 ? 12 : alarmHour % 12;
            String amOrPm = activity.getString(alarmHour < 12 ? R.string.am : R.string.pm);
            mAlarmSetTypeTv.setText(String.format(Locale.US, "%02d:%02d %s", hour, alarmMinute, amOrPm));
        }
    }

    /**
     * 12-hour form with the given AM/PM text appended, e.g. 7, 5, "AM" gives "07:05AM".
     */
    public void setAlartTime(int alarmHour, int alarmMinute, String amOrpm) {
        mAlarmSetTypeTv.setText(String.format(Locale.US, "%02d:%02d", alarmHour, alarmMinute) + amOrpm);
    }
}
