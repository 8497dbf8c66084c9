/*
 * Gives typed access to seven ValueStateTextView cells, one per weekday, found under a single root
 * view. inflate() adds the weekday_check layout into the given parent and then binds that parent,
 * so the parent itself becomes the binding's root. bind() looks up each cell by id in a fixed
 * order and returns a binding only when all seven exist; otherwise it throws, naming the first id
 * it could not find.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ValueStateTextView;

public final class WeekdayCheckBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ValueStateTextView weekDay1;

  @NonNull
  public final ValueStateTextView weekDay2;

  @NonNull
  public final ValueStateTextView weekDay3;

  @NonNull
  public final ValueStateTextView weekDay4;

  @NonNull
  public final ValueStateTextView weekDay5;

  @NonNull
  public final ValueStateTextView weekDay6;

  @NonNull
  public final ValueStateTextView weekDay7;

  /**
   * Private, so instances come only from bind(), after every cell has been found non-null.
   */
  private WeekdayCheckBinding(@NonNull View rootView, @NonNull ValueStateTextView weekDay1,
      @NonNull ValueStateTextView weekDay2, @NonNull ValueStateTextView weekDay3,
      @NonNull ValueStateTextView weekDay4, @NonNull ValueStateTextView weekDay5,
      @NonNull ValueStateTextView weekDay6, @NonNull ValueStateTextView weekDay7) {
    this.rootView = rootView;
    this.weekDay1 = weekDay1;
    this.weekDay2 = weekDay2;
    this.weekDay3 = weekDay3;
    this.weekDay4 = weekDay4;
    this.weekDay5 = weekDay5;
    this.weekDay6 = weekDay6;
    this.weekDay7 = weekDay7;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate() this is the parent that was passed in, not a view created from the layout.
    return rootView;
  }

  @NonNull
  public static WeekdayCheckBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached straight into the parent and the parent is then searched, so there is
    // nothing to bind without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the parent, which is why bind()
    // searches the parent.
    inflater.inflate(R.layout.weekday_check, parent);
    return bind(parent);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static WeekdayCheckBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The ids are checked from day 1 to day 7, so if week_day3 and week_day5 are both absent, id
      // still holds R.id.week_day3 when the block is left.
      id = R.id.week_day1;
      ValueStateTextView weekDay1 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay1 == null) {
        break missingId;
      }

      id = R.id.week_day2;
      ValueStateTextView weekDay2 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay2 == null) {
        break missingId;
      }

      id = R.id.week_day3;
      ValueStateTextView weekDay3 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay3 == null) {
        break missingId;
      }

      id = R.id.week_day4;
      ValueStateTextView weekDay4 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay4 == null) {
        break missingId;
      }

      id = R.id.week_day5;
      ValueStateTextView weekDay5 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay5 == null) {
        break missingId;
      }

      id = R.id.week_day6;
      ValueStateTextView weekDay6 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay6 == null) {
        break missingId;
      }

      id = R.id.week_day7;
      ValueStateTextView weekDay7 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay7 == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded.
      return new WeekdayCheckBinding(rootView, weekDay1, weekDay2, weekDay3, weekDay4, weekDay5,
          weekDay6, weekDay7);
    }
    // Turns the numeric id into its full resource name, so the message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
