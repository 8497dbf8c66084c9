/*
 * Binds the detail date selector: a FrameLayout root holding one RadioGroup and four RadioButtons.
 * inflate builds the tree and passes it to bind, which looks up all five by id, buttons and group
 * alike. The holder is returned only if every lookup succeeds. Otherwise bind throws a
 * NullPointerException that names the first id it could not find.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class LayoutDetailDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton day;

  /**
   * The group is bound as its own field, and the buttons are found separately from the root rather
   * than through the group.
   */
  @NonNull
  public final RadioGroup dayWeekMonth;

  @NonNull
  public final RadioButton month;

  @NonNull
  public final RadioButton week;

  @NonNull
  public final RadioButton year;

  private LayoutDetailDateBinding(@NonNull FrameLayout rootView, @NonNull RadioButton day,
      @NonNull RadioGroup dayWeekMonth, @NonNull RadioButton month, @NonNull RadioButton week,
      @NonNull RadioButton year) {
    this.rootView = rootView;
    this.day = day;
    this.dayWeekMonth = dayWeekMonth;
    this.month = month;
    this.week = week;
    this.year = year;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_detail_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailDateBinding bind(@NonNull View rootView) {
    // The checks run day, day_week_month, month, week, year. If day and the group exist but month
    // does not, id is left at R.id.month and the error names it, even if week or year are missing
    // too.
    int id;
    missingId: {
      id = R.id.day;
      // findChildViewById searches every level below the root, so a button is found whether it
      // sits directly under the root or inside the group.
      RadioButton day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.day_week_month;
      RadioGroup dayWeekMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayWeekMonth == null) {
        break missingId;
      }

      id = R.id.month;
      RadioButton month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.week;
      RadioButton week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.year;
      RadioButton year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here instead
      // of returning a holder.
      return new LayoutDetailDateBinding((FrameLayout) rootView, day, dayWeekMonth, month, week,
          year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
