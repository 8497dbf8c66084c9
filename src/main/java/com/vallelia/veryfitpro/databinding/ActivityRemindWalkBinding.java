/*
 * Binds the activity_remind_walk layout to typed fields. inflate builds the tree and hands it to
 * bind, which requires nine children beneath a LinearLayout root and passes them to the private
 * constructor. Every path to an instance goes through bind, so each public field is non-null from
 * construction on. It follows the same pattern as the sport-reminder binding, but it starts with
 * the itl_reminder_walk toggle and has no tv_tip. It also expects rl_progress_min_max to be a
 * LinearLayout rather than a RelativeLayout.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ItemLableValue;
import com.vallelia.veryfitpro.customview.ItemToggleLayout;
import com.vallelia.veryfitpro.customview.WeekDayCheck;

public final class ActivityRemindWalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemToggleLayout itlReminderWalk;

  @NonNull
  public final ItemLableValue remindSportEnd;

  @NonNull
  public final SeekBar remindSportInterval;

  @NonNull
  public final LinearLayout remindSportRl;

  @NonNull
  public final LinearLayout remindSportSetLl;

  @NonNull
  public final ItemLableValue remindSportStart;

  @NonNull
  public final LinearLayout rlProgressMinMax;

  @NonNull
  public final TextView seekbarValue;

  @NonNull
  public final WeekDayCheck weekDay;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of these final fields can
   * hold null.
   */
  private ActivityRemindWalkBinding(@NonNull LinearLayout rootView,
      @NonNull ItemToggleLayout itlReminderWalk, @NonNull ItemLableValue remindSportEnd,
      @NonNull SeekBar remindSportInterval, @NonNull LinearLayout remindSportRl,
      @NonNull LinearLayout remindSportSetLl, @NonNull ItemLableValue remindSportStart,
      @NonNull LinearLayout rlProgressMinMax, @NonNull TextView seekbarValue,
      @NonNull WeekDayCheck weekDay) {
    this.rootView = rootView;
    this.itlReminderWalk = itlReminderWalk;
    this.remindSportEnd = remindSportEnd;
    this.remindSportInterval = remindSportInterval;
    this.remindSportRl = remindSportRl;
    this.remindSportSetLl = remindSportSetLl;
    this.remindSportStart = remindSportStart;
    this.rlProgressMinMax = rlProgressMinMax;
    this.seekbarValue = seekbarValue;
    this.weekDay = weekDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindWalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes from the XML
    // are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater create matching layout params without attaching the
    // view; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_remind_walk, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindWalkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // A missing view breaks out here with id left at its value. Because itl_reminder_walk is
    // checked first, a layout lacking every child reports that id.
    missingId: {
      id = R.id.itl_reminder_walk;
      ItemToggleLayout itlReminderWalk = ViewBindings.findChildViewById(rootView, id);
      if (itlReminderWalk == null) {
        break missingId;
      }

      id = R.id.remind_sport_end;
      ItemLableValue remindSportEnd = ViewBindings.findChildViewById(rootView, id);
      if (remindSportEnd == null) {
        break missingId;
      }

      id = R.id.remind_sport_interval;
      SeekBar remindSportInterval = ViewBindings.findChildViewById(rootView, id);
      if (remindSportInterval == null) {
        break missingId;
      }

      id = R.id.remind_sport_rl;
      LinearLayout remindSportRl = ViewBindings.findChildViewById(rootView, id);
      if (remindSportRl == null) {
        break missingId;
      }

      id = R.id.remind_sport_set_ll;
      LinearLayout remindSportSetLl = ViewBindings.findChildViewById(rootView, id);
      if (remindSportSetLl == null) {
        break missingId;
      }

      id = R.id.remind_sport_start;
      ItemLableValue remindSportStart = ViewBindings.findChildViewById(rootView, id);
      if (remindSportStart == null) {
        break missingId;
      }

      id = R.id.rl_progress_min_max;
      // Declared here as a LinearLayout, so the layout must use that type for rl_progress_min_max.
      // The same id is a RelativeLayout in the sport-reminder binding, and a type mismatch throws
      // ClassCastException instead of the missing-view error.
      LinearLayout rlProgressMinMax = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressMinMax == null) {
        break missingId;
      }

      id = R.id.seekbarValue;
      TextView seekbarValue = ViewBindings.findChildViewById(rootView, id);
      if (seekbarValue == null) {
        break missingId;
      }

      id = R.id.week_day;
      WeekDayCheck weekDay = ViewBindings.findChildViewById(rootView, id);
      if (weekDay == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; argument order has to match the
      // constructor, because several neighbours share a type and a swap would still compile.
      return new ActivityRemindWalkBinding((LinearLayout) rootView, itlReminderWalk, remindSportEnd,
          remindSportInterval, remindSportRl, remindSportSetLl, remindSportStart, rlProgressMinMax,
          seekbarValue, weekDay);
    }
    // Turns the failing id into its resource name so the exception identifies which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
