/*
 * Gives typed access to the views of the activity_remind_sport_set layout. inflate builds the view
 * tree and hands it to bind, which checks that ten required children exist under a LinearLayout
 * root and only then passes them to the private constructor. Both inflate overloads end in bind,
 * so every instance holds non-null child references that stay fixed for its lifetime. Callers use
 * getRoot as the screen's view and reach children through the public final fields. A layout
 * lacking any required id fails at once with a NullPointerException that names that id.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ActivityRemindSportSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final ItemToggleLayout remindSportSwitch;

  @NonNull
  public final RelativeLayout rlProgressMinMax;

  @NonNull
  public final TextView seekbarValue;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final WeekDayCheck weekDay;

  /**
   * Private, so the only caller is bind, which passes each argument only after its null check;
   * that is what keeps every final field non-null.
   */
  private ActivityRemindSportSetBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLableValue remindSportEnd, @NonNull SeekBar remindSportInterval,
      @NonNull LinearLayout remindSportRl, @NonNull LinearLayout remindSportSetLl,
      @NonNull ItemLableValue remindSportStart, @NonNull ItemToggleLayout remindSportSwitch,
      @NonNull RelativeLayout rlProgressMinMax, @NonNull TextView seekbarValue,
      @NonNull TextView tvTip, @NonNull WeekDayCheck weekDay) {
    this.rootView = rootView;
    this.remindSportEnd = remindSportEnd;
    this.remindSportInterval = remindSportInterval;
    this.remindSportRl = remindSportRl;
    this.remindSportSetLl = remindSportSetLl;
    this.remindSportStart = remindSportStart;
    this.remindSportSwitch = remindSportSwitch;
    this.rlProgressMinMax = rlProgressMinMax;
    this.seekbarValue = seekbarValue;
    this.tvTip = tvTip;
    this.weekDay = weekDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindSportSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); with no parent, the root's own layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindSportSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for the parent's type;
    // attach is forced to false so that attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_remind_sport_set, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindSportSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this labelled block with id still holding that view's id,
    // which skips the return and reaches the exception. Lookups run in field-name order, so if
    // both tv_tip and week_day are absent, tv_tip is the one reported.
    missingId: {
      id = R.id.remind_sport_end;
      // The generic lookup casts to the declared type, so an element with this id that is not an
      // ItemLableValue throws ClassCastException rather than being treated as missing.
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

      id = R.id.remind_sport_switch;
      ItemToggleLayout remindSportSwitch = ViewBindings.findChildViewById(rootView, id);
      if (remindSportSwitch == null) {
        break missingId;
      }

      id = R.id.rl_progress_min_max;
      RelativeLayout rlProgressMinMax = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressMinMax == null) {
        break missingId;
      }

      id = R.id.seekbarValue;
      TextView seekbarValue = ViewBindings.findChildViewById(rootView, id);
      if (seekbarValue == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.week_day;
      WeekDayCheck weekDay = ViewBindings.findChildViewById(rootView, id);
      if (weekDay == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; any other root type throws
      // ClassCastException here, after all ten lookups have passed.
      return new ActivityRemindSportSetBinding((LinearLayout) rootView, remindSportEnd,
          remindSportInterval, remindSportRl, remindSportSetLl, remindSportStart, remindSportSwitch,
          rlProgressMinMax, seekbarValue, tvTip, weekDay);
    }
    // Turns the numeric id back into its full resource name for the message, for example one
    // ending in id/remind_sport_end when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
