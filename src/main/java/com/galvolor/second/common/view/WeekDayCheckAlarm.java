package com.galvolor.second.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.WeekUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Seven weekday toggles that edit a caller-supplied repetition array in place.
 */
public class WeekDayCheckAlarm extends LinearLayout {

  private ArrayList<ValueStateTextView> values = new ArrayList<ValueStateTextView>();
  private OnWeekCheckedChange onChange;
  private boolean repetitions[];
  private boolean tempRepetitions[] = new boolean[7];
  private ValueStateTextView weekDay1;
  private ValueStateTextView weekDay2;
  private ValueStateTextView weekDay3;
  private ValueStateTextView weekDay4;
  private ValueStateTextView weekDay5;
  private ValueStateTextView weekDay6;
  private ValueStateTextView weekDay7;

  public WeekDayCheckAlarm(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.weekday_check, this);
    weekDay1 = (ValueStateTextView) findViewById(R.id.week_day1);
    weekDay2 = (ValueStateTextView) findViewById(R.id.week_day2);
    weekDay3 = (ValueStateTextView) findViewById(R.id.week_day3);
    weekDay4 = (ValueStateTextView) findViewById(R.id.week_day4);
    weekDay5 = (ValueStateTextView) findViewById(R.id.week_day5);
    weekDay6 = (ValueStateTextView) findViewById(R.id.week_day6);
    weekDay7 = (ValueStateTextView) findViewById(R.id.week_day7);

    values.add(weekDay1);
    values.add(weekDay2);
    values.add(weekDay3);
    values.add(weekDay4);
    values.add(weekDay5);
    values.add(weekDay6);
    values.add(weekDay7);
  }

  public void initAndSetDefault(boolean[] repetitions) {
    // The caller's array itself is kept, not a copy. Clicks write into it, and getRepetition and
    // onChange hand back that same array. It needs at least one entry per child.
    this.repetitions = repetitions;
    setWeekDayCheck();
    for (int i = 0; i < this.getChildCount(); i++) {
      // Every direct child must be a ValueStateTextView, or this cast fails. Child i shows and
      // edits repetitions[i].
      ValueStateTextView child = (ValueStateTextView) getChildAt(i);
      child.setOpen(repetitions[i]);
      child.setOnClickListener(toggle);
      child.setTag(Integer.valueOf(i));
    }
  }

  private OnClickListener toggle = new OnClickListener() {

    @Override
    public void onClick(View v) {
      ValueStateTextView view = (ValueStateTextView) v;
      view.setOpen(!view.isOpen());
      // The tag is set in initAndSetDefault, so clicks only work after that call.
      int index = (Integer) v.getTag();
      repetitions[((Integer) index).intValue()] = view.isOpen();
      DebugLog.i("repetitions:" + Arrays.toString(repetitions));
      if (onChange != null) {
        onChange.onChange(repetitions);
      }

    }
  };

  public boolean[] getRepetition() {
    return repetitions;
  }

  public void setOnChangeLinstener(OnWeekCheckedChange onChange) {
    this.onChange = onChange;
  }

  public void setWeekDayCheck() {
    // Labels follow the saved week-start setting, while array indexes follow child position.
    String[] weeks = WeekUtil.getWeeksByWeekStartDay(getContext(),
        AppSharedPreferencesUtils.getInstance().getWeekStartIndex());
    for (int i = 0; i < weeks.length; i++) {
      values.get(i).setText(weeks[i]);
    }
  }

  public interface OnWeekCheckedChange {

    void onChange(boolean[] repetitions);
  }
}
