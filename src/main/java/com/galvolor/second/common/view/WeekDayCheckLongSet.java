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
 * Seven weekday toggles whose display order is rotated by one against the repetition array. The
 * first child shows the array's last entry.
 */
public class WeekDayCheckLongSet extends LinearLayout {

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

  public WeekDayCheckLongSet(Context context, AttributeSet attrs) {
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

  public void initAndSetDefault(boolean[] repetitions, boolean isSetStartDay) {
    // The caller's array is stored and edited in place, and getRepetition returns that same array.
    this.repetitions = repetitions;
    DebugLog.d("initAndSetDefault......................" + Arrays.toString(repetitions));
    setWeekDayCheck(isSetStartDay);
    for (int i = 0; i < this.getChildCount(); i++) {


      ValueStateTextView child = (ValueStateTextView) getChildAt(i);
      // With seven children, child 0 maps to index 6, child 1 to index 0, and so on, with child 6
      // mapping to index 5.
      if (i == 0) {
        child.setOpen(repetitions[getChildCount() - 1]);
        child.setOnClickListener(toggle);
        child.setTag(Integer.valueOf(getChildCount() - 1));
      } else {
        child.setOpen(repetitions[i - 1]);
        child.setOnClickListener(toggle);
        child.setTag(Integer.valueOf(i - 1));
      }
    }
  }

  private OnClickListener toggle = new OnClickListener() {

    @Override
    public void onClick(View v) {
      ValueStateTextView view = (ValueStateTextView) v;
      view.setOpen(!view.isOpen());
      // The tag holds the rotated index, so a click writes the same slot the child was loaded
      // from.
      int index = (Integer) v.getTag();
      DebugLog.d("index..:" + index);
      repetitions[((Integer) index).intValue()] = view.isOpen();
      DebugLog.d("onClick......................" + Arrays.toString(repetitions));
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
    String[] weeks = WeekUtil.getWeeksByWeekStartDay(getContext(),
        AppSharedPreferencesUtils.getInstance().getWeekStartIndex());
    for (int i = 0; i < weeks.length; i++) {
      values.get(i).setText(weeks[i]);
    }
  }

  public void setWeekDayCheck(boolean isSetStartDay) {
    // Labels always use start index 1, ignoring the saved week start, so they stay aligned with
    // the fixed rotation in initAndSetDefault.
    String[] weeks = WeekUtil.getWeeksByWeekStartDay(getContext(), 1);
    // weeks must not have more entries than the seven views in values.
    for (int i = 0; i < weeks.length; i++) {
      values.get(i).setText(weeks[i]);
    }
  }

  public interface OnWeekCheckedChange {

    void onChange(boolean[] repetitions);
  }
}
