/*
 * Binds the nine annotated view fields of RemindSportSetActivity, from the switch and seekbar to
 * the week selector and settings container, to views found by id, and nulls them all on unbind.
 * The activity's initData reads several of these fields, so binding has to be done before it runs.
 * Each lookup is required and typed, so a missing id or a mismatched view class throws while the
 * binding is built.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.customview.WeekDayCheck;

public class RemindSportSetActivity_ViewBinding implements Unbinder {
  private RemindSportSetActivity target;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public RemindSportSetActivity_ViewBinding(RemindSportSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemindSportSetActivity_ViewBinding(RemindSportSetActivity target, View source) {
    this.target = target;

    target.remindSportSwitch = Utils.findRequiredViewAsType(source, R.id.remind_sport_switch, "field 'remindSportSwitch'", ItemToggleLayout.class);
    target.seekbarValue = Utils.findRequiredViewAsType(source, R.id.seekbarValue, "field 'seekbarValue'", TextView.class);
    target.remindSportInterval = Utils.findRequiredViewAsType(source, R.id.remind_sport_interval, "field 'remindSportInterval'", SeekBar.class);
    target.rlProgressMinMax = Utils.findRequiredViewAsType(source, R.id.rl_progress_min_max, "field 'rlProgressMinMax'", RelativeLayout.class);
    target.remindSportStart = Utils.findRequiredViewAsType(source, R.id.remind_sport_start, "field 'remindSportStart'", ItemLableValue.class);
    target.remindSportEnd = Utils.findRequiredViewAsType(source, R.id.remind_sport_end, "field 'remindSportEnd'", ItemLableValue.class);
    target.remindSportRl = Utils.findRequiredViewAsType(source, R.id.remind_sport_rl, "field 'remindSportRl'", LinearLayout.class);
    target.weekDay = Utils.findRequiredViewAsType(source, R.id.week_day, "field 'weekDay'", WeekDayCheck.class);
    target.remindSportSetLl = Utils.findRequiredViewAsType(source, R.id.remind_sport_set_ll, "field 'remindSportSetLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RemindSportSetActivity target = this.target;
    // The reference is dropped first, so a repeated unbind throws IllegalStateException instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remindSportSwitch = null;
    target.seekbarValue = null;
    target.remindSportInterval = null;
    target.rlProgressMinMax = null;
    target.remindSportStart = null;
    target.remindSportEnd = null;
    target.remindSportRl = null;
    target.weekDay = null;
    target.remindSportSetLl = null;
  }
}
