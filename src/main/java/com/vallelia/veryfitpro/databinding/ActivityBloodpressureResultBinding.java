/*
 * Gives typed access to the four TextViews of the activity_bloodpressure_result layout. The
 * inflate overloads build the layout and hand its root to bind. bind finds blood_button, boold_tv,
 * date_tv and remind_tv in that order and stores them, with the LinearLayout root, in final
 * fields. bind can also be used on a root inflated elsewhere.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityBloodpressureResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bloodButton;

  @NonNull
  public final TextView booldTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView remindTv;

  private ActivityBloodpressureResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bloodButton, @NonNull TextView booldTv, @NonNull TextView dateTv,
      @NonNull TextView remindTv) {
    this.rootView = rootView;
    this.bloodButton = bloodButton;
    this.booldTv = booldTv;
    this.dateTv = dateTv;
    this.remindTv = remindTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodpressureResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout parameters from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodpressureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own top view in both cases.
    // addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.activity_bloodpressure_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodpressureResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blood_button;
      TextView bloodButton = ViewBindings.findChildViewById(rootView, id);
      if (bloodButton == null) {
        break missingId;
      }

      id = R.id.boold_tv;
      TextView booldTv = ViewBindings.findChildViewById(rootView, id);
      if (booldTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.remind_tv;
      TextView remindTv = ViewBindings.findChildViewById(rootView, id);
      if (remindTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root is cast to LinearLayout, which fails
      // with ClassCastException for any other root type.
      return new ActivityBloodpressureResultBinding((LinearLayout) rootView, bloodButton, booldTv,
          dateTv, remindTv);
    }
    // id still holds the id that caused the break, and getResourceName turns it into its full
    // resource name. If only date_tv is missing, the exception names date_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
