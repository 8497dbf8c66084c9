/*
 * Gives typed access to the two ItemLableValue children of the activity_step_distance layout,
 * whose root is a LinearLayout. Either inflate overload inflates the layout and passes the root to
 * bind, and bind can also be called on a view inflated elsewhere. bind finds every required child
 * before it calls the private constructor, so a returned binding never holds a missing view.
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
import com.vallelia.veryfitpro.customview.ItemLableValue;

public final class ActivityStepDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLableValue stepRun;

  @NonNull
  public final ItemLableValue stepWalk;

  /**
   * Private, so bind is the only way to build an instance; the fields are final and keep the views
   * found at bind time.
   */
  private ActivityStepDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLableValue stepRun, @NonNull ItemLableValue stepWalk) {
    this.rootView = rootView;
    this.stepRun = stepRun;
    this.stepWalk = stepWalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; attaching
    // happens below, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_step_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepDistanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.step_run;
      ItemLableValue stepRun = ViewBindings.findChildViewById(rootView, id);
      if (stepRun == null) {
        break missingId;
      }

      id = R.id.step_walk;
      ItemLableValue stepWalk = ViewBindings.findChildViewById(rootView, id);
      if (stepWalk == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityStepDistanceBinding((LinearLayout) rootView, stepRun, stepWalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
