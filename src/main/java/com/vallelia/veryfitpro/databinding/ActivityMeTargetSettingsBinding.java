/*
 * Wraps the activity_me_target_settings layout and exposes five RulerView children as typed
 * fields. inflate builds the tree, and bind then looks up each ruler in a fixed order. All five
 * must exist, or bind throws NullPointerException naming the first one that is absent. The fields
 * are set once in the private constructor and never reassigned.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.RulerView;

public final class ActivityMeTargetSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the bound view, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RulerView personInfoCalorie;

  @NonNull
  public final RulerView personInfoDistance;

  @NonNull
  public final RulerView personInfoSleep;

  @NonNull
  public final RulerView personInfoSport;

  @NonNull
  public final RulerView personInfoWeight;

  private ActivityMeTargetSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RulerView personInfoCalorie, @NonNull RulerView personInfoDistance,
      @NonNull RulerView personInfoSleep, @NonNull RulerView personInfoSport,
      @NonNull RulerView personInfoWeight) {
    this.rootView = rootView;
    this.personInfoCalorie = personInfoCalorie;
    this.personInfoDistance = personInfoDistance;
    this.personInfoSleep = personInfoSleep;
    this.personInfoSport = personInfoSport;
    this.personInfoWeight = personInfoWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeTargetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeTargetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached to it below, and only on
    // request.
    View root = inflater.inflate(R.layout.activity_me_target_settings, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeTargetSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Checks run in this order: calorie, distance, sleep, sport, weight. If only person_info_sport
    // is missing, the first three are found and id becomes R.id.person_info_sport. The break then
    // skips the weight lookup, and the message names person_info_sport.
    missingId: {
      id = R.id.person_info_calorie;
      // The generic lookup is assigned to RulerView. A view with this id of another class
      // therefore fails with ClassCastException here rather than later.
      RulerView personInfoCalorie = ViewBindings.findChildViewById(rootView, id);
      if (personInfoCalorie == null) {
        break missingId;
      }

      id = R.id.person_info_distance;
      RulerView personInfoDistance = ViewBindings.findChildViewById(rootView, id);
      if (personInfoDistance == null) {
        break missingId;
      }

      id = R.id.person_info_sleep;
      RulerView personInfoSleep = ViewBindings.findChildViewById(rootView, id);
      if (personInfoSleep == null) {
        break missingId;
      }

      id = R.id.person_info_sport;
      RulerView personInfoSport = ViewBindings.findChildViewById(rootView, id);
      if (personInfoSport == null) {
        break missingId;
      }

      id = R.id.person_info_weight;
      RulerView personInfoWeight = ViewBindings.findChildViewById(rootView, id);
      if (personInfoWeight == null) {
        break missingId;
      }

      // Reached only when all five rulers were found, so none of the constructor's arguments is
      // null.
      return new ActivityMeTargetSettingsBinding((LinearLayout) rootView, personInfoCalorie,
          personInfoDistance, personInfoSleep, personInfoSport, personInfoWeight);
    }
    // Only the id of the first missing view is reported. Any later views that are also absent go
    // unmentioned until the first one is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
