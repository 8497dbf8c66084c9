/*
 * Builds a row of seven ValueStateTextView toggles from the weekday_check layout and ties each to
 * one slot of a boolean array owned by the caller. initAndSetDefault must run before any click. It
 * stores the array, labels the toggles from the saved week start, sets their states and attaches
 * the shared listener. On a click, that listener writes the new state back into the array and
 * passes the same array to the change listener.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.id.app.comm.lib.utils.SharePreferenceUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.module.bind.helper.WeekUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Seven weekday toggles labelled from the saved week start. The array given to initAndSetDefault
 * is edited in place: a click flips entry i for the i-th day shown and reports the array.
 */
public class WeekDayCheck extends LinearLayout {

    /**
     * The order of these seven views fixes the index each one writes and the label each one gets.
     */
    private final List<ValueStateTextView> values = new ArrayList<>();
    private OnWeekCheckedChange onChange;
    private boolean[] repetitions;

    public WeekDayCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.weekday_check, this);
        values.add((ValueStateTextView) findViewById(R.id.week_day1));
        values.add((ValueStateTextView) findViewById(R.id.week_day2));
        values.add((ValueStateTextView) findViewById(R.id.week_day3));
        values.add((ValueStateTextView) findViewById(R.id.week_day4));
        values.add((ValueStateTextView) findViewById(R.id.week_day5));
        values.add((ValueStateTextView) findViewById(R.id.week_day6));
        values.add((ValueStateTextView) findViewById(R.id.week_day7));
    }

    public void initAndSetDefault(boolean[] repetitions) {
        this.repetitions = repetitions;
        // The week start is read from preferences, default 1. Entry i of repetitions belongs to
        // the i-th view as shown, not to a fixed weekday, so the caller's array must follow the
        // same ordering.
        String[] weeks = WeekUtil.getWeeksByWeekStartDay(getContext(),
                SharePreferenceUtils.getWeekStartIndex("WEEK_START_INDEX", 1));
        for (int i = 0; i < values.size(); i++) {
            ValueStateTextView child = values.get(i);
            child.setText(weeks[i]);
            // Both repetitions and weeks need at least seven entries, or this throws
            // ArrayIndexOutOfBoundsException.
            child.setOpen(repetitions[i]);
            // The tag carries the slot index to the shared toggle listener.
            child.setTag(i);
            child.setOnClickListener(toggle);
        }
    }

    private final OnClickListener toggle = new OnClickListener() {
        @Override
        public void onClick(View v) {
            ValueStateTextView view = (ValueStateTextView) v;
            view.setOpen(!view.isOpen());
            // Writes into the caller's own array, so the caller sees the change even without a
            // listener; the listener gets that same array.
            repetitions[(Integer) v.getTag()] = view.isOpen();
            if (onChange != null) {
                onChange.onChange(repetitions);
            }
        }
    };

    public void setOnChangeLinstener(OnWeekCheckedChange onChange) {
        this.onChange = onChange;
    }

    public interface OnWeekCheckedChange {
        void onChange(boolean[] repetitions);
    }
}
