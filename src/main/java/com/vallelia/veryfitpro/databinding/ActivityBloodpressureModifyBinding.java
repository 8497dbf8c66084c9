/*
 * Binds the activity_bloodpressure_modify layout, a LinearLayout root with two
 * BloodpressureRulerView children found by the ids diastolic_bloodpressure_rulerView and
 * shrink_bloodpressure_rulerView. Both inflate overloads end in bind, which checks the diastolic
 * ruler first and then the shrink ruler. It throws a NullPointerException naming the first absent
 * id, or returns a binding holding both rulers.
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
import com.vallelia.veryfitpro.customview.BloodpressureRulerView;

public final class ActivityBloodpressureModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BloodpressureRulerView diastolicBloodpressureRulerView;

  @NonNull
  public final BloodpressureRulerView shrinkBloodpressureRulerView;

  /**
   * Private, called only from bind after both rulers are found.
   */
  private ActivityBloodpressureModifyBinding(@NonNull LinearLayout rootView,
      @NonNull BloodpressureRulerView diastolicBloodpressureRulerView,
      @NonNull BloodpressureRulerView shrinkBloodpressureRulerView) {
    this.rootView = rootView;
    this.diastolicBloodpressureRulerView = diastolicBloodpressureRulerView;
    this.shrinkBloodpressureRulerView = shrinkBloodpressureRulerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodpressureModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodpressureModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only. Attaching is done below and calls
    // addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bloodpressure_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodpressureModifyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.diastolic_bloodpressure_rulerView;
      // Both rulers share one type, so only their ids tell them apart; the generic lookup casts
      // each result to BloodpressureRulerView on assignment.
      BloodpressureRulerView diastolicBloodpressureRulerView = ViewBindings.findChildViewById(rootView, id);
      if (diastolicBloodpressureRulerView == null) {
        break missingId;
      }

      id = R.id.shrink_bloodpressure_rulerView;
      BloodpressureRulerView shrinkBloodpressureRulerView = ViewBindings.findChildViewById(rootView, id);
      if (shrinkBloodpressureRulerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout for the cast to
      // hold.
      return new ActivityBloodpressureModifyBinding((LinearLayout) rootView,
          diastolicBloodpressureRulerView, shrinkBloodpressureRulerView);
    }
    // If both rulers are missing, the message names the diastolic id, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
