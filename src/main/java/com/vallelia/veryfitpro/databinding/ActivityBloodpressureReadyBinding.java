/*
 * Gives typed access to the views of the activity_bloodpressure_ready layout. Both inflate
 * overloads build that layout and pass its root to bind. bind looks up the button, the inner
 * LinearLayout, the CircleProgressBar and the TextView in a fixed order and wraps them with the
 * root. bind also works on a root inflated elsewhere. All fields are final and set once in the
 * private constructor.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CircleProgressBar;

public final class ActivityBloodpressureReadyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bloodButton;

  @NonNull
  public final LinearLayout bloodLinear;

  @NonNull
  public final CircleProgressBar customProgressBar;

  @NonNull
  public final TextView data;

  private ActivityBloodpressureReadyBinding(@NonNull LinearLayout rootView,
      @NonNull Button bloodButton, @NonNull LinearLayout bloodLinear,
      @NonNull CircleProgressBar customProgressBar, @NonNull TextView data) {
    this.rootView = rootView;
    this.bloodButton = bloodButton;
    this.bloodLinear = bloodLinear;
    this.customProgressBar = customProgressBar;
    this.data = data;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodpressureReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodpressureReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters for the root.
    // When attaching is requested, addView below does it, and the same root is then bound.
    View root = inflater.inflate(R.layout.activity_bloodpressure_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodpressureReadyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blood_button;
      Button bloodButton = ViewBindings.findChildViewById(rootView, id);
      if (bloodButton == null) {
        break missingId;
      }

      id = R.id.blood_linear;
      LinearLayout bloodLinear = ViewBindings.findChildViewById(rootView, id);
      if (bloodLinear == null) {
        break missingId;
      }

      id = R.id.custom_progress_bar;
      CircleProgressBar customProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customProgressBar == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top view is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityBloodpressureReadyBinding((LinearLayout) rootView, bloodButton,
          bloodLinear, customProgressBar, data);
    }
    // Reached only by a break, so id is the first id not found, in the order blood_button,
    // blood_linear, custom_progress_bar, data. With the button present and blood_linear absent,
    // the message names blood_linear and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
