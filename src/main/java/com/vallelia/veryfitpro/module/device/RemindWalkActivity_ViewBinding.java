/*
 * Connects RemindWalkActivity's annotated view fields to the views of a layout and later releases
 * them. The constructor looks up each view by id and type inside the given root, which is the
 * window's decor view by default, and assigns it to the matching field. unbind sets every one of
 * those fields back to null.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.customview.WeekDayCheck;

public class RemindWalkActivity_ViewBinding implements Unbinder {
  private RemindWalkActivity target;

  public RemindWalkActivity_ViewBinding(RemindWalkActivity target) {
    // Searches the whole window content, so the activity's layout must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public RemindWalkActivity_ViewBinding(RemindWalkActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes it throw, and the
    // message names the field.
    target.remindSportSwitch = Utils.findRequiredViewAsType(source, R.id.itl_reminder_walk, "field 'remindSportSwitch'", ItemToggleLayout.class);
    target.seekbarValue = Utils.findRequiredViewAsType(source, R.id.seekbarValue, "field 'seekbarValue'", TextView.class);
    target.remindSportInterval = Utils.findRequiredViewAsType(source, R.id.remind_sport_interval, "field 'remindSportInterval'", SeekBar.class);
    target.remindSportStart = Utils.findRequiredViewAsType(source, R.id.remind_sport_start, "field 'remindSportStart'", ItemLableValue.class);
    target.remindSportEnd = Utils.findRequiredViewAsType(source, R.id.remind_sport_end, "field 'remindSportEnd'", ItemLableValue.class);
    target.remindSportRl = Utils.findRequiredViewAsType(source, R.id.remind_sport_rl, "field 'remindSportRl'", LinearLayout.class);
    target.weekDay = Utils.findRequiredViewAsType(source, R.id.week_day, "field 'weekDay'", WeekDayCheck.class);
    target.remindSportSetLl = Utils.findRequiredViewAsType(source, R.id.remind_sport_set_ll, "field 'remindSportSetLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RemindWalkActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remindSportSwitch = null;
    target.seekbarValue = null;
    target.remindSportInterval = null;
    target.remindSportStart = null;
    target.remindSportEnd = null;
    target.remindSportRl = null;
    target.weekDay = null;
    target.remindSportSetLl = null;
  }
}
